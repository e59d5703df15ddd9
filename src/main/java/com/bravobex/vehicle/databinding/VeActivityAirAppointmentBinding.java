/*
 * Binding base for the air appointment screen. It holds final references to eleven views of the
 * layout plus three bindable variables: a click listener, an appointment plan model and the
 * default vehicle. Values go in through the abstract setters, which a subclass implements, and the
 * getters return the stored fields. The inflate and bind factories all resolve to
 * R.layout.ve_activity_air_appointment, and the overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.ui.widget.wheelview.widget.MonthTimeWheelLayout;
import com.bravobex.vehicle.R;
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity;
import com.bravobex.vehiclecore.model.VehicleAppointmentPlanModel;

public abstract class VeActivityAirAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbAirPreRepeat;

  @NonNull
  public final ConstraintLayout constraintAirPreRepeat;

  @NonNull
  public final FrameLayout flAirPreButton;

  @NonNull
  public final ConstraintLayout rlAirFuelValue;

  @NonNull
  public final ConstraintLayout rlAirTemperature;

  @NonNull
  public final AppCompatTextView tvAirPreButton;

  @NonNull
  public final AppCompatTextView tvAirPreRepeat;

  @NonNull
  public final AppCompatTextView tvAirTemperatureValue;

  @NonNull
  public final AppCompatTextView tvAirTimeValue;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final MonthTimeWheelLayout wheelLayout;

  /**
   * These fields are public and mutable. Writing one directly bypasses the abstract setters, which
   * are the calls a subclass implements to react to a new value.
   */
  @Bindable
  public View.OnClickListener mListener;

  @Bindable
  public VehicleAppointmentPlanModel mModel;

  @Bindable
  public VehicleCarInfoEntity mDefaultVehicle;

  /**
   * Takes the views in alphabetical field order, and the calling subclass supplies each one from
   * its own lookup. _localFieldCount sets how many observable fields the base class tracks.
   */
  public VeActivityAirAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbAirPreRepeat,
      ConstraintLayout constraintAirPreRepeat, FrameLayout flAirPreButton,
      ConstraintLayout rlAirFuelValue, ConstraintLayout rlAirTemperature,
      AppCompatTextView tvAirPreButton, AppCompatTextView tvAirPreRepeat,
      AppCompatTextView tvAirTemperatureValue, AppCompatTextView tvAirTimeValue,
      AppCompatTextView tvDesc, MonthTimeWheelLayout wheelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAirPreRepeat = cbAirPreRepeat;
    this.constraintAirPreRepeat = constraintAirPreRepeat;
    this.flAirPreButton = flAirPreButton;
    this.rlAirFuelValue = rlAirFuelValue;
    this.rlAirTemperature = rlAirTemperature;
    this.tvAirPreButton = tvAirPreButton;
    this.tvAirPreRepeat = tvAirPreRepeat;
    this.tvAirTemperatureValue = tvAirTemperatureValue;
    this.tvAirTimeValue = tvAirTimeValue;
    this.tvDesc = tvDesc;
    this.wheelLayout = wheelLayout;
  }

  /**
   * Abstract so the concrete binding decides how a new listener is stored and applied. A null
   * argument is allowed.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setModel(@Nullable VehicleAppointmentPlanModel model);

  /**
   * Returns whatever mModel currently holds, which is null until a setter or a direct assignment
   * fills it.
   */
  @Nullable
  public VehicleAppointmentPlanModel getModel() {
    return mModel;
  }

  public abstract void setDefaultVehicle(@Nullable VehicleCarInfoEntity defaultVehicle);

  @Nullable
  public VehicleCarInfoEntity getDefaultVehicle() {
    return mDefaultVehicle;
  }

  @NonNull
  public static VeActivityAirAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeActivityAirAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true. Otherwise root, which may
    // be null, only supplies layout parameters.
    return ViewDataBinding.<VeActivityAirAppointmentBinding>inflateInternal(inflater, R.layout.ve_activity_air_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static VeActivityAirAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeActivityAirAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view
    // hierarchy.
    return ViewDataBinding.<VeActivityAirAppointmentBinding>inflateInternal(inflater, R.layout.ve_activity_air_appointment, null, false, component);
  }

  public static VeActivityAirAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeActivityAirAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout. The base lookup goes by the layout id, and
    // the result is cast to this class.
    return (VeActivityAirAppointmentBinding)bind(component, view, R.layout.ve_activity_air_appointment);
  }
}
