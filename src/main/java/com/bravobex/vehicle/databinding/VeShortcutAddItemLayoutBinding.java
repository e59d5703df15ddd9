/*
 * Gives a typed entry point for the R.layout.ve_shortcut_add_item_layout layout, which exposes no
 * child views and so has no fields. Its inflate overloads resolve to the base inflateInternal with
 * this layout id, using DataBindingUtil's default component when none is given. The bind overloads
 * wrap an existing view instead. The returned object is mainly a handle on the inflated root.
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

public abstract class VeShortcutAddItemLayoutBinding extends ViewDataBinding {
  /**
   * There are no view fields to set, so construction only passes the component, root and local
   * field count to the base class.
   */
  public VeShortcutAddItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VeShortcutAddItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached, and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeShortcutAddItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same layout id is used by every inflate and bind path in this class.
    return ViewDataBinding.<VeShortcutAddItemLayoutBinding>inflateInternal(inflater, R.layout.ve_shortcut_add_item_layout, null, false, component);
  }

  @NonNull
  public static VeShortcutAddItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeShortcutAddItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<VeShortcutAddItemLayoutBinding>inflateInternal(inflater, R.layout.ve_shortcut_add_item_layout, root, attachToRoot, component);
  }

  public static VeShortcutAddItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeShortcutAddItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when the view is the root of this same layout.
    return (VeShortcutAddItemLayoutBinding)bind(component, view, R.layout.ve_shortcut_add_item_layout);
  }
}
