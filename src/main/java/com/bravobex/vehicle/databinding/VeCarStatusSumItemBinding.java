/*
 * Holds typed references to the views of the ve_car_status_sum_item layout and offers static entry
 * points that either inflate that layout or attach to a view already inflated from it. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * ones that take one, which pass the layout id to ViewDataBinding. No bindable variables are
 * declared, so callers use the binding only to reach the views.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeCarStatusSumItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivChargingM;

  @NonNull
  public final AppCompatImageView ivChargingTotalM;

  @NonNull
  public final TextView txtRange;

  @NonNull
  public final TextView txtRangeTip;

  @NonNull
  public final TextView txtTotalRange;

  @NonNull
  public final TextView txtTotalRangeTip;

  @NonNull
  public final View viewInfoBg;

  @NonNull
  public final AppCompatImageView viewLine;

  /**
   * Receives views already found in the inflated hierarchy; _localFieldCount goes straight to
   * ViewDataBinding, and the implementation below passes 0 because it observes nothing.
   */
  public VeCarStatusSumItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivChargingM, AppCompatImageView ivChargingTotalM, TextView txtRange,
      TextView txtRangeTip, TextView txtTotalRange, TextView txtTotalRangeTip, View viewInfoBg,
      AppCompatImageView viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChargingM = ivChargingM;
    this.ivChargingTotalM = ivChargingTotalM;
    this.txtRange = txtRange;
    this.txtRangeTip = txtRangeTip;
    this.txtTotalRange = txtTotalRange;
    this.txtTotalRangeTip = txtTotalRangeTip;
    this.viewInfoBg = viewInfoBg;
    this.viewLine = viewLine;
  }

  @NonNull
  public static VeCarStatusSumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeCarStatusSumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its layout id, cast
    // to this type.
    return ViewDataBinding.<VeCarStatusSumItemBinding>inflateInternal(inflater, R.layout.ve_car_status_sum_item, root, attachToRoot, component);
  }

  @NonNull
  public static VeCarStatusSumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeCarStatusSumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<VeCarStatusSumItemBinding>inflateInternal(inflater, R.layout.ve_car_status_sum_item, null, false, component);
  }

  public static VeCarStatusSumItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeCarStatusSumItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to create for the view, and the
    // result is cast to this type.
    return (VeCarStatusSumItemBinding)bind(component, view, R.layout.ve_car_status_sum_item);
  }
}
