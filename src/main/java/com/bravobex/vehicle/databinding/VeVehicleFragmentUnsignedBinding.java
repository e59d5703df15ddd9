/*
 * Binds the ve_vehicle_fragment_unsigned layout to typed view references: a root ConstraintLayout
 * and a VehicleUnsignedView. The inflate overloads build a new view tree from that layout, and the
 * bind overloads wrap a tree that already exists; both return this binding with its fields filled.
 * Every overload without a component argument fetches DataBindingUtil's default component and
 * forwards it, so all paths end in inflateInternal or ViewDataBinding.bind with the same layout
 * id.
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

import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.VehicleUnsignedView;

public abstract class VeVehicleFragmentUnsignedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final VehicleUnsignedView viewVehicleUnsigned;

  /**
   * The views arrive already resolved and are only stored here; the int goes straight to
   * ViewDataBinding as the number of observed local fields.
   */
  public VeVehicleFragmentUnsignedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootContainer, VehicleUnsignedView viewVehicleUnsigned) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.viewVehicleUnsigned = viewVehicleUnsigned;
  }

  @NonNull
  public static VeVehicleFragmentUnsignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself; with true, the tree is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeVehicleFragmentUnsignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeVehicleFragmentUnsignedBinding>inflateInternal(inflater, R.layout.ve_vehicle_fragment_unsigned, root, attachToRoot, component);
  }

  @NonNull
  public static VeVehicleFragmentUnsignedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so the returned root view has no layout parameters
    // until a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeVehicleFragmentUnsignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeVehicleFragmentUnsignedBinding>inflateInternal(inflater, R.layout.ve_vehicle_fragment_unsigned, null, false, component);
  }

  /**
   * The view must come from ve_vehicle_fragment_unsigned, because the result of the lookup by that
   * layout id is cast to this type.
   */
  public static VeVehicleFragmentUnsignedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeVehicleFragmentUnsignedBinding bind(@NonNull View view, @Nullable Object component) {
    return (VeVehicleFragmentUnsignedBinding)bind(component, view, R.layout.ve_vehicle_fragment_unsigned);
  }
}
