/*
 * Exposes the single TextView of ve_car_status_title_item together with a bindable
 * VeCarStatusTitleBean whose values decide that view's text, colour, gravity and size. Callers
 * inflate or bind through the static overloads, which supply DataBindingUtil's default component
 * when none is given, and then hand data in through setTipData.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;
import com.bravobex.vehicle.bean.VeCarStatusTitleBean;

public abstract class VeCarStatusTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTitle;

  @Bindable
  public VeCarStatusTitleBean mTipData;

  public VeCarStatusTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind; null is accepted and
   * leaves the view with default values.
   */
  public abstract void setTipData(@Nullable VeCarStatusTitleBean tipData);

  @Nullable
  public VeCarStatusTitleBean getTipData() {
    // Returns the last bean set, which may be null.
    return mTipData;
  }

  @NonNull
  public static VeCarStatusTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeCarStatusTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates ve_car_status_title_item and returns the binding created for that
    // layout id.
    return ViewDataBinding.<VeCarStatusTitleItemBinding>inflateInternal(inflater, R.layout.ve_car_status_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static VeCarStatusTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeCarStatusTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<VeCarStatusTitleItemBinding>inflateInternal(inflater, R.layout.ve_car_status_title_item, null, false, component);
  }

  public static VeCarStatusTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeCarStatusTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the mapper creates for the view.
    return (VeCarStatusTitleItemBinding)bind(component, view, R.layout.ve_car_status_title_item);
  }
}
