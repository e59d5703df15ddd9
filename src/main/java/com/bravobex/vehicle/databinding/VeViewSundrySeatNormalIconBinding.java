/*
 * Gives typed access to the seat icons of ve_view_sundry_seat_normal_icon, the seat map of
 * two-row vehicles: two front and two rear seats.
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

/**
 * Abstract so that data binding supplies the instance: VeViewSundrySeatNormalIconBindingImpl
 * extends it and passes in the four icons it finds by id in the inflated layout.
 */
public abstract class VeViewSundrySeatNormalIconBinding extends ViewDataBinding {
  /**
   * The four icons are final and set only by the constructor, so a binding always points at the
   * views of the one layout instance it was created for.
   */
  @NonNull
  public final AppCompatImageView iconLeftFront;

  @NonNull
  public final AppCompatImageView iconRightFront;

  @NonNull
  public final AppCompatImageView iconLeftBack;

  @NonNull
  public final AppCompatImageView iconRightBack;

  /**
   * The Impl passes the icons in the order left front, right front, left back, right back, with a
   * local field count of 0 because the layout observes no fields; swapping arguments would swap
   * the seats.
   */
  public VeViewSundrySeatNormalIconBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconLeftFront, AppCompatImageView iconRightFront, AppCompatImageView iconLeftBack, AppCompatImageView iconRightBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeftFront = iconLeftFront;
    this.iconRightFront = iconRightFront;
    this.iconLeftBack = iconLeftBack;
    this.iconRightBack = iconRightBack;
  }

  @NonNull
  public static VeViewSundrySeatNormalIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component; attachToRoot keeps LayoutInflater's meaning and
    // adds the inflated tree to root when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewSundrySeatNormalIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeViewSundrySeatNormalIconBinding>inflateInternal(inflater, R.layout.ve_view_sundry_seat_normal_icon, root, attachToRoot, component);
  }

  @NonNull
  public static VeViewSundrySeatNormalIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewSundrySeatNormalIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not resolved against one, and the caller
    // must add the returned root view itself.
    return ViewDataBinding.<VeViewSundrySeatNormalIconBinding>inflateInternal(inflater, R.layout.ve_view_sundry_seat_normal_icon, null, false, component);
  }

  public static VeViewSundrySeatNormalIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeViewSundrySeatNormalIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast narrows the generic binding that
    // ViewDataBinding.bind returns.
    return (VeViewSundrySeatNormalIconBinding)bind(component, view, R.layout.ve_view_sundry_seat_normal_icon);
  }
}
