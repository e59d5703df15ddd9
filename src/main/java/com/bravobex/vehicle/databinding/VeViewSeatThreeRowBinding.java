/*
 * Holds typed references to the twelve views of the three-row seat layout: six Space views and six
 * VehicleSeatView seats, for the left and right positions of the front, back and third rows. The
 * static inflate and bind helpers all resolve to R.layout.ve_view_seat_three_row and pass a
 * binding component. The overloads that take no component use DataBindingUtil's default one. A
 * subclass supplies the concrete views through the constructor, and the final fields never change
 * after that.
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

public abstract class VeViewSeatThreeRowBinding extends ViewDataBinding {
  @NonNull
  public final Space sSeatLeftBack;

  @NonNull
  public final Space sSeatLeftFront;

  @NonNull
  public final Space sSeatLeftThreeRow;

  @NonNull
  public final Space sSeatRightBack;

  @NonNull
  public final Space sSeatRightFront;

  @NonNull
  public final Space sSeatRightThreeRow;

  @NonNull
  public final VehicleSeatView vSeatLeftBack;

  @NonNull
  public final VehicleSeatView vSeatLeftFront;

  @NonNull
  public final VehicleSeatView vSeatLeftThreeRow;

  @NonNull
  public final VehicleSeatView vSeatRightBack;

  @NonNull
  public final VehicleSeatView vSeatRightFront;

  @NonNull
  public final VehicleSeatView vSeatRightThreeRow;

  /**
   * Parameters are grouped by type and ordered by name, so a subclass must pass each view in
   * exactly this order. A swapped pair of the same type would still compile but point the fields
   * at the wrong views.
   */
  public VeViewSeatThreeRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space sSeatLeftBack, Space sSeatLeftFront, Space sSeatLeftThreeRow, Space sSeatRightBack,
      Space sSeatRightFront, Space sSeatRightThreeRow, VehicleSeatView vSeatLeftBack,
      VehicleSeatView vSeatLeftFront, VehicleSeatView vSeatLeftThreeRow,
      VehicleSeatView vSeatRightBack, VehicleSeatView vSeatRightFront,
      VehicleSeatView vSeatRightThreeRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sSeatLeftBack = sSeatLeftBack;
    this.sSeatLeftFront = sSeatLeftFront;
    this.sSeatLeftThreeRow = sSeatLeftThreeRow;
    this.sSeatRightBack = sSeatRightBack;
    this.sSeatRightFront = sSeatRightFront;
    this.sSeatRightThreeRow = sSeatRightThreeRow;
    this.vSeatLeftBack = vSeatLeftBack;
    this.vSeatLeftFront = vSeatLeftFront;
    this.vSeatLeftThreeRow = vSeatLeftThreeRow;
    this.vSeatRightBack = vSeatRightBack;
    this.vSeatRightFront = vSeatRightFront;
    this.vSeatRightThreeRow = vSeatRightThreeRow;
  }

  @NonNull
  public static VeViewSeatThreeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewSeatThreeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller adds the
    // returned root itself.
    return ViewDataBinding.<VeViewSeatThreeRowBinding>inflateInternal(inflater, R.layout.ve_view_seat_three_row, root, attachToRoot, component);
  }

  @NonNull
  public static VeViewSeatThreeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewSeatThreeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root to
    // a container.
    return ViewDataBinding.<VeViewSeatThreeRowBinding>inflateInternal(inflater, R.layout.ve_view_seat_three_row, null, false, component);
  }

  public static VeViewSeatThreeRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeViewSeatThreeRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a ve_view_seat_three_row layout.
    return (VeViewSeatThreeRowBinding)bind(component, view, R.layout.ve_view_seat_three_row);
  }
}
