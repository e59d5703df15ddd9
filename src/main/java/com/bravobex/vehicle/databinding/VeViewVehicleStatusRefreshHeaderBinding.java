/*
 * Holds typed references to the views of the ve_view_vehicle_status_refresh_header layout (an
 * ImageView, a LottieImageView and a TextView) and a bindable click listener. The static inflate
 * overloads all go through ViewDataBinding.inflateInternal with that layout id. The bind overloads
 * attach to views that already exist through ViewDataBinding.bind. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). A subclass supplies setListener, and
 * getListener returns whatever that stored.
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

import com.bravobex.base.ui.widget.LottieImageView;
import com.bravobex.vehicle.R;

public abstract class VeViewVehicleStatusRefreshHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final LottieImageView loadingProgress;

  @NonNull
  public final TextView tvContent;

  /**
   * Null until a listener is stored through setListener.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * All three view fields are final and come from the caller, so this constructor does no lookup
   * of its own.
   */
  public VeViewVehicleStatusRefreshHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, LottieImageView loadingProgress, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.loadingProgress = loadingProgress;
    this.tvContent = tvContent;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VeViewVehicleStatusRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the header is added to root. Otherwise root, if non-null, only
    // provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewVehicleStatusRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeViewVehicleStatusRefreshHeaderBinding>inflateInternal(inflater, R.layout.ve_view_vehicle_status_refresh_header, root, attachToRoot, component);
  }

  @NonNull
  public static VeViewVehicleStatusRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewVehicleStatusRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the returned view detached. The caller must add it to a
    // container before it is shown.
    return ViewDataBinding.<VeViewVehicleStatusRefreshHeaderBinding>inflateInternal(inflater, R.layout.ve_view_vehicle_status_refresh_header, null, false, component);
  }

  public static VeViewVehicleStatusRefreshHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeViewVehicleStatusRefreshHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding that the base bind returns to this header type.
    return (VeViewVehicleStatusRefreshHeaderBinding)bind(component, view, R.layout.ve_view_vehicle_status_refresh_header);
  }
}
