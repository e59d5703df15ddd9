/*
 * Abstract typed binding for the air suspension dialog layout. It holds four views as final fields
 * set once by the constructor: the status image, the close image, the Lottie animation view and
 * the list. The static inflate and bind methods end in the library's inflateInternal or bind with
 * this layout's id. The overloads without a component fill in DataBindingUtil's default component.
 * VeVehicleAirSuspensionDialogLayoutBindingImpl extends it and supplies the bind pass.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.base.ui.widget.LottieImageView;
import com.bravobex.vehicle.R;

public abstract class VeVehicleAirSuspensionDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCarStatus;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LottieImageView lottieCar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass the views found in the layout; _localFieldCount is the number of observed
   * fields the subclass tracks.
   */
  public VeVehicleAirSuspensionDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCarStatus, AppCompatImageView ivClose, LottieImageView lottieCar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCarStatus = ivCarStatus;
    this.ivClose = ivClose;
    this.lottieCar = lottieCar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static VeVehicleAirSuspensionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument form; when attachToRoot is
    // false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_vehicle_air_suspension_dialog_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VeVehicleAirSuspensionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeVehicleAirSuspensionDialogLayoutBinding>inflateInternal(inflater, R.layout.ve_vehicle_air_suspension_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VeVehicleAirSuspensionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the two-argument form inflates with no parent and
    // without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_vehicle_air_suspension_dialog_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VeVehicleAirSuspensionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeVehicleAirSuspensionDialogLayoutBinding>inflateInternal(inflater, R.layout.ve_vehicle_air_suspension_dialog_layout, null, false, component);
  }

  public static VeVehicleAirSuspensionDialogLayoutBinding bind(@NonNull View view) {
    // Looks up the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VeVehicleAirSuspensionDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id; the cast expects the view to be the
    // root of ve_vehicle_air_suspension_dialog_layout.
    return (VeVehicleAirSuspensionDialogLayoutBinding)bind(component, view, R.layout.ve_vehicle_air_suspension_dialog_layout);
  }
}
