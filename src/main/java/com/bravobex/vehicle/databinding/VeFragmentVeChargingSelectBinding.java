/*
 * Declares the typed view holder for the ve_fragment_ve_charging_select layout. Every view with an
 * id in the layout becomes a public final field. Two bindable variables, a click listener and a
 * VehicleModel, get abstract setters that a concrete subclass implements. Callers get an instance
 * from the static inflate or bind factories, which all pass this layout's resource id to
 * ViewDataBinding's inflateInternal or bind. The caller then sets the variables, and the subclass
 * turns them into view updates on its next binding pass.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.ui.widget.wheelview.widget.MonthTimeWheelLayout;
import com.bravobex.vehicle.R;
import com.bravobex.vehiclecore.model.VehicleModel;

/**
 * Abstract because setListener and setVehicleModel are implemented by a concrete subclass, which
 * also keeps the dirty-flag bookkeeping that decides when views are updated.
 */
public abstract class VeFragmentVeChargingSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbRepeat;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llEndTimeParent;

  @NonNull
  public final LinearLayoutCompat llParentStartEndTime;

  @NonNull
  public final LinearLayoutCompat llRepeatT4;

  @NonNull
  public final LinearLayoutCompat llRepeatT5;

  @NonNull
  public final LinearLayoutCompat llWeek;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvFri;

  @NonNull
  public final AppCompatTextView tvFull;

  @NonNull
  public final AppCompatTextView tvMonday;

  @NonNull
  public final AppCompatTextView tvSat;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvSun;

  @NonNull
  public final AppCompatTextView tvThur;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTuesday;

  @NonNull
  public final AppCompatTextView tvWed;

  @NonNull
  public final View vStartPop;

  @NonNull
  public final MonthTimeWheelLayout wheelTime;

  /**
   * Holds the last listener passed to setListener. The subclass attaches it to the close icon and
   * to the day, time, full and save texts during a binding pass, not when the field is assigned.
   */
  @Bindable
  public android.view.View.OnClickListener mListener;

  /**
   * Holds whatever setVehicleModel stored. getVehicleModel returns it unchanged, so it is null
   * until a model is set.
   */
  @Bindable
  public VehicleModel mVehicleModel;

  /**
   * Receives views that the subclass has already located, plus the number of observable fields it
   * tracks; the subclass passes 0. Each view field is assigned once here and never changes
   * afterwards.
   */
  public VeFragmentVeChargingSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbRepeat, LinearLayoutCompat container,
      AppCompatImageView ivClose, View line, LinearLayoutCompat llEndTimeParent,
      LinearLayoutCompat llParentStartEndTime, LinearLayoutCompat llRepeatT4,
      LinearLayoutCompat llRepeatT5, LinearLayoutCompat llWeek, AppCompatTextView tvDesc,
      AppCompatTextView tvEndTime, AppCompatTextView tvFri, AppCompatTextView tvFull,
      AppCompatTextView tvMonday, AppCompatTextView tvSat, AppCompatTextView tvSave,
      AppCompatTextView tvStart, AppCompatTextView tvStartTime, AppCompatTextView tvSun,
      AppCompatTextView tvThur, AppCompatTextView tvTitle, AppCompatTextView tvTuesday,
      AppCompatTextView tvWed, View vStartPop, MonthTimeWheelLayout wheelTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRepeat = cbRepeat;
    this.container = container;
    this.ivClose = ivClose;
    this.line = line;
    this.llEndTimeParent = llEndTimeParent;
    this.llParentStartEndTime = llParentStartEndTime;
    this.llRepeatT4 = llRepeatT4;
    this.llRepeatT5 = llRepeatT5;
    this.llWeek = llWeek;
    this.tvDesc = tvDesc;
    this.tvEndTime = tvEndTime;
    this.tvFri = tvFri;
    this.tvFull = tvFull;
    this.tvMonday = tvMonday;
    this.tvSat = tvSat;
    this.tvSave = tvSave;
    this.tvStart = tvStart;
    this.tvStartTime = tvStartTime;
    this.tvSun = tvSun;
    this.tvThur = tvThur;
    this.tvTitle = tvTitle;
    this.tvTuesday = tvTuesday;
    this.tvWed = tvWed;
    this.vStartPop = vStartPop;
    this.wheelTime = wheelTime;
  }

  public abstract void setListener(@Nullable android.view.View.OnClickListener Listener);

  @Nullable
  public android.view.View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setVehicleModel(@Nullable VehicleModel VehicleModel);

  @Nullable
  public VehicleModel getVehicleModel() {
    return mVehicleModel;
  }

  /**
   * Inflates with the default binding component. attachToRoot follows LayoutInflater rules: with
   * false, root is used only for layout params and the view is not added to it, which is the usual
   * choice in a fragment's view creation.
   */
  @NonNull
  public static VeFragmentVeChargingSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VeFragmentVeChargingSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeFragmentVeChargingSelectBinding>inflateInternal(inflater, R.layout.ve_fragment_ve_charging_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout params from the XML are not resolved
   * against any container.
   */
  @NonNull
  public static VeFragmentVeChargingSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VeFragmentVeChargingSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeFragmentVeChargingSelectBinding>inflateInternal(inflater, R.layout.ve_fragment_ve_charging_select, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated. The cast assumes the view came from
   * ve_fragment_ve_charging_select.
   */
  public static VeFragmentVeChargingSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeFragmentVeChargingSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VeFragmentVeChargingSelectBinding)bind(component, view, R.layout.ve_fragment_ve_charging_select);
  }
}
