/*
 * Binds re_binder_quick_entry_grid_item, one quick entry of the grid: image and title.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;

/**
 * Exposes the grid item's two views as final fields and supplies the static inflate and bind entry
 * points for re_binder_quick_entry_grid_item.
 */
public abstract class ReBinderQuickEntryGridItemBinding extends ViewDataBinding {
  /**
   * The item's image view, whose view has the id iv_img in the layout.
   */
  @NonNull
  public final ImageView ivImg;

  /**
   * The item's title view, whose view has the id tv_title in the layout.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views the subclass resolved, while the base class takes the component, the root and
   * the number of observed fields.
   */
  protected ReBinderQuickEntryGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReBinderQuickEntryGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; the root is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReBinderQuickEntryGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates re_binder_quick_entry_grid_item through the binding library and returns the binding
    // built for its root.
    return ViewDataBinding.<ReBinderQuickEntryGridItemBinding>inflateInternal(inflater, R.layout.re_binder_quick_entry_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReBinderQuickEntryGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the result is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReBinderQuickEntryGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the item gets no layout parameters from a parent.
    return ViewDataBinding.<ReBinderQuickEntryGridItemBinding>inflateInternal(inflater, R.layout.re_binder_quick_entry_grid_item, null, false, component);
  }

  public static ReBinderQuickEntryGridItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReBinderQuickEntryGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by layout id, so the view must be the root of re_binder_quick_entry_grid_item for the
    // cast to hold.
    return (ReBinderQuickEntryGridItemBinding)bind(component, view, R.layout.re_binder_quick_entry_grid_item);
  }
}
