/*
 * Declares typed handles to the views of the vehicle basic-info layout, plus the factory methods
 * that inflate it or attach to an existing tree. A subclass resolves each view and passes it to
 * the constructor, which stores it in a final field that is never reassigned. All inflate
 * overloads end in ViewDataBinding.inflateInternal with the ve_view_basic_info layout, while bind
 * wraps a view that is already inflated. mListener is the only bindable state. setListener is
 * abstract, so the subclass decides how a new listener marks the binding dirty and reaches the
 * views.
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
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bravobex.base.ui.widget.LottieImageView;
import com.bravobex.base.ui.widget.ShadowConstraintLayout;
import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.VehicleEnergyProgressView;
import com.bravobex.vehicle.widget.VehicleExceptionView;
import com.bravobex.vehicle.widget.VehicleFotaUpgradingView;
import com.bravobex.vehicle.widget.VehicleHomeChargingView;
import com.bravobex.vehicle.widget.VehicleOilEnergyProgressView;

public abstract class VeViewBasicInfoBinding extends ViewDataBinding {
  @NonNull
  public final VehicleHomeChargingView chargingView;

  @NonNull
  public final ShadowConstraintLayout chargingViewBack;

  @NonNull
  public final ConstraintLayout clTraveled;

  @NonNull
  public final ConstraintLayout clTraveledSub;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final LottieImageView ivCarLottieBottom;

  @NonNull
  public final LottieImageView ivCarLottieTop;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final ImageView ivNetworkStatus;

  @NonNull
  public final LottieAnimationView lottieCharging;

  @NonNull
  public final Placeholder plBottom;

  @NonNull
  public final Placeholder plWithCar;

  @NonNull
  public final TextView tvRemainingRange;

  @NonNull
  public final TextView tvTraveledMiles;

  @NonNull
  public final TextView tvTraveledMilesUnit;

  @NonNull
  public final TextView tvVehicleParkInfoAddress;

  @NonNull
  public final TextView tvVehicleParkInfoStatus;

  @NonNull
  public final TextView tvVehicleParkStatus;

  @NonNull
  public final VehicleEnergyProgressView veEnergyProgressEle;

  @NonNull
  public final VehicleOilEnergyProgressView veEnergyProgressOil;

  @NonNull
  public final VehicleOilEnergyProgressView veEnergyProgressOilAux;

  @NonNull
  public final VehicleExceptionView vehicleException;

  @NonNull
  public final View viewAddressClick;

  @NonNull
  public final TextView viewGrayLine;

  @NonNull
  public final VehicleFotaUpgradingView viewOta;

  @Bindable
  public View.OnClickListener mListener;

  /**
   * Parameters arrive in a fixed order. The subclass casts each bindings-array slot to the
   * matching parameter type, so a slot that points at the wrong view fails with ClassCastException
   * while the binding is being built.
   */
  public VeViewBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VehicleHomeChargingView chargingView, ShadowConstraintLayout chargingViewBack,
      ConstraintLayout clTraveled, ConstraintLayout clTraveledSub, ImageView ivCar,
      LottieImageView ivCarLottieBottom, LottieImageView ivCarLottieTop, ImageView ivNavigation,
      ImageView ivNetworkStatus, LottieAnimationView lottieCharging, Placeholder plBottom,
      Placeholder plWithCar, TextView tvRemainingRange, TextView tvTraveledMiles,
      TextView tvTraveledMilesUnit, TextView tvVehicleParkInfoAddress,
      TextView tvVehicleParkInfoStatus, TextView tvVehicleParkStatus,
      VehicleEnergyProgressView veEnergyProgressEle, VehicleOilEnergyProgressView veEnergyProgressOil,
      VehicleOilEnergyProgressView veEnergyProgressOilAux, VehicleExceptionView vehicleException,
      View viewAddressClick, TextView viewGrayLine, VehicleFotaUpgradingView viewOta) {
    // The local field count tells the base class how many observable fields to track. The subclass
    // passes 0, so no field listeners are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.chargingView = chargingView;
    this.chargingViewBack = chargingViewBack;
    this.clTraveled = clTraveled;
    this.clTraveledSub = clTraveledSub;
    this.ivCar = ivCar;
    this.ivCarLottieBottom = ivCarLottieBottom;
    this.ivCarLottieTop = ivCarLottieTop;
    this.ivNavigation = ivNavigation;
    this.ivNetworkStatus = ivNetworkStatus;
    this.lottieCharging = lottieCharging;
    this.plBottom = plBottom;
    this.plWithCar = plWithCar;
    this.tvRemainingRange = tvRemainingRange;
    this.tvTraveledMiles = tvTraveledMiles;
    this.tvTraveledMilesUnit = tvTraveledMilesUnit;
    this.tvVehicleParkInfoAddress = tvVehicleParkInfoAddress;
    this.tvVehicleParkInfoStatus = tvVehicleParkInfoStatus;
    this.tvVehicleParkStatus = tvVehicleParkStatus;
    this.veEnergyProgressEle = veEnergyProgressEle;
    this.veEnergyProgressOil = veEnergyProgressOil;
    this.veEnergyProgressOilAux = veEnergyProgressOilAux;
    this.vehicleException = vehicleException;
    this.viewAddressClick = viewAddressClick;
    this.viewGrayLine = viewGrayLine;
    this.viewOta = viewOta;
  }

  /**
   * Storing the listener is not enough to update anything. Implementations must also request a
   * rebind, or no view receives the new listener.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns null until setListener is called, and again after setListener(null).
    return mListener;
  }

  @NonNull
  public static VeViewBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. When attachToRoot is true the inflated tree is added to
    // root; when it is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed straight through, so binding adapters supplied by a non-default
    // component are used for this inflation.
    return ViewDataBinding.<VeViewBasicInfoBinding>inflateInternal(inflater, R.layout.ve_view_basic_info, root, attachToRoot, component);
  }

  @NonNull
  public static VeViewBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the result is detached and is built without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as inflating with a null root and attachToRoot false.
    return ViewDataBinding.<VeViewBasicInfoBinding>inflateInternal(inflater, R.layout.ve_view_basic_info, null, false, component);
  }

  public static VeViewBasicInfoBinding bind(@NonNull View view) {
    // The view must be the root of an inflated ve_view_basic_info tree, because the lookup is
    // keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeViewBasicInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for this layout id, and the cast assumes it is of this
    // type.
    return (VeViewBasicInfoBinding)bind(component, view, R.layout.ve_view_basic_info);
  }
}
