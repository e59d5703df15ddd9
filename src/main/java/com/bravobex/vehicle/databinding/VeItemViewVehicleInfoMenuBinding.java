/*
 * Exposes the arrow image, title text and dot view of the ve_item_view_vehicle_info_menu layout as
 * typed final fields. Instances come from the inflate overloads, which resolve the default
 * component when none is given and then call inflateInternal with the layout id, or from bind on
 * an existing root view. The subclass locates every view before this constructor runs, so the
 * fields are set once and never reassigned.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeItemViewVehicleInfoMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View viewRedDot;

  /**
   * Arguments arrive as arrow, title, dot; the subclass must pass its slots in this order or the
   * casts there fail.
   */
  public VeItemViewVehicleInfoMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, TextView tvTitle, View viewRedDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
    this.viewRedDot = viewRedDot;
  }

  @NonNull
  public static VeItemViewVehicleInfoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeItemViewVehicleInfoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeItemViewVehicleInfoMenuBinding>inflateInternal(inflater, R.layout.ve_item_view_vehicle_info_menu, root, attachToRoot, component);
  }

  @NonNull
  public static VeItemViewVehicleInfoMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeItemViewVehicleInfoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<VeItemViewVehicleInfoMenuBinding>inflateInternal(inflater, R.layout.ve_item_view_vehicle_info_menu, null, false, component);
  }

  public static VeItemViewVehicleInfoMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeItemViewVehicleInfoMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when view is the root of a ve_item_view_vehicle_info_menu layout.
    return (VeItemViewVehicleInfoMenuBinding)bind(component, view, R.layout.ve_item_view_vehicle_info_menu);
  }
}
