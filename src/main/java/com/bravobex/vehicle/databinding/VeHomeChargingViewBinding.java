/*
 * Gives typed, final access to the thirteen views of ve_home_charging_view: two constraint
 * layouts, an icon, a divider, a custom loading button, a custom progress view and seven text
 * views. The layout declares no bindable variable, so a caller reads and writes these views
 * directly once a binding exists. Bindings are created only through the static inflate and bind
 * methods. These delegate to ViewDataBinding with the layout id, and the library builds the
 * concrete subclass from the views it finds. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.VeChargingProgressView;
import com.bravobex.vehicle.widget.VeSwitchLoadingButton;

public abstract class VeHomeChargingViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chargingBackView;

  /**
   * Declared with its own widget type, so the view in the layout must be this class or a subclass
   * of it.
   */
  @NonNull
  public final VeSwitchLoadingButton confirmBtn;

  @NonNull
  public final ConstraintLayout veChargingBasicLayout;

  @NonNull
  public final ImageView veChargingIcon;

  @NonNull
  public final TextView veChargingLimitTitle;

  @NonNull
  public final TextView veChargingLimitValue;

  @NonNull
  public final TextView veChargingPower;

  /**
   * Like confirmBtn, a custom widget type, so the matching layout view must be of this class.
   */
  @NonNull
  public final VeChargingProgressView veChargingProgressView;

  @NonNull
  public final TextView veChargingState;

  @NonNull
  public final TextView veChargingStatus;

  @NonNull
  public final TextView veChargingTimeValue;

  @NonNull
  public final TextView veChargingValue;

  @NonNull
  public final View veDivisionLiner;

  /**
   * The caller must pass views in exactly this parameter order. Seven arguments share the TextView
   * type, so swapping two of them still compiles and silently shows values in the wrong places.
   */
  public VeHomeChargingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chargingBackView, VeSwitchLoadingButton confirmBtn,
      ConstraintLayout veChargingBasicLayout, ImageView veChargingIcon,
      TextView veChargingLimitTitle, TextView veChargingLimitValue, TextView veChargingPower,
      VeChargingProgressView veChargingProgressView, TextView veChargingState,
      TextView veChargingStatus, TextView veChargingTimeValue, TextView veChargingValue,
      View veDivisionLiner) {
    // Registers the root and the count of observed fields before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.chargingBackView = chargingBackView;
    this.confirmBtn = confirmBtn;
    this.veChargingBasicLayout = veChargingBasicLayout;
    this.veChargingIcon = veChargingIcon;
    this.veChargingLimitTitle = veChargingLimitTitle;
    this.veChargingLimitValue = veChargingLimitValue;
    this.veChargingPower = veChargingPower;
    this.veChargingProgressView = veChargingProgressView;
    this.veChargingState = veChargingState;
    this.veChargingStatus = veChargingStatus;
    this.veChargingTimeValue = veChargingTimeValue;
    this.veChargingValue = veChargingValue;
    this.veDivisionLiner = veDivisionLiner;
  }

  @NonNull
  public static VeHomeChargingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the returned tree stays
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeHomeChargingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path builds the same thirteen views.
    return ViewDataBinding.<VeHomeChargingViewBinding>inflateInternal(inflater, R.layout.ve_home_charging_view, root, attachToRoot, component);
  }

  @NonNull
  public static VeHomeChargingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null when none has been registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeHomeChargingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<VeHomeChargingViewBinding>inflateInternal(inflater, R.layout.ve_home_charging_view, null, false, component);
  }

  public static VeHomeChargingViewBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeHomeChargingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of ve_home_charging_view; the cast relies on the library returning
    // the binding made for that layout id.
    return (VeHomeChargingViewBinding)bind(component, view, R.layout.ve_home_charging_view);
  }
}
