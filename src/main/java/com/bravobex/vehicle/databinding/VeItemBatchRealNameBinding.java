/*
 * Gives typed access to four views of the ve_item_batch_real_name layout: two image views, a
 * TagTextView and a text view. It declares no bindable variables, so callers fill the views
 * directly. Instances come from an inflate overload, which creates views from the layout, or from
 * bind, which wraps views already inflated from it. The short overloads forward to the longer ones
 * with the default binding component.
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
import com.bravobex.vehicle.widget.tagtextview.TagTextView;

public abstract class VeItemBatchRealNameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatImageView ivVehicleImg;

  /**
   * Typed as the custom TagTextView, so the view under this id must be of that type to reach this
   * constructor.
   */
  @NonNull
  public final TagTextView tvVehicleName;

  @NonNull
  public final AppCompatTextView tvVehicleVin;

  /**
   * ivSelect and ivVehicleImg share a type, so swapping them in a call would compile yet bind the
   * wrong views; callers must keep this order.
   */
  public VeItemBatchRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSelect, AppCompatImageView ivVehicleImg, TagTextView tvVehicleName, AppCompatTextView tvVehicleVin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.ivVehicleImg = ivVehicleImg;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleVin = tvVehicleVin;
  }

  /**
   * When attachToRoot is true the new views are added to root; otherwise root, if not null, only
   * supplies layout parameters.
   */
  @NonNull
  public static VeItemBatchRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_item_batch_real_name, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VeItemBatchRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeItemBatchRealNameBinding>inflateInternal(inflater, R.layout.ve_item_batch_real_name, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static VeItemBatchRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_item_batch_real_name, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VeItemBatchRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeItemBatchRealNameBinding>inflateInternal(inflater, R.layout.ve_item_batch_real_name, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  public static VeItemBatchRealNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VeItemBatchRealNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (VeItemBatchRealNameBinding)bind(component, view, R.layout.ve_item_batch_real_name);
  }
}
