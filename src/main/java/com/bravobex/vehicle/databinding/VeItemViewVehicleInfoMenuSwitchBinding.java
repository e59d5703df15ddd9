/*
 * Exposes the switch widget, title text and dot view of the ve_item_view_vehicle_info_menu_switch
 * layout as typed final fields. It matches the plain menu row except that a
 * VehicleRemoteControlSwitchView takes the place of the arrow image. Callers get an instance from
 * an inflate overload, which falls back to the default component and then inflates the layout by
 * id, or from bind on an existing root; the fields are fixed once the constructor returns.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.VehicleRemoteControlSwitchView;

public abstract class VeItemViewVehicleInfoMenuSwitchBinding extends ViewDataBinding {
  /**
   * Typed as the project widget, so its own methods are callable without a cast.
   */
  @NonNull
  public final VehicleRemoteControlSwitchView switchView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewRedDot;

  /**
   * Arguments arrive as switch, title, dot; the subclass must pass its slots in this order or its
   * casts fail.
   */
  public VeItemViewVehicleInfoMenuSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VehicleRemoteControlSwitchView switchView, TextView tvTitle,
      View viewRedDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
    this.tvTitle = tvTitle;
    this.viewRedDot = viewRedDot;
  }

  @NonNull
  public static VeItemViewVehicleInfoMenuSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeItemViewVehicleInfoMenuSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeItemViewVehicleInfoMenuSwitchBinding>inflateInternal(inflater, R.layout.ve_item_view_vehicle_info_menu_switch, root, attachToRoot, component);
  }

  @NonNull
  public static VeItemViewVehicleInfoMenuSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeItemViewVehicleInfoMenuSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<VeItemViewVehicleInfoMenuSwitchBinding>inflateInternal(inflater, R.layout.ve_item_view_vehicle_info_menu_switch, null, false, component);
  }

  public static VeItemViewVehicleInfoMenuSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeItemViewVehicleInfoMenuSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when view is the root of a ve_item_view_vehicle_info_menu_switch layout.
    return (VeItemViewVehicleInfoMenuSwitchBinding)bind(component, view, R.layout.ve_item_view_vehicle_info_menu_switch);
  }
}
