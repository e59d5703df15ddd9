/*
 * Gives typed access to the views of ve_view_title_bar, the vehicle home title bar merged into
 * VehicleTitleBarView: the vehicle name (normal and virtual-vehicle forms), the switch and status
 * icons, the more button and the exit-experience button. The listener variable is wired to the
 * clickable views.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

/**
 * Abstract so that data binding supplies the instance: VeViewTitleBarBindingImpl fills the views
 * from the inflated roots and implements setListener.
 */
public abstract class VeViewTitleBarBinding extends ViewDataBinding {
  /**
   * ivVehicleStatus, moreIv, tvExitExperience and viewClickSpaceVehicle receive mListener in the
   * Impl's executeBindings. moreRedDotIv, the two name views and vehicleSwitchCarIv are only
   * looked up by id.
   */
  @NonNull
  public final ImageView ivVehicleStatus;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final ImageView moreRedDotIv;

  @NonNull
  public final TextView tvExitExperience;

  @NonNull
  public final TextView vehicleNameTv;

  @NonNull
  public final TextView vehicleNameTvVirtual;

  @NonNull
  public final ImageView vehicleSwitchCarIv;

  @NonNull
  public final View viewClickSpaceVehicle;

  @Bindable
  public View.OnClickListener mListener;

  /**
   * The Impl passes roots[0] as _root and the views from its mapped slots in exactly this
   * parameter order, so reordering parameters here means reordering its casts too.
   */
  public VeViewTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivVehicleStatus, ImageView moreIv, ImageView moreRedDotIv, TextView tvExitExperience, TextView vehicleNameTv, TextView vehicleNameTvVirtual, ImageView vehicleSwitchCarIv, View viewClickSpaceVehicle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVehicleStatus = ivVehicleStatus;
    this.moreIv = moreIv;
    this.moreRedDotIv = moreRedDotIv;
    this.tvExitExperience = tvExitExperience;
    this.vehicleNameTv = vehicleNameTv;
    this.vehicleNameTvVirtual = vehicleNameTvVirtual;
    this.vehicleSwitchCarIv = vehicleSwitchCarIv;
    this.viewClickSpaceVehicle = viewClickSpaceVehicle;
  }

  /**
   * The implementation only stores the listener and schedules a rebind, so the views get it on the
   * next binding pass, not during this call.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the last value set, even if no binding pass has applied it to the views yet.
    return mListener;
  }

  @NonNull
  public static VeViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeViewTitleBarBinding>inflateInternal(inflater, R.layout.ve_view_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static VeViewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeViewTitleBarBinding>inflateInternal(inflater, R.layout.ve_view_title_bar, null, false, component);
  }

  public static VeViewTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeViewTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from ve_view_title_bar; the cast narrows the generic binding that
    // ViewDataBinding.bind returns.
    return (VeViewTitleBarBinding)bind(component, view, R.layout.ve_view_title_bar);
  }
}
