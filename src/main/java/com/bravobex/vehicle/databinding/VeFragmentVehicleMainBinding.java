/*
 * Declares the single handle for the ve_fragment_vehicle_main layout, a FrameLayout that is the
 * layout's root. It also provides the static factories that inflate that layout or bind to a view
 * already inflated from it. There are no binding variables, so callers use layMainVehicle directly
 * once they have the binding.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

@SuppressWarnings("unchecked")
public abstract class VeFragmentVehicleMainBinding extends ViewDataBinding {
  /**
   * Assigned from index 0 of the subclass's mapped array, which holds the layout's root.
   */
  @NonNull
  public final FrameLayout layMainVehicle;

  public VeFragmentVehicleMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layMainVehicle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layMainVehicle = layMainVehicle;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static VeFragmentVehicleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VeFragmentVehicleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeFragmentVehicleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<VeFragmentVehicleMainBinding>inflateInternal(inflater, R.layout.ve_fragment_vehicle_main, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static VeFragmentVehicleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeFragmentVehicleMainBinding>inflateInternal(inflater, R.layout.ve_fragment_vehicle_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new tree.
   */
  public static VeFragmentVehicleMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeFragmentVehicleMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (VeFragmentVehicleMainBinding)bind(component, view, R.layout.ve_fragment_vehicle_main);
  }
}
