/*
 * Holds typed references to the views of the ac_fuel_level_setting_layout resource and offers
 * static entry points that either inflate that layout or attach to a root view that is already
 * inflated. Every entry point ends in ViewDataBinding with the layout id. ViewDataBinding builds
 * the concrete subclass, which passes each view it finds into the constructor, so every field is
 * set once and never changes. Callers reach the views through the public fields after inflate or
 * bind returns, and nothing here sets text or images.
 */
package com.bravobex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.account.R;

public abstract class AcFuelLevelSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView acTextview;

  @NonNull
  public final TextView acTextview2;

  @NonNull
  public final View acView2;

  @NonNull
  public final AppCompatImageView fuelSelect;

  @NonNull
  public final TextView fuelTitle;

  @NonNull
  public final View fuelView;

  @NonNull
  public final AppCompatImageView graphicsSelect;

  @NonNull
  public final TextView graphicsTitle;

  @NonNull
  public final View graphicsView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivFuel1;

  @NonNull
  public final AppCompatImageView ivFuel2;

  @NonNull
  public final AppCompatImageView ivFuel3;

  @NonNull
  public final AppCompatImageView ivFuel4;

  @NonNull
  public final AppCompatImageView ivFull;

  @NonNull
  public final AppCompatImageView ivLow;

  @NonNull
  public final TextView tvExampleF;

  @NonNull
  public final TextView tvExampleG;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * The views arrive in a fixed order, and the subclass must pass them in exactly this order.
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
   * zero.
   */
  public AcFuelLevelSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView acTextview, TextView acTextview2, View acView2,
      AppCompatImageView fuelSelect, TextView fuelTitle, View fuelView,
      AppCompatImageView graphicsSelect, TextView graphicsTitle, View graphicsView,
      AppCompatImageView ivClose, AppCompatImageView ivFuel1, AppCompatImageView ivFuel2,
      AppCompatImageView ivFuel3, AppCompatImageView ivFuel4, AppCompatImageView ivFull,
      AppCompatImageView ivLow, TextView tvExampleF, TextView tvExampleG,
      AppCompatTextView tvTitle, TextView viewLine, View viewLine1, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acTextview = acTextview;
    this.acTextview2 = acTextview2;
    this.acView2 = acView2;
    this.fuelSelect = fuelSelect;
    this.fuelTitle = fuelTitle;
    this.fuelView = fuelView;
    this.graphicsSelect = graphicsSelect;
    this.graphicsTitle = graphicsTitle;
    this.graphicsView = graphicsView;
    this.ivClose = ivClose;
    this.ivFuel1 = ivFuel1;
    this.ivFuel2 = ivFuel2;
    this.ivFuel3 = ivFuel3;
    this.ivFuel4 = ivFuel4;
    this.ivFull = ivFull;
    this.ivLow = ivLow;
    this.tvExampleF = tvExampleF;
    this.tvExampleG = tvExampleG;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @NonNull
  public static AcFuelLevelSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, so callers that pass no
    // component share that one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcFuelLevelSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<AcFuelLevelSettingLayoutBinding>inflateInternal(inflater, R.layout.ac_fuel_level_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AcFuelLevelSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no container layout parameters until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcFuelLevelSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcFuelLevelSettingLayoutBinding>inflateInternal(inflater, R.layout.ac_fuel_level_setting_layout, null, false, component);
  }

  /**
   * Attaches to a view that was inflated elsewhere. The view must be the root of this same layout,
   * because the result is cast to this type.
   */
  public static AcFuelLevelSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcFuelLevelSettingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for view belongs to a different
    // layout class.
    return (AcFuelLevelSettingLayoutBinding)bind(component, view, R.layout.ac_fuel_level_setting_layout);
  }
}
