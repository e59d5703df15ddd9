/*
 * Holds typed references to every view of the ve_activity_charging_plan layout, plus two bindable
 * variables: a click listener and a VehicleModel. It also exposes static inflate and bind entry
 * points. Construction happens in a concrete subclass, which pulls the views out of its bindings
 * array and passes them in one long constructor call whose argument order must match the parameter
 * list. The abstract setters setListener and setModel are where that subclass stores the variables
 * and schedules the rebind that pushes them into the views. The getters here only read the stored
 * fields.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bravobex.base.ui.widget.StepSeekBar;
import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.VeChargingProgressView;
import com.bravobex.vehiclecore.model.VehicleModel;

/**
 * Fields are public and final, so callers reach views directly, for example
 * binding.seekbarCharging, and the references cannot be swapped after construction.
 */
public abstract class VeActivityChargingPlanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbScheduledCharging;

  @NonNull
  public final ConstraintLayout chargingBatteryConstraint;

  @NonNull
  public final ConstraintLayout constraintChargingLimit;

  @NonNull
  public final ConstraintLayout constraintChargingLimitDetail;

  @NonNull
  public final ConstraintLayout constraintChargingOperate;

  @NonNull
  public final FrameLayout flChargingRepeat;

  /**
   * Despite the fl prefix, this is a ConstraintLayout, unlike the FrameLayout fields beside it, so
   * code that casts it to FrameLayout fails.
   */
  @NonNull
  public final ConstraintLayout flChargingTime;

  @NonNull
  public final FrameLayout flScheduledCharging;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references
   * rather than to one view.
   */
  @NonNull
  public final Group groupChargingTip;

  @NonNull
  public final AppCompatImageView ivArrowChargingMile;

  @NonNull
  public final AppCompatImageView ivArrowChargingTime;

  @NonNull
  public final AppCompatImageView ivArrowTotalMile;

  @NonNull
  public final AppCompatImageView ivCar;

  @NonNull
  public final AppCompatImageView ivChargingCar;

  @NonNull
  public final AppCompatImageView ivChargingProgressIcon;

  @NonNull
  public final AppCompatImageView ivChargingTime;

  @NonNull
  public final AppCompatImageView ivChargingTimeTip;

  /**
   * The only plain ImageView among the icons; the other image fields are AppCompatImageView.
   */
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final AppCompatImageView ivTotalMileage;

  @NonNull
  public final AppCompatImageView ivTotalMileage2;

  @NonNull
  public final AppCompatImageView ivTotalMileageTip;

  @NonNull
  public final AppCompatImageView ivTotalMileageTip2;

  @NonNull
  public final LinearLayoutCompat llChargTime;

  @NonNull
  public final LinearLayoutCompat llRangeMile;

  @NonNull
  public final LinearLayoutCompat llTotalMile;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final VeChargingProgressView progressView;

  @NonNull
  public final StepSeekBar seekbarCharging;

  @NonNull
  public final AppCompatTextView tvChargingBattery;

  @NonNull
  public final AppCompatTextView tvChargingConfirm;

  @NonNull
  public final AppCompatTextView tvChargingDuration;

  @NonNull
  public final AppCompatTextView tvChargingLimit;

  @NonNull
  public final AppCompatTextView tvChargingLimitEnd;

  @NonNull
  public final AppCompatTextView tvChargingLimitStart;

  @NonNull
  public final AppCompatTextView tvChargingLimitValue;

  @NonNull
  public final AppCompatTextView tvChargingLimitValueDetail;

  @NonNull
  public final AppCompatTextView tvChargingModify;

  @NonNull
  public final AppCompatTextView tvChargingParam;

  @NonNull
  public final AppCompatTextView tvChargingPlanTip;

  @NonNull
  public final AppCompatTextView tvChargingRangeMile;

  @NonNull
  public final AppCompatTextView tvChargingRepeat;

  @NonNull
  public final AppCompatTextView tvChargingStatus;

  @NonNull
  public final AppCompatTextView tvChargingTime;

  @NonNull
  public final AppCompatTextView tvChargingTimeDesc;

  @NonNull
  public final AppCompatTextView tvChargingTimeTip;

  @NonNull
  public final AppCompatTextView tvChargingTimeTipDetail;

  @NonNull
  public final AppCompatTextView tvChargingTotalMile;

  @NonNull
  public final AppCompatTextView tvRangeMileage;

  @NonNull
  public final AppCompatTextView tvTotalMileage;

  @NonNull
  public final View view;

  /**
   * Marked Bindable so notifyPropertyChanged can report its changes. The subclass setter writes
   * it, and getListener returns it as stored.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Holds whatever setModel last stored; this class never assigns it itself.
   */
  @Bindable
  public VehicleModel mModel;

  /**
   * Stores each view reference exactly as passed. The parameter order mirrors the field list, so
   * adding or removing a view in the layout means updating both the parameters and the
   * assignments. _localFieldCount tells the parent how many observable fields the subclass will
   * track.
   */
  public VeActivityChargingPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbScheduledCharging,
      ConstraintLayout chargingBatteryConstraint, ConstraintLayout constraintChargingLimit,
      ConstraintLayout constraintChargingLimitDetail, ConstraintLayout constraintChargingOperate,
      FrameLayout flChargingRepeat, ConstraintLayout flChargingTime,
      FrameLayout flScheduledCharging, Group groupChargingTip,
      AppCompatImageView ivArrowChargingMile, AppCompatImageView ivArrowChargingTime,
      AppCompatImageView ivArrowTotalMile, AppCompatImageView ivCar,
      AppCompatImageView ivChargingCar, AppCompatImageView ivChargingProgressIcon,
      AppCompatImageView ivChargingTime, AppCompatImageView ivChargingTimeTip, ImageView ivRight,
      AppCompatImageView ivTotalMileage, AppCompatImageView ivTotalMileage2,
      AppCompatImageView ivTotalMileageTip, AppCompatImageView ivTotalMileageTip2,
      LinearLayoutCompat llChargTime, LinearLayoutCompat llRangeMile, LinearLayoutCompat llTotalMile,
      LottieAnimationView lottieLoading, NestedScrollView nsv, VeChargingProgressView progressView,
      StepSeekBar seekbarCharging, AppCompatTextView tvChargingBattery,
      AppCompatTextView tvChargingConfirm, AppCompatTextView tvChargingDuration,
      AppCompatTextView tvChargingLimit, AppCompatTextView tvChargingLimitEnd,
      AppCompatTextView tvChargingLimitStart, AppCompatTextView tvChargingLimitValue,
      AppCompatTextView tvChargingLimitValueDetail, AppCompatTextView tvChargingModify,
      AppCompatTextView tvChargingParam, AppCompatTextView tvChargingPlanTip,
      AppCompatTextView tvChargingRangeMile, AppCompatTextView tvChargingRepeat,
      AppCompatTextView tvChargingStatus, AppCompatTextView tvChargingTime,
      AppCompatTextView tvChargingTimeDesc, AppCompatTextView tvChargingTimeTip,
      AppCompatTextView tvChargingTimeTipDetail, AppCompatTextView tvChargingTotalMile,
      AppCompatTextView tvRangeMileage, AppCompatTextView tvTotalMileage, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbScheduledCharging = cbScheduledCharging;
    this.chargingBatteryConstraint = chargingBatteryConstraint;
    this.constraintChargingLimit = constraintChargingLimit;
    this.constraintChargingLimitDetail = constraintChargingLimitDetail;
    this.constraintChargingOperate = constraintChargingOperate;
    this.flChargingRepeat = flChargingRepeat;
    this.flChargingTime = flChargingTime;
    this.flScheduledCharging = flScheduledCharging;
    this.groupChargingTip = groupChargingTip;
    this.ivArrowChargingMile = ivArrowChargingMile;
    this.ivArrowChargingTime = ivArrowChargingTime;
    this.ivArrowTotalMile = ivArrowTotalMile;
    this.ivCar = ivCar;
    this.ivChargingCar = ivChargingCar;
    this.ivChargingProgressIcon = ivChargingProgressIcon;
    this.ivChargingTime = ivChargingTime;
    this.ivChargingTimeTip = ivChargingTimeTip;
    this.ivRight = ivRight;
    this.ivTotalMileage = ivTotalMileage;
    this.ivTotalMileage2 = ivTotalMileage2;
    this.ivTotalMileageTip = ivTotalMileageTip;
    this.ivTotalMileageTip2 = ivTotalMileageTip2;
    this.llChargTime = llChargTime;
    this.llRangeMile = llRangeMile;
    this.llTotalMile = llTotalMile;
    this.lottieLoading = lottieLoading;
    this.nsv = nsv;
    this.progressView = progressView;
    this.seekbarCharging = seekbarCharging;
    this.tvChargingBattery = tvChargingBattery;
    this.tvChargingConfirm = tvChargingConfirm;
    this.tvChargingDuration = tvChargingDuration;
    this.tvChargingLimit = tvChargingLimit;
    this.tvChargingLimitEnd = tvChargingLimitEnd;
    this.tvChargingLimitStart = tvChargingLimitStart;
    this.tvChargingLimitValue = tvChargingLimitValue;
    this.tvChargingLimitValueDetail = tvChargingLimitValueDetail;
    this.tvChargingModify = tvChargingModify;
    this.tvChargingParam = tvChargingParam;
    this.tvChargingPlanTip = tvChargingPlanTip;
    this.tvChargingRangeMile = tvChargingRangeMile;
    this.tvChargingRepeat = tvChargingRepeat;
    this.tvChargingStatus = tvChargingStatus;
    this.tvChargingTime = tvChargingTime;
    this.tvChargingTimeDesc = tvChargingTimeDesc;
    this.tvChargingTimeTip = tvChargingTimeTip;
    this.tvChargingTimeTipDetail = tvChargingTimeTipDetail;
    this.tvChargingTotalMile = tvChargingTotalMile;
    this.tvRangeMileage = tvRangeMileage;
    this.tvTotalMileage = tvTotalMileage;
    this.view = view;
  }

  /**
   * Has no body here; the concrete binding decides how the listener reaches the views and when it
   * is rebound.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Like setListener, it has no body here. getModel reflects a call only if the subclass setter
   * writes mModel.
   */
  public abstract void setModel(@Nullable VehicleModel model);

  @Nullable
  public VehicleModel getModel() {
    return mModel;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component, so a default
   * component registered for the app is used here too.
   */
  @NonNull
  public static VeActivityChargingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates ve_activity_charging_plan through inflateInternal. When attachToRoot is true, the
   * inflated view is added to root; otherwise root only supplies layout parameters. Either way,
   * the returned binding wraps the inflated layout.
   */
  @Deprecated
  @NonNull
  public static VeActivityChargingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeActivityChargingPlanBinding>inflateInternal(inflater, R.layout.ve_activity_charging_plan, root, attachToRoot, component);
  }

  /**
   * Parentless variant: the inflated root has no parent, and the caller must attach it.
   */
  @NonNull
  public static VeActivityChargingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachToRoot, so the layout gets no layout parameters from
   * a parent.
   */
  @Deprecated
  @NonNull
  public static VeActivityChargingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeActivityChargingPlanBinding>inflateInternal(inflater, R.layout.ve_activity_charging_plan, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one, using the default component.
   */
  public static VeActivityChargingPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for ve_activity_charging_plan through the parent's bind helper and casts
   * the result to this type.
   */
  @Deprecated
  public static VeActivityChargingPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VeActivityChargingPlanBinding)bind(component, view, R.layout.ve_activity_charging_plan);
  }
}
