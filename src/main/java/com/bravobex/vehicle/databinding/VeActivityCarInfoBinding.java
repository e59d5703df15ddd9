/*
 * Holds the car-info screen's binding: final references to the views of layout
 * ve_activity_car_info and three bindable variables, a VehicleModel, a VehicleCarInfoEntity and a
 * click listener. Each variable has a getter here that returns its stored field and an abstract
 * setter, so turning a new value into view updates is left to a concrete subclass. The static
 * inflate and bind methods resolve the layout by resource id through ViewDataBinding and cast the
 * result to this type. The constructor only records views that have already been located.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.VehicleTitleDescView;
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity;
import com.bravobex.vehiclecore.model.VehicleModel;

public abstract class VeActivityCarInfoBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and, being final, never changes, so
   * callers may keep these references for the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout clCarInfoBottom;

  @NonNull
  public final ConstraintLayout clDataRenewal;

  @NonNull
  public final LinearLayout clVeType;

  @NonNull
  public final VehicleTitleDescView engineNumName;

  @NonNull
  public final ConstraintLayout internetService;

  @NonNull
  public final ImageView ivVehicleRedPoint;

  @NonNull
  public final ConstraintLayout layoutHavalProtection;

  @NonNull
  public final ConstraintLayout layoutWarrantyStartDate;

  @NonNull
  public final View line;

  @NonNull
  public final View lineOperate;

  @NonNull
  public final View linePressNotice;

  @NonNull
  public final View lineShare;

  @NonNull
  public final ConstraintLayout realNameVerification;

  @NonNull
  public final RelativeLayout rlVeName;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvCarInfoShare;

  @NonNull
  public final TextView tvDataRenewal;

  @NonNull
  public final TextView tvDataRenewalContent;

  @NonNull
  public final TextView tvHavalProtection;

  @NonNull
  public final TextView tvInternetService;

  @NonNull
  public final TextView tvInternetServiceContent;

  @NonNull
  public final TextView tvPressNotice;

  @NonNull
  public final TextView tvTelematicService;

  @NonNull
  public final TextView tvUnbindVehicle;

  @NonNull
  public final TextView tvVeType;

  @NonNull
  public final TextView tvVehicleShare;

  @NonNull
  public final TextView tvVehicleVerifiedContent;

  @NonNull
  public final TextView tvWarrantyStartDate;

  @NonNull
  public final TextView tvWithdrawShare;

  @NonNull
  public final ConstraintLayout veLinearlayout;

  /**
   * Only the RecyclerView reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView veRvCarInfo;

  @NonNull
  public final VehicleTitleDescView veShareCarInfo;

  @NonNull
  public final VehicleTitleDescView vinName;

  @Bindable
  public VehicleModel mVehicleModel;

  @Bindable
  public VehicleCarInfoEntity mCarInfo;

  @Bindable
  public View.OnClickListener mListener;

  /**
   * Takes the views in the parameter order, which is the fields' alphabetical order. A subclass
   * must pass each view in the matching position, because runs of the same type, such as the
   * fourteen TextViews from tvCarInfoShare to tvWithdrawShare, would still compile if swapped.
   */
  public VeActivityCarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCarInfoBottom, ConstraintLayout clDataRenewal, LinearLayout clVeType,
      VehicleTitleDescView engineNumName, ConstraintLayout internetService,
      ImageView ivVehicleRedPoint, ConstraintLayout layoutHavalProtection,
      ConstraintLayout layoutWarrantyStartDate, View line, View lineOperate, View linePressNotice,
      View lineShare, ConstraintLayout realNameVerification, RelativeLayout rlVeName,
      NestedScrollView scrollView, Space space, TextView tvCarInfoShare, TextView tvDataRenewal,
      TextView tvDataRenewalContent, TextView tvHavalProtection, TextView tvInternetService,
      TextView tvInternetServiceContent, TextView tvPressNotice, TextView tvTelematicService,
      TextView tvUnbindVehicle, TextView tvVeType, TextView tvVehicleShare,
      TextView tvVehicleVerifiedContent, TextView tvWarrantyStartDate, TextView tvWithdrawShare,
      ConstraintLayout veLinearlayout, RecyclerView veRvCarInfo,
      VehicleTitleDescView veShareCarInfo, VehicleTitleDescView vinName) {
    // The super call comes first; the assignments after it only copy references and do no null
    // checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCarInfoBottom = clCarInfoBottom;
    this.clDataRenewal = clDataRenewal;
    this.clVeType = clVeType;
    this.engineNumName = engineNumName;
    this.internetService = internetService;
    this.ivVehicleRedPoint = ivVehicleRedPoint;
    this.layoutHavalProtection = layoutHavalProtection;
    this.layoutWarrantyStartDate = layoutWarrantyStartDate;
    this.line = line;
    this.lineOperate = lineOperate;
    this.linePressNotice = linePressNotice;
    this.lineShare = lineShare;
    this.realNameVerification = realNameVerification;
    this.rlVeName = rlVeName;
    this.scrollView = scrollView;
    this.space = space;
    this.tvCarInfoShare = tvCarInfoShare;
    this.tvDataRenewal = tvDataRenewal;
    this.tvDataRenewalContent = tvDataRenewalContent;
    this.tvHavalProtection = tvHavalProtection;
    this.tvInternetService = tvInternetService;
    this.tvInternetServiceContent = tvInternetServiceContent;
    this.tvPressNotice = tvPressNotice;
    this.tvTelematicService = tvTelematicService;
    this.tvUnbindVehicle = tvUnbindVehicle;
    this.tvVeType = tvVeType;
    this.tvVehicleShare = tvVehicleShare;
    this.tvVehicleVerifiedContent = tvVehicleVerifiedContent;
    this.tvWarrantyStartDate = tvWarrantyStartDate;
    this.tvWithdrawShare = tvWithdrawShare;
    this.veLinearlayout = veLinearlayout;
    this.veRvCarInfo = veRvCarInfo;
    this.veShareCarInfo = veShareCarInfo;
    this.vinName = vinName;
  }

  /**
   * The setters are abstract, so the subclass decides what refresh a new value causes. Assigning
   * mVehicleModel directly only changes what getVehicleModel returns.
   */
  public abstract void setVehicleModel(@Nullable VehicleModel vehicleModel);

  @Nullable
  public VehicleModel getVehicleModel() {
    return mVehicleModel;
  }

  public abstract void setCarInfo(@Nullable VehicleCarInfoEntity carInfo);

  @Nullable
  public VehicleCarInfoEntity getCarInfo() {
    // Returns null until setCarInfo stores a value, and afterwards whatever was last stored, which
    // may itself be null.
    return mCarInfo;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VeActivityCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters. The default component comes from DataBindingUtil and is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeActivityCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged along with this layout's id, so every inflate path
    // yields the same binding type.
    return ViewDataBinding.<VeActivityCarInfoBinding>inflateInternal(inflater, R.layout.ve_activity_car_info, root, attachToRoot, component);
  }

  @NonNull
  public static VeActivityCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root view has no parent layout parameters until the caller
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeActivityCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeActivityCarInfoBinding>inflateInternal(inflater, R.layout.ve_activity_car_info, null, false, component);
  }

  public static VeActivityCarInfoBinding bind(@NonNull View view) {
    // For a view already inflated from ve_activity_car_info. The cast assumes the binding returned
    // is for this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeActivityCarInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for view using this layout's id and the given component, then casts it
    // to this type.
    return (VeActivityCarInfoBinding)bind(component, view, R.layout.ve_activity_car_info);
  }
}
