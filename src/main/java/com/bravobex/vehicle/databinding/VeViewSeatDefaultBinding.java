/*
 * Gives typed access to the four seat views and four spacers of the ve_view_seat_default layout,
 * named by position: left and right, front and back. It declares no bindable variable, so it only
 * locates views. The static inflate and bind methods pass the layout id to ViewDataBinding, which
 * builds or wraps the tree and returns the implementing subclass. Callers then work with each
 * VehicleSeatView directly through these fields.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.VehicleSeatView;

/**
 * 座椅
 */
public abstract class VeViewSeatDefaultBinding extends ViewDataBinding {
  @NonNull
  public final Space sSeatLeftBack;

  @NonNull
  public final Space sSeatLeftFront;

  @NonNull
  public final Space sSeatRightBack;

  @NonNull
  public final Space sSeatRightFront;

  /**
   * Seat views are fixed at construction; as final fields they cannot be replaced, so changing a
   * seat means updating the view itself.
   */
  @NonNull
  public final VehicleSeatView vSeatLeftBack;

  @NonNull
  public final VehicleSeatView vSeatLeftFront;

  @NonNull
  public final VehicleSeatView vSeatRightBack;

  @NonNull
  public final VehicleSeatView vSeatRightFront;

  /**
   * Receives all eight views already resolved; the local field count goes straight to the base
   * class.
   */
  public VeViewSeatDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space sSeatLeftBack, Space sSeatLeftFront, Space sSeatRightBack, Space sSeatRightFront,
      VehicleSeatView vSeatLeftBack, VehicleSeatView vSeatLeftFront,
      VehicleSeatView vSeatRightBack, VehicleSeatView vSeatRightFront) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sSeatLeftBack = sSeatLeftBack;
    this.sSeatLeftFront = sSeatLeftFront;
    this.sSeatRightBack = sSeatRightBack;
    this.sSeatRightFront = sSeatRightFront;
    this.vSeatLeftBack = vSeatLeftBack;
    this.vSeatLeftFront = vSeatLeftFront;
    this.vSeatRightBack = vSeatRightBack;
    this.vSeatRightFront = vSeatRightFront;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters
   * and the caller adds getRoot() to the hierarchy later.
   */
  @NonNull
  public static VeViewSeatDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewSeatDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeViewSeatDefaultBinding>inflateInternal(inflater, R.layout.ve_view_seat_default, root, attachToRoot, component);
  }

  @NonNull
  public static VeViewSeatDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching; the one-argument inflate forwards here with the
   * default component.
   */
  @Deprecated
  @NonNull
  public static VeViewSeatDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeViewSeatDefaultBinding>inflateInternal(inflater, R.layout.ve_view_seat_default, null, false, component);
  }

  public static VeViewSeatDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind for ve_view_seat_default; the view must come from that
   * layout.
   */
  @Deprecated
  public static VeViewSeatDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    return (VeViewSeatDefaultBinding)bind(component, view, R.layout.ve_view_seat_default);
  }
}
