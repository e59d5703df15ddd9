/*
 * Gives typed access to the views of ve_vehicle_air_suspension_dialog_layout: the height list, the
 * car picture and animation, and the close button.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bravobex.vehicle.R;

public abstract class VeVehicleAirSuspensionDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCarStatus;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lottieCar;

  @NonNull
  public final RecyclerView recyclerView;

  public VeVehicleAirSuspensionDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCarStatus, ImageView ivClose, LottieAnimationView lottieCar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCarStatus = ivCarStatus;
    this.ivClose = ivClose;
    this.lottieCar = lottieCar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static VeVehicleAirSuspensionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeVehicleAirSuspensionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeVehicleAirSuspensionDialogLayoutBinding>inflateInternal(inflater, R.layout.ve_vehicle_air_suspension_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VeVehicleAirSuspensionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeVehicleAirSuspensionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeVehicleAirSuspensionDialogLayoutBinding>inflateInternal(inflater, R.layout.ve_vehicle_air_suspension_dialog_layout, null, false, component);
  }

  public static VeVehicleAirSuspensionDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeVehicleAirSuspensionDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (VeVehicleAirSuspensionDialogLayoutBinding)bind(component, view, R.layout.ve_vehicle_air_suspension_dialog_layout);
  }
}
