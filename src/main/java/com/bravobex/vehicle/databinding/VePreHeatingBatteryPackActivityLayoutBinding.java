/*
 * Holds typed references to the six views of the
 * R.layout.ve_pre_heating_battery_pack_activity_layout layout and offers static ways to create or
 * wrap such a holder. Every inflate overload ends in the base class's inflateInternal with the
 * same layout id. The overloads without a component argument fill in the default component from
 * DataBindingUtil. The bind overloads wrap a view tree that already exists instead of inflating a
 * new one. The class is abstract and its final view fields are set only through the constructor,
 * so a subclass must find the views and pass them in.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.ui.widget.wheelview.widget.MonthTimeWheelLayout;
import com.bravobex.vehicle.R;

public abstract class VePreHeatingBatteryPackActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtTip;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  @NonNull
  public final MonthTimeWheelLayout wheelLayout;

  /**
   * Every view field is final and non-null, so each view must already be found before this runs;
   * _localFieldCount is passed through to the base class unchanged.
   */
  public VePreHeatingBatteryPackActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnConfirm, TextView txtDes, TextView txtTip,
      View viewBg, View viewLine, MonthTimeWheelLayout wheelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.txtDes = txtDes;
    this.txtTip = txtTip;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
    this.wheelLayout = wheelLayout;
  }

  @NonNull
  public static VePreHeatingBatteryPackActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the new root is not attached and gets no layout parameters
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VePreHeatingBatteryPackActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses the same layout id as the other inflate and bind paths, so a change to the resource
    // must be made in all of them.
    return ViewDataBinding.<VePreHeatingBatteryPackActivityLayoutBinding>inflateInternal(inflater, R.layout.ve_pre_heating_battery_pack_activity_layout, null, false, component);
  }

  @NonNull
  public static VePreHeatingBatteryPackActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VePreHeatingBatteryPackActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the inflated
    // root view.
    return ViewDataBinding.<VePreHeatingBatteryPackActivityLayoutBinding>inflateInternal(inflater, R.layout.ve_pre_heating_battery_pack_activity_layout, root, attachToRoot, component);
  }

  public static VePreHeatingBatteryPackActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VePreHeatingBatteryPackActivityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, which holds when the view is the root of this
    // same layout.
    return (VePreHeatingBatteryPackActivityLayoutBinding)bind(component, view, R.layout.ve_pre_heating_battery_pack_activity_layout);
  }
}
