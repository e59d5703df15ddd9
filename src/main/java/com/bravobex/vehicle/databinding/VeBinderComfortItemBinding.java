/*
 * Holds the image and text views of the ve_binder_comfort_item layout as final public fields and
 * provides the static inflate and bind factories for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.ve_binder_comfort_item. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). bind wraps a view that was inflated
 * elsewhere.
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

public abstract class VeBinderComfortItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivComfortItem;

  @NonNull
  public final AppCompatTextView tvComfortItem;

  /**
   * Both views arrive already found in the tree; the count of observable fields passes straight to
   * ViewDataBinding.
   */
  public VeBinderComfortItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivComfortItem, AppCompatTextView tvComfortItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComfortItem = ivComfortItem;
    this.tvComfortItem = tvComfortItem;
  }

  @NonNull
  public static VeBinderComfortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new view is added to
    // root or whether root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_binder_comfort_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VeBinderComfortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeBinderComfortItemBinding>inflateInternal(inflater, R.layout.ve_binder_comfort_item, root, attachToRoot, component);
  }

  @NonNull
  public static VeBinderComfortItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_binder_comfort_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VeBinderComfortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeBinderComfortItemBinding>inflateInternal(inflater, R.layout.ve_binder_comfort_item, null, false, component);
  }

  public static VeBinderComfortItemBinding bind(@NonNull View view) {
    // Default-component form of the bind below, for views already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VeBinderComfortItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding using this layout id and casts it to this type.
    return (VeBinderComfortItemBinding)bind(component, view, R.layout.ve_binder_comfort_item);
  }
}
