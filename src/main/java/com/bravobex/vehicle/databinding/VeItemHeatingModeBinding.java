/*
 * Gives typed access to the ve_item_heating_mode layout: two image views, a LottieImageView and
 * two text views, each exposed as a final field. Unlike the other item bindings it declares no
 * layout variable, so there is no listener accessor. An instance comes only from inflate or bind.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.ui.widget.LottieImageView;
import com.bravobex.vehicle.R;

public abstract class VeItemHeatingModeBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once, in the constructor, from the view found for its id.
   */
  @NonNull
  public final AppCompatImageView imgHeating;

  @NonNull
  public final AppCompatImageView imgWarning;

  @NonNull
  public final LottieImageView ivLoading;

  @NonNull
  public final AppCompatTextView tvHeatingDescription;

  @NonNull
  public final AppCompatTextView tvHeatingTitle;

  public VeItemHeatingModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgHeating, AppCompatImageView imgWarning, LottieImageView ivLoading,
      AppCompatTextView tvHeatingDescription, AppCompatTextView tvHeatingTitle) {
    // The base class is built first; the subclass passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeating = imgHeating;
    this.imgWarning = imgWarning;
    this.ivLoading = ivLoading;
    this.tvHeatingDescription = tvHeatingDescription;
    this.tvHeatingTitle = tvHeatingTitle;
  }

  @NonNull
  public static VeItemHeatingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the caller adds the returned root view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeItemHeatingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ve_item_heating_mode and casts the ViewDataBinding result to this type.
    return (VeItemHeatingModeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ve_item_heating_mode, root, attachToRoot, component);
  }

  @NonNull
  public static VeItemHeatingModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters until added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeItemHeatingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VeItemHeatingModeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ve_item_heating_mode, null, false, component);
  }

  public static VeItemHeatingModeBinding bind(@NonNull View view) {
    // Wraps an existing root view of ve_item_heating_mode instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeItemHeatingModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (VeItemHeatingModeBinding)bind(component, view, R.layout.ve_item_heating_mode);
  }
}
