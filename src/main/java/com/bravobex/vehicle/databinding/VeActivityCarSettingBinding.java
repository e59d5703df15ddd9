/*
 * Declares the view fields and the listener slot for layout ve_activity_car_setting, plus static
 * factories that inflate or bind that layout as this type. VeActivityCarSettingBindingImpl
 * supplies the views and attaches the listener to the three RelativeLayout fields. The overloads
 * without a component argument use the default component from DataBindingUtil.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;
import android.widget.RelativeLayout;

/**
 * Abstract because setListener is left to the subclass.
 */
public abstract class VeActivityCarSettingBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned once from the views the subclass resolved.
   */
  @NonNull
  public final AppCompatTextView tvMileUnit;

  @NonNull
  public final AppCompatTextView tvPressureUnit;

  @NonNull
  public final AppCompatTextView tvSetPinStatus;

  /**
   * The current listener, returned by getListener. VeActivityCarSettingBindingImpl writes it in
   * setListener before scheduling a rebind.
   */
  @Bindable
  public View.OnClickListener mListener;

  @NonNull
  public final RelativeLayout rlPIN;

  @NonNull
  public final RelativeLayout rlSetMile;

  @NonNull
  public final RelativeLayout rlSetPressure;

  /**
   * The parameter order tvMileUnit, tvPressureUnit, tvSetPinStatus, rlPIN, rlSetMile,
   * rlSetPressure matches bindings slots 1 to 6 in VeActivityCarSettingBindingImpl, which must
   * change together with it.
   */
  public VeActivityCarSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvMileUnit, AppCompatTextView tvPressureUnit, AppCompatTextView tvSetPinStatus, RelativeLayout rlPIN, RelativeLayout rlSetMile, RelativeLayout rlSetPressure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMileUnit = tvMileUnit;
    this.tvPressureUnit = tvPressureUnit;
    this.tvSetPinStatus = tvSetPinStatus;
    this.rlPIN = rlPIN;
    this.rlSetMile = rlSetMile;
    this.rlSetPressure = rlSetPressure;
  }

  /**
   * VeActivityCarSettingBindingImpl implements this by handing the listener to rlPIN, rlSetMile
   * and rlSetPressure on the next pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns null until a listener is stored.
    return mListener;
  }

  @NonNull
  public static VeActivityCarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_activity_car_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VeActivityCarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ve_activity_car_setting through inflateInternal, typed by its type argument.
    return ViewDataBinding.<VeActivityCarSettingBinding>inflateInternal(inflater, R.layout.ve_activity_car_setting, root, attachToRoot, component);
  }

  @NonNull
  public static VeActivityCarSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_activity_car_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VeActivityCarSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeActivityCarSettingBinding>inflateInternal(inflater, R.layout.ve_activity_car_setting, null, false, component);
  }

  public static VeActivityCarSettingBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VeActivityCarSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from ve_activity_car_setting; the result is cast to this type.
    return (VeActivityCarSettingBinding)bind(component, view, R.layout.ve_activity_car_setting);
  }
}
