/*
 * Declares the views and the listener property of the ve_activity_idle_charging layout, plus the
 * static entry points that inflate or bind it. Subclasses pass the six views in constructor order
 * and implement setListener, which is the only member left abstract. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with this layout id. The overloads that
 * take no component supply DataBindingUtil's default component.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.VeHorizontalScrollPicker;

public abstract class VeActivityIdleChargingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final AppCompatTextView tvIdleChargingCar;

  @NonNull
  public final AppCompatTextView tvIdleChargingTimeSetting;

  @NonNull
  public final AppCompatTextView tvKindNotice;

  @NonNull
  public final AppCompatTextView tvKindTips;

  @NonNull
  public final VeHorizontalScrollPicker wheelTime;

  @Bindable
  public View.OnClickListener mListener;

  /**
   * The views come in already cast and are stored once as final fields. _localFieldCount goes to
   * the superclass as the number of observed fields.
   */
  public VeActivityIdleChargingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submit, AppCompatTextView tvIdleChargingCar,
      AppCompatTextView tvIdleChargingTimeSetting, AppCompatTextView tvKindNotice,
      AppCompatTextView tvKindTips, VeHorizontalScrollPicker wheelTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submit = submit;
    this.tvIdleChargingCar = tvIdleChargingCar;
    this.tvIdleChargingTimeSetting = tvIdleChargingTimeSetting;
    this.tvKindNotice = tvKindNotice;
    this.tvKindTips = tvKindTips;
    this.wheelTime = wheelTime;
  }

  /**
   * This class never applies the listener to a view, so an implementation has to store it and
   * schedule a rebind for it to take effect.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns null until setListener has been called with a non-null value.
    return mListener;
  }

  @NonNull
  public static VeActivityIdleChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeActivityIdleChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the cast target, so the returned binding is typed to this class
    // without an explicit cast.
    return ViewDataBinding.<VeActivityIdleChargingBinding>inflateInternal(inflater, R.layout.ve_activity_idle_charging, root, attachToRoot, component);
  }

  @NonNull
  public static VeActivityIdleChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeActivityIdleChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachment, so the result is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<VeActivityIdleChargingBinding>inflateInternal(inflater, R.layout.ve_activity_idle_charging, null, false, component);
  }

  public static VeActivityIdleChargingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeActivityIdleChargingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a ve_activity_idle_charging layout.
    return (VeActivityIdleChargingBinding)bind(component, view, R.layout.ve_activity_idle_charging);
  }
}
