/*
 * Gives typed access to the seat icons of ve_view_sundry_seat_mpv_icon, the seat map of
 * vehicles with a third row: two front, two rear and two third-row seats.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeViewSundrySeatMpvIconBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconLeftFront;

  @NonNull
  public final AppCompatImageView iconRightFront;

  @NonNull
  public final AppCompatImageView iconLeftBack;

  @NonNull
  public final AppCompatImageView iconRightBack;

  @NonNull
  public final AppCompatImageView iconLeftThreeRow;

  @NonNull
  public final AppCompatImageView iconRightThreeRow;

  /**
   * The parameter order follows the Impl's slots: iconLeftFront 1, iconRightFront 2, iconLeftBack
   * 3, iconRightBack 4, iconLeftThreeRow 5, iconRightThreeRow 6. Slot 0 is the root and is not
   * passed here.
   */
  public VeViewSundrySeatMpvIconBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconLeftFront, AppCompatImageView iconRightFront, AppCompatImageView iconLeftBack, AppCompatImageView iconRightBack, AppCompatImageView iconLeftThreeRow, AppCompatImageView iconRightThreeRow) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and set only here, and the class has no setter to swap an icon view
    // later.
    this.iconLeftFront = iconLeftFront;
    this.iconRightFront = iconRightFront;
    this.iconLeftBack = iconLeftBack;
    this.iconRightBack = iconRightBack;
    this.iconLeftThreeRow = iconLeftThreeRow;
    this.iconRightThreeRow = iconRightThreeRow;
  }

  /**
   * Delegates to the four-argument form with the default component; root receives the inflated
   * view only when attachToRoot is true.
   */
  @NonNull
  public static VeViewSundrySeatMpvIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewSundrySeatMpvIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to build for this layout.
    return ViewDataBinding.<VeViewSundrySeatMpvIconBinding>inflateInternal(inflater, R.layout.ve_view_sundry_seat_mpv_icon, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static VeViewSundrySeatMpvIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewSundrySeatMpvIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeViewSundrySeatMpvIconBinding>inflateInternal(inflater, R.layout.ve_view_sundry_seat_mpv_icon, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static VeViewSundrySeatMpvIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so view should come from this layout.
   */
  @Deprecated
  public static VeViewSundrySeatMpvIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (VeViewSundrySeatMpvIconBinding)bind(component, view, R.layout.ve_view_sundry_seat_mpv_icon);
  }
}
