/*
 * Gives typed access to the views of ve_vehicle_car_status_activity_layout, the vehicle condition
 * screen: the status list, the warning strip and its container, and the guide under the action bar.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.VehicleExceptionView;

/**
 * Abstract typed holder for the views of the car status screen;
 * VeVehicleCarStatusActivityLayoutBindingImpl fills it, and the static methods below create or
 * attach one.
 */
public abstract class VeVehicleCarStatusActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVehicleException;

  @NonNull
  public final RecyclerView infoList;

  @NonNull
  public final VehicleExceptionView vehicleException;

  @NonNull
  public final View viewBar;

  /**
   * Views arrive in the order clVehicleException, infoList, vehicleException, viewBar; the
   * subclass passes its bindings slots 1 to 4 in that order, so reordering parameters here means
   * reordering the casts there.
   */
  public VeVehicleCarStatusActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clVehicleException, RecyclerView infoList, VehicleExceptionView vehicleException, View viewBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVehicleException = clVehicleException;
    this.infoList = infoList;
    this.vehicleException = vehicleException;
    this.viewBar = viewBar;
  }

  @NonNull
  public static VeVehicleCarStatusActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeVehicleCarStatusActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ve_vehicle_car_status_activity_layout under root and
    // attaches it only when attachToRoot is true.
    return ViewDataBinding.<VeVehicleCarStatusActivityLayoutBinding>inflateInternal(inflater, R.layout.ve_vehicle_car_status_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VeVehicleCarStatusActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeVehicleCarStatusActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root takes no layout params from one and the caller must add it
    // to a view tree.
    return ViewDataBinding.<VeVehicleCarStatusActivityLayoutBinding>inflateInternal(inflater, R.layout.ve_vehicle_car_status_activity_layout, null, false, component);
  }

  public static VeVehicleCarStatusActivityLayoutBinding bind(@NonNull View view) {
    // Resolves the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeVehicleCarStatusActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of this layout, so the lookup by layout id yields this
    // binding type.
    return (VeVehicleCarStatusActivityLayoutBinding)bind(component, view, R.layout.ve_vehicle_car_status_activity_layout);
  }
}
