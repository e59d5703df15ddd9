/*
 * Declares the binding type for the ve_car_status_info_item layout, with a tip image and info and
 * title text views as public final fields. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads go through
 * ViewDataBinding.bind the same way.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeCarStatusInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final AppCompatTextView txtInfo;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Subclasses supply the three views they resolved. Being final, the fields keep those references
   * for the binding's life.
   */
  public VeCarStatusInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivTip, AppCompatTextView txtInfo, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTip = ivTip;
    this.txtInfo = txtInfo;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static VeCarStatusInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_car_status_info_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VeCarStatusInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so only root and attachToRoot vary between calls.
    return ViewDataBinding.<VeCarStatusInfoItemBinding>inflateInternal(inflater, R.layout.ve_car_status_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static VeCarStatusInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_car_status_info_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VeCarStatusInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no layout params from a container.
    return ViewDataBinding.<VeCarStatusInfoItemBinding>inflateInternal(inflater, R.layout.ve_car_status_info_item, null, false, component);
  }

  public static VeCarStatusInfoItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VeCarStatusInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type using this layout's id.
    return (VeCarStatusInfoItemBinding)bind(component, view, R.layout.ve_car_status_info_item);
  }
}
