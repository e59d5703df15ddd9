/*
 * Gives typed access to the views of ve_shortcut_item_few_layout, one cell of the short
 * shortcut grid: the remote-control item and the arrow of multi-command items.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.VehicleRemoteControlIconTitleView;

/**
 * Abstract base exposing the views of ve_shortcut_item_few_layout. The concrete subclass resolves
 * the views and passes them to the constructor, so both final fields are set exactly once.
 */
public abstract class VeShortcutItemFewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final VehicleRemoteControlIconTitleView item;

  @NonNull
  public final ImageView remoteArrow;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * VeShortcutItemFewLayoutBindingImpl passes 0.
   */
  public VeShortcutItemFewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, VehicleRemoteControlIconTitleView item, ImageView remoteArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.remoteArrow = remoteArrow;
  }

  @NonNull
  public static VeShortcutItemFewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeShortcutItemFewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id and returns the binding created for it. With attachToRoot
    // false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<VeShortcutItemFewLayoutBinding>inflateInternal(inflater, R.layout.ve_shortcut_item_few_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VeShortcutItemFewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeShortcutItemFewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and its XML layout
    // params are not resolved against any parent.
    return ViewDataBinding.<VeShortcutItemFewLayoutBinding>inflateInternal(inflater, R.layout.ve_shortcut_item_few_layout, null, false, component);
  }

  public static VeShortcutItemFewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeShortcutItemFewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding produces for the view under this layout id; view is
    // expected to be the root of this layout.
    return (VeShortcutItemFewLayoutBinding)bind(component, view, R.layout.ve_shortcut_item_few_layout);
  }
}
