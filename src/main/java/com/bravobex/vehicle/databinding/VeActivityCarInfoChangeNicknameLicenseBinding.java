/*
 * Declares the view fields and bindable variables for the nickname and license change layout, plus
 * static entry points that inflate the layout or bind an existing view of it. A concrete subclass
 * supplies the setters and fills the fields from the mapped view array. The overloads without a
 * component argument pass DataBindingUtil's default component, and each leads to inflateInternal
 * or bind with this layout's resource id.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity;

public abstract class VeActivityCarInfoChangeNicknameLicenseBinding extends ViewDataBinding {
  @NonNull
  public final View etBg;

  @NonNull
  public final AppCompatTextView tvChangeTitle;

  @NonNull
  public final AppCompatButton veChangeNameBtn;

  @NonNull
  public final AppCompatEditText veChangeNameEt;

  @NonNull
  public final AppCompatTextView veLimit;

  @NonNull
  public final AppCompatTextView veLimitNum;

  @NonNull
  public final AppCompatTextView veVehicleLicenseError;

  /**
   * Read by getListener and written by the subclass's setListener. The field is public, so a
   * direct write skips the dirty bit and no rebind follows.
   */
  @Bindable
  public View.OnClickListener mListener;

  @Bindable
  public VehicleCarInfoEntity mCarInfo;

  /**
   * The view fields are final and set once here. _localFieldCount tells the library how many
   * observable fields it must track; the subclass passes 0.
   */
  public VeActivityCarInfoChangeNicknameLicenseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View etBg, AppCompatTextView tvChangeTitle,
      AppCompatButton veChangeNameBtn, AppCompatEditText veChangeNameEt, AppCompatTextView veLimit,
      AppCompatTextView veLimitNum, AppCompatTextView veVehicleLicenseError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBg = etBg;
    this.tvChangeTitle = tvChangeTitle;
    this.veChangeNameBtn = veChangeNameBtn;
    this.veChangeNameEt = veChangeNameEt;
    this.veLimit = veLimit;
    this.veLimitNum = veLimitNum;
    this.veVehicleLicenseError = veVehicleLicenseError;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setCarInfo(@Nullable VehicleCarInfoEntity carInfo);

  @Nullable
  public VehicleCarInfoEntity getCarInfo() {
    return mCarInfo;
  }

  @NonNull
  public static VeActivityCarInfoChangeNicknameLicenseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout parameters are not resolved
    // against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VeActivityCarInfoChangeNicknameLicenseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VeActivityCarInfoChangeNicknameLicenseBinding>inflateInternal(inflater, R.layout.ve_activity_car_info_change_nickname_license, null, false, component);
  }

  @NonNull
  public static VeActivityCarInfoChangeNicknameLicenseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VeActivityCarInfoChangeNicknameLicenseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; the returned binding still
    // refers to the layout's own root view.
    return ViewDataBinding.<VeActivityCarInfoChangeNicknameLicenseBinding>inflateInternal(inflater, R.layout.ve_activity_car_info_change_nickname_license, root, attachToRoot, component);
  }

  /**
   * The view must be the root of this layout. The cast assumes the binding found for that layout
   * id is of this type.
   */
  public static VeActivityCarInfoChangeNicknameLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeActivityCarInfoChangeNicknameLicenseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VeActivityCarInfoChangeNicknameLicenseBinding)bind(component, view, R.layout.ve_activity_car_info_change_nickname_license);
  }
}
