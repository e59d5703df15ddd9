/*
 * Declares typed handles for the ve_fragment_vehicle_empty_by_pager layout: a LinearLayout button
 * group, a Banner and the root ConstraintLayout. The layout has no binding variables, so callers
 * just inflate or bind and then use the fields directly. The inflate overloads go through
 * inflateInternal with this layout, and bind wraps a view tree that was already inflated. Each
 * returns the concrete subclass.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;
import com.youth.banner.Banner;

@SuppressWarnings("unchecked")
public abstract class VeFragmentVehicleEmptyByPagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnGroup;

  /**
   * This is the layout's root view, found at index 0 of the subclass's mapped array, not a child
   * view.
   */
  @NonNull
  public final ConstraintLayout layMainVehicle;

  @NonNull
  public final Banner rvBanner;

  /**
   * Fields are stored exactly as passed. The subclass supplies them from its mapped views.
   */
  public VeFragmentVehicleEmptyByPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnGroup, ConstraintLayout layMainVehicle,
      Banner rvBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGroup = btnGroup;
    this.layMainVehicle = layMainVehicle;
    this.rvBanner = rvBanner;
  }

  @NonNull
  public static VeFragmentVehicleEmptyByPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component. attachToParent decides whether the root is added to parent or only
   * takes its layout parameters.
   */
  @NonNull
  public static VeFragmentVehicleEmptyByPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeFragmentVehicleEmptyByPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<VeFragmentVehicleEmptyByPagerBinding>inflateInternal(inflater, R.layout.ve_fragment_vehicle_empty_by_pager, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static VeFragmentVehicleEmptyByPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeFragmentVehicleEmptyByPagerBinding>inflateInternal(inflater, R.layout.ve_fragment_vehicle_empty_by_pager, null, false, component);
  }

  /**
   * Wraps an existing view tree from this layout, using the default component.
   */
  public static VeFragmentVehicleEmptyByPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeFragmentVehicleEmptyByPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VeFragmentVehicleEmptyByPagerBinding)bind(component, view, R.layout.ve_fragment_vehicle_empty_by_pager);
  }
}
