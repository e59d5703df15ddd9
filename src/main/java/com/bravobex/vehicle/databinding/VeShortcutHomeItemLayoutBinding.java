/*
 * Holds typed references to four views of the R.layout.ve_shortcut_home_item_layout layout. The
 * root ConstraintLayout is exposed as consRoot alongside a VehicleRemoteControlIconView and two
 * image views. Static inflate overloads build the tree and bind overloads wrap an existing one,
 * and both end in the base class with this layout id. Overloads without a component use
 * DataBindingUtil's default.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.VehicleRemoteControlIconView;

public abstract class VeShortcutHomeItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consRoot;

  @NonNull
  public final VehicleRemoteControlIconView item;

  @NonNull
  public final AppCompatImageView remoteArrow;

  @NonNull
  public final AppCompatImageView remove;

  /**
   * All four fields are final and non-null, so a subclass must resolve the root and each child
   * before calling this. The parameter order is consRoot, item, remoteArrow, remove, which a
   * subclass must follow.
   */
  public VeShortcutHomeItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consRoot, VehicleRemoteControlIconView item,
      AppCompatImageView remoteArrow, AppCompatImageView remove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consRoot = consRoot;
    this.item = item;
    this.remoteArrow = remoteArrow;
    this.remove = remove;
  }

  @NonNull
  public static VeShortcutHomeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item's root is detached, and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeShortcutHomeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot give a detached view whatever component is supplied.
    return ViewDataBinding.<VeShortcutHomeItemLayoutBinding>inflateInternal(inflater, R.layout.ve_shortcut_home_item_layout, null, false, component);
  }

  @NonNull
  public static VeShortcutHomeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach choice through and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeShortcutHomeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item is added to root; otherwise root only supplies its layout
    // parameters.
    return ViewDataBinding.<VeShortcutHomeItemLayoutBinding>inflateInternal(inflater, R.layout.ve_shortcut_home_item_layout, root, attachToRoot, component);
  }

  public static VeShortcutHomeItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeShortcutHomeItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches when the view is the root of this layout, whose root ConstraintLayout
    // becomes consRoot.
    return (VeShortcutHomeItemLayoutBinding)bind(component, view, R.layout.ve_shortcut_home_item_layout);
  }
}
