/*
 * Declares a field for every named view of ve_battery_preconditioning_activity_layout, plus a
 * bindable click listener and the static inflate and bind entry points. The constructor only
 * stores the views a subclass passes in. getListener reads mListener, while setListener is
 * abstract and left to a subclass. Inflate overloads without a component use DataBindingUtil's
 * default component and forward to the ones that take it, which call
 * ViewDataBinding.inflateInternal with this layout id.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.SwitchLoadingView;

public abstract class VeBatteryPreconditioningActivityLayoutBinding extends ViewDataBinding {
  @Bindable
  public View.OnClickListener mListener;

  @NonNull
  public final TextView activeDes;

  @NonNull
  public final SwitchLoadingView activeSwitchView;

  /**
   * The four Group fields are constraint-layout groups, each of which applies visibility to the
   * views it references as one unit.
   */
  @NonNull
  public final Group groupActive;

  @NonNull
  public final Group groupPlugged;

  @NonNull
  public final Group groupTime;

  @NonNull
  public final Group groupUnplugged;

  @NonNull
  public final TextView pluggedDes;

  @NonNull
  public final SwitchLoadingView pluggedSwitchView;

  @NonNull
  public final AppCompatTextView txtActiveHeat;

  @NonNull
  public final AppCompatTextView txtPluggedIn;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final AppCompatTextView txtTimeInfo;

  @NonNull
  public final AppCompatTextView txtUnplugged;

  @NonNull
  public final TextView unpluggedDes;

  @NonNull
  public final SwitchLoadingView unpluggedSwitchView;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final AppCompatTextView viewAll;

  /**
   * Stores each view exactly as passed. The number and order of parameters must match what a
   * subclass supplies, and _localFieldCount tells the base class how many observable fields to
   * watch.
   */
  public VeBatteryPreconditioningActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activeDes, SwitchLoadingView activeSwitchView,
      Group groupActive, Group groupPlugged, Group groupTime, Group groupUnplugged,
      TextView pluggedDes, SwitchLoadingView pluggedSwitchView, AppCompatTextView txtActiveHeat,
      AppCompatTextView txtPluggedIn, AppCompatTextView txtTime, AppCompatTextView txtTimeInfo,
      AppCompatTextView txtUnplugged, TextView unpluggedDes, SwitchLoadingView unpluggedSwitchView,
      View view1, View view2, View view3, View view4, AppCompatTextView viewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeDes = activeDes;
    this.activeSwitchView = activeSwitchView;
    this.groupActive = groupActive;
    this.groupPlugged = groupPlugged;
    this.groupTime = groupTime;
    this.groupUnplugged = groupUnplugged;
    this.pluggedDes = pluggedDes;
    this.pluggedSwitchView = pluggedSwitchView;
    this.txtActiveHeat = txtActiveHeat;
    this.txtPluggedIn = txtPluggedIn;
    this.txtTime = txtTime;
    this.txtTimeInfo = txtTimeInfo;
    this.txtUnplugged = txtUnplugged;
    this.unpluggedDes = unpluggedDes;
    this.unpluggedSwitchView = unpluggedSwitchView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.viewAll = viewAll;
  }

  /**
   * Returns the last stored listener, which is null until one is set.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Abstract: each concrete binding decides how a new listener is stored and applied to the views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static VeBatteryPreconditioningActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether the view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeBatteryPreconditioningActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<VeBatteryPreconditioningActivityLayoutBinding>inflateInternal(inflater, R.layout.ve_battery_preconditioning_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VeBatteryPreconditioningActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeBatteryPreconditioningActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<VeBatteryPreconditioningActivityLayoutBinding>inflateInternal(inflater, R.layout.ve_battery_preconditioning_activity_layout, null, false, component);
  }

  public static VeBatteryPreconditioningActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeBatteryPreconditioningActivityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (VeBatteryPreconditioningActivityLayoutBinding)bind(component, view, R.layout.ve_battery_preconditioning_activity_layout);
  }
}
