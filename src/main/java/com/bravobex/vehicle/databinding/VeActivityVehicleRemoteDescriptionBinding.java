/*
 * Holds the single RecyclerView of the ve_activity_vehicle_remote_description layout and offers
 * the static ways to get a binding for it. The inflate overloads without a component fill in
 * DataBindingUtil's default component and forward to the ones that take it. Those inflate the
 * layout through ViewDataBinding.inflateInternal, while bind wraps a view that was already
 * inflated.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.vehicle.R;

public abstract class VeActivityVehicleRemoteDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dataList;

  /**
   * dataList is the layout's root view; the subclass passes it from slot 0.
   */
  public VeActivityVehicleRemoteDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dataList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataList = dataList;
  }

  @NonNull
  public static VeActivityVehicleRemoteDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether the view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeActivityVehicleRemoteDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeActivityVehicleRemoteDescriptionBinding>inflateInternal(inflater, R.layout.ve_activity_vehicle_remote_description, root, attachToRoot, component);
  }

  @NonNull
  public static VeActivityVehicleRemoteDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeActivityVehicleRemoteDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<VeActivityVehicleRemoteDescriptionBinding>inflateInternal(inflater, R.layout.ve_activity_vehicle_remote_description, null, false, component);
  }

  public static VeActivityVehicleRemoteDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeActivityVehicleRemoteDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout id.
    return (VeActivityVehicleRemoteDescriptionBinding)bind(component, view, R.layout.ve_activity_vehicle_remote_description);
  }
}
