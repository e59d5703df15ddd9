/*
 * Exposes the sliding-door layout: two door container views, a VehicleRemoteControlSwitchView for
 * each side, a done label and a validity-time label, plus a bindable click listener. The
 * constructor keeps the views the subclass extracted, and setListener is left to that subclass.
 * The static inflate and bind overloads fill in the default DataBindingComponent and the
 * ve_activity_sliding_door layout id before calling ViewDataBinding.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.VehicleRemoteControlSwitchView;

public abstract class VeActivitySlidingDoorBinding extends ViewDataBinding {
  @NonNull
  public final View layoutLeftDoor;

  @NonNull
  public final View layoutRightDoor;

  @NonNull
  public final VehicleRemoteControlSwitchView leftSwitchView;

  @NonNull
  public final VehicleRemoteControlSwitchView rightSwitchView;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView tvValidityTime;

  /**
   * Holds the listener for getListener. The shown subclass's setListener writes it, and its
   * binding pass applies it to both switch views and both labels.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * The views arrive in slot order 1 to 6 from the subclass. The root is not a parameter and stays
   * private to the subclass.
   */
  public VeActivitySlidingDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutLeftDoor, View layoutRightDoor, VehicleRemoteControlSwitchView leftSwitchView, VehicleRemoteControlSwitchView rightSwitchView, AppCompatTextView tvDone, AppCompatTextView tvValidityTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLeftDoor = layoutLeftDoor;
    this.layoutRightDoor = layoutRightDoor;
    this.leftSwitchView = leftSwitchView;
    this.rightSwitchView = rightSwitchView;
    this.tvDone = tvDone;
    this.tvValidityTime = tvValidityTime;
  }

  /**
   * Abstract here; the concrete binding decides how a new listener reaches the views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated view is added to root or
   * root only supplies layout params.
   */
  @NonNull
  public static VeActivitySlidingDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_activity_sliding_door, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VeActivitySlidingDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeActivitySlidingDoorBinding>inflateInternal(inflater, R.layout.ve_activity_sliding_door, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller places the returned root view.
   */
  @NonNull
  public static VeActivitySlidingDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_activity_sliding_door, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VeActivitySlidingDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeActivitySlidingDoorBinding>inflateInternal(inflater, R.layout.ve_activity_sliding_door, null, false, component);
  }

  /**
   * The view must come from ve_activity_sliding_door, since the base bind result is cast to this
   * type.
   */
  public static VeActivitySlidingDoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VeActivitySlidingDoorBinding bind(@NonNull View view, @Nullable Object component) {
    return (VeActivitySlidingDoorBinding)bind(component, view, R.layout.ve_activity_sliding_door);
  }
}
