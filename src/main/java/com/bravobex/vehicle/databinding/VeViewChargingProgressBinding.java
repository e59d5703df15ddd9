/*
 * Holds typed handles to the eight views of the charging-progress layout and provides the factory
 * methods that create or attach them. A subclass resolves the views and passes them to the
 * constructor, which stores each one in a final field. No bindable variables are declared, so the
 * class only exposes views and has no setters. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with ve_view_charging_progress, and bind wraps a tree of that
 * layout that is already inflated.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.ChargingStatusProgress;
import com.bravobex.vehicle.widget.VeChargeControlIView;

public abstract class VeViewChargingProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChargingIcon;

  @NonNull
  public final VeChargeControlIView tvChargeNow;

  @NonNull
  public final TextView tvChargingComplete;

  @NonNull
  public final TextView tvChargingProTime;

  @NonNull
  public final TextView tvChargingProgress;

  @NonNull
  public final TextView tvChargingStatus;

  @NonNull
  public final ChargingStatusProgress viewProgress;

  @NonNull
  public final ConstraintLayout viewProgressParent;

  /**
   * The subclass casts its bindings slots in exactly this parameter order. A slot that points at a
   * view of a different type fails with ClassCastException while the binding is being built.
   */
  public VeViewChargingProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChargingIcon, VeChargeControlIView tvChargeNow, TextView tvChargingComplete,
      TextView tvChargingProTime, TextView tvChargingProgress, TextView tvChargingStatus,
      ChargingStatusProgress viewProgress, ConstraintLayout viewProgressParent) {
    // The local field count is passed through unchanged. The subclass passes 0, so no observable
    // fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChargingIcon = ivChargingIcon;
    this.tvChargeNow = tvChargeNow;
    this.tvChargingComplete = tvChargingComplete;
    this.tvChargingProTime = tvChargingProTime;
    this.tvChargingProgress = tvChargingProgress;
    this.tvChargingStatus = tvChargingStatus;
    this.viewProgress = viewProgress;
    this.viewProgressParent = viewProgressParent;
  }

  @NonNull
  public static VeViewChargingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the result is added to root; otherwise
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewChargingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The given component supplies any binding adapters used for this inflation.
    return ViewDataBinding.<VeViewChargingProgressBinding>inflateInternal(inflater, R.layout.ve_view_charging_progress, root, attachToRoot, component);
  }

  @NonNull
  public static VeViewChargingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the tree is detached and is built without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewChargingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeViewChargingProgressBinding>inflateInternal(inflater, R.layout.ve_view_charging_progress, null, false, component);
  }

  public static VeViewChargingProgressBinding bind(@NonNull View view) {
    // The view must be the root of an inflated ve_view_charging_progress tree, because the lookup
    // is keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeViewChargingProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this layout id is of this type.
    return (VeViewChargingProgressBinding)bind(component, view, R.layout.ve_view_charging_progress);
  }
}
