/*
 * Declares the typed view holder for the ve_fragment_vehicle_control_temp_air layout. Its ten
 * views with ids, including a Lottie animation view, a RecyclerView and a VehicleAirControlView,
 * become public final fields. One bindable VehicleModel gets an abstract setter that the subclass
 * implements. The static inflate and bind factories pass this layout's resource id to
 * ViewDataBinding's inflateInternal or bind. The layout's root view has no field here.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.base.ui.widget.LottieImageView;
import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.VehicleAirControlView;
import com.bravobex.vehiclecore.model.VehicleModel;

public abstract class VeFragmentVehicleControlTempAirBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final AppCompatImageView ivCarInsideTempControlBg;

  @NonNull
  public final ImageView ivFloatBtn;

  @NonNull
  public final RecyclerView rvRemoteControl;

  @NonNull
  public final LinearLayout tempLayout;

  @NonNull
  public final AppCompatTextView tvTempValue;

  @NonNull
  public final LottieImageView veAcVehicleAcLottie;

  @NonNull
  public final AppCompatImageView veAcVehicleAcOnBg;

  @NonNull
  public final FrameLayout veAcVehicleLayout;

  @NonNull
  public final VehicleAirControlView viewAirControl;

  /**
   * Holds what setModel stored. getModel returns it unchanged, so it is null until a model is set.
   */
  @Bindable
  public VehicleModel mModel;

  /**
   * Views arrive already resolved by the subclass, which passes 0 observable fields. Each field is
   * assigned once and then stays fixed.
   */
  public VeFragmentVehicleControlTempAirBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, AppCompatImageView ivCarInsideTempControlBg,
      ImageView ivFloatBtn, RecyclerView rvRemoteControl, LinearLayout tempLayout,
      AppCompatTextView tvTempValue, LottieImageView veAcVehicleAcLottie,
      AppCompatImageView veAcVehicleAcOnBg, FrameLayout veAcVehicleLayout,
      VehicleAirControlView viewAirControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.ivCarInsideTempControlBg = ivCarInsideTempControlBg;
    this.ivFloatBtn = ivFloatBtn;
    this.rvRemoteControl = rvRemoteControl;
    this.tempLayout = tempLayout;
    this.tvTempValue = tvTempValue;
    this.veAcVehicleAcLottie = veAcVehicleAcLottie;
    this.veAcVehicleAcOnBg = veAcVehicleAcOnBg;
    this.veAcVehicleLayout = veAcVehicleLayout;
    this.viewAirControl = viewAirControl;
  }

  public abstract void setModel(@Nullable VehicleModel Model);

  @Nullable
  public VehicleModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. Following LayoutInflater rules, the view is added to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static VeFragmentVehicleControlTempAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VeFragmentVehicleControlTempAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeFragmentVehicleControlTempAirBinding>inflateInternal(inflater, R.layout.ve_fragment_vehicle_control_temp_air, root, attachToRoot, component);
  }

  /**
   * No parent is supplied, so the root element's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static VeFragmentVehicleControlTempAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VeFragmentVehicleControlTempAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeFragmentVehicleControlTempAirBinding>inflateInternal(inflater, R.layout.ve_fragment_vehicle_control_temp_air, null, false, component);
  }

  /**
   * Binds an existing view. The cast assumes the view was inflated from this layout.
   */
  public static VeFragmentVehicleControlTempAirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeFragmentVehicleControlTempAirBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VeFragmentVehicleControlTempAirBinding)bind(component, view, R.layout.ve_fragment_vehicle_control_temp_air);
  }
}
