/*
 * Declares the binding for the car-not-displayed screen. It holds two nested bindings for included
 * item layouts, two text views and one bindable click listener. A subclass implements setListener
 * and fills the fields from mapped views. The inflate and bind overloads resolve this layout's
 * resource id, using DataBindingUtil's default component when none is given.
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
import android.widget.LinearLayout;

public abstract class VeActivityCarIsNotDisplayedBinding extends ViewDataBinding {
  /**
   * Views of the included item are reached through this nested binding rather than through fields
   * of this class.
   */
  @NonNull
  public final VeVehicleSharingLayoutItemBinding sharedItem;

  @NonNull
  public final VeCarIsNotDisplayedLayoutItemBinding shownItem;

  @NonNull
  public final AppCompatTextView txtVeNotShown;

  @NonNull
  public final AppCompatTextView txtVeShared;

  @Bindable
  public View.OnClickListener mListener;

  @NonNull
  public final LinearLayout llCustomService;

  /**
   * Receives the nested bindings already built for the included layouts, so they exist before this
   * binding's own fields are set.
   */
  public VeActivityCarIsNotDisplayedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VeVehicleSharingLayoutItemBinding sharedItem,
      VeCarIsNotDisplayedLayoutItemBinding shownItem, AppCompatTextView txtVeNotShown,
      AppCompatTextView txtVeShared, LinearLayout llCustomService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sharedItem = sharedItem;
    this.shownItem = shownItem;
    this.txtVeNotShown = txtVeNotShown;
    this.txtVeShared = txtVeShared;
    this.llCustomService = llCustomService;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VeActivityCarIsNotDisplayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VeActivityCarIsNotDisplayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach mean the root is returned unattached, and its layout parameters
    // are not resolved against any parent.
    return ViewDataBinding.<VeActivityCarIsNotDisplayedBinding>inflateInternal(inflater, R.layout.ve_activity_car_is_not_displayed, null, false, component);
  }

  @NonNull
  public static VeActivityCarIsNotDisplayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VeActivityCarIsNotDisplayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeActivityCarIsNotDisplayedBinding>inflateInternal(inflater, R.layout.ve_activity_car_is_not_displayed, root, attachToRoot, component);
  }

  public static VeActivityCarIsNotDisplayedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeActivityCarIsNotDisplayedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root. The cast assumes the binding found for its layout id
    // has this type.
    return (VeActivityCarIsNotDisplayedBinding)bind(component, view, R.layout.ve_activity_car_is_not_displayed);
  }
}
