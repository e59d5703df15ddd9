/*
 * Holds the three text views of ve_charging_history_item_adapter and offers static inflate and
 * bind entry points for that layout. Overloads without a component fill in DataBindingUtil's
 * default component and delegate to those that take one; no bindable variables are declared, so
 * callers set view contents through the fields.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeChargingHistoryItemAdapterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeOne;

  /**
   * Views arrive in the order tvDate, tvTime, tvTimeOne; the implementation below pulls them from
   * array slots 3, 1 and 2 to match.
   */
  public VeChargingHistoryItemAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvDate, AppCompatTextView tvTime,
      AppCompatTextView tvTimeOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTimeOne = tvTimeOne;
  }

  @NonNull
  public static VeChargingHistoryItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeChargingHistoryItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its layout id.
    return ViewDataBinding.<VeChargingHistoryItemAdapterBinding>inflateInternal(inflater, R.layout.ve_charging_history_item_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static VeChargingHistoryItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeChargingHistoryItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeChargingHistoryItemAdapterBinding>inflateInternal(inflater, R.layout.ve_charging_history_item_adapter, null, false, component);
  }

  public static VeChargingHistoryItemAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeChargingHistoryItemAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class the mapper creates for the view, then it is cast to
    // this type.
    return (VeChargingHistoryItemAdapterBinding)bind(component, view, R.layout.ve_charging_history_item_adapter);
  }
}
