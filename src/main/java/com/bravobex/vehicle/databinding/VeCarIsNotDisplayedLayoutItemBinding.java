/*
 * Declares the binding type for the ve_car_is_not_displayed_layout_item layout, which exposes no
 * child views, only the root from the base class. The inflate overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads follow the same path
 * through ViewDataBinding.bind.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeCarIsNotDisplayedLayoutItemBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, so callers reach the inflated content only through getRoot().
   */
  public VeCarIsNotDisplayedLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VeCarIsNotDisplayedLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_car_is_not_displayed_layout_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VeCarIsNotDisplayedLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater; with attachToRoot false the root view is
    // only used for layout params.
    return ViewDataBinding.<VeCarIsNotDisplayedLayoutItemBinding>inflateInternal(inflater, R.layout.ve_car_is_not_displayed_layout_item, root, attachToRoot, component);
  }

  @NonNull
  public static VeCarIsNotDisplayedLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_car_is_not_displayed_layout_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VeCarIsNotDisplayedLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeCarIsNotDisplayedLayoutItemBinding>inflateInternal(inflater, R.layout.ve_car_is_not_displayed_layout_item, null, false, component);
  }

  public static VeCarIsNotDisplayedLayoutItemBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VeCarIsNotDisplayedLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type using this layout's id.
    return (VeCarIsNotDisplayedLayoutItemBinding)bind(component, view, R.layout.ve_car_is_not_displayed_layout_item);
  }
}
