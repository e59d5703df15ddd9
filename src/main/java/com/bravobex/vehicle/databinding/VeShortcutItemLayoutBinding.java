/*
 * Gives typed access to the views of ve_shortcut_item_layout, one cell of the shortcut grid:
 * the remote-control item, the add mark shown while editing and the arrow of multi-command items.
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
 * Abstract base holding the views of ve_shortcut_item_layout. The subclass finds them and passes
 * them in, and the fields are final, so they stay tied to that one inflated view tree.
 */
public abstract class VeShortcutItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final VehicleRemoteControlIconTitleView item;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView remoteArrow;

  /**
   * Argument order matches the slot order the subclass casts: item, then add, then remoteArrow.
   */
  public VeShortcutItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, VehicleRemoteControlIconTitleView item, ImageView add, ImageView remoteArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.add = add;
    this.remoteArrow = remoteArrow;
  }

  @NonNull
  public static VeShortcutItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeShortcutItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Either way, the binding for
    // the new view tree is returned.
    return ViewDataBinding.<VeShortcutItemLayoutBinding>inflateInternal(inflater, R.layout.ve_shortcut_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VeShortcutItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeShortcutItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the root view itself and its XML layout params
    // are not applied.
    return ViewDataBinding.<VeShortcutItemLayoutBinding>inflateInternal(inflater, R.layout.ve_shortcut_item_layout, null, false, component);
  }

  public static VeShortcutItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeShortcutItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view of this layout, cast to this type.
    return (VeShortcutItemLayoutBinding)bind(component, view, R.layout.ve_shortcut_item_layout);
  }
}
