/*
 * Holds a typed reference to the RecyclerView of the R.layout.ve_shortcut_custom_activity layout.
 * Static inflate overloads create the view tree, and bind overloads wrap one that already exists.
 * All paths pass this one layout id to the base class. The overloads without a component argument
 * use DataBindingUtil's default component, while those that take one are marked deprecated.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.vehicle.R;

public abstract class VeShortcutCustomActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView shortcutList;

  /**
   * The list field is final and non-null, so the RecyclerView must be found before this
   * constructor is called; _localFieldCount is passed to the base class untouched.
   */
  public VeShortcutCustomActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView shortcutList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shortcutList = shortcutList;
  }

  @NonNull
  public static VeShortcutCustomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is created detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeShortcutCustomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attachToRoot false always give a detached tree, whatever component is passed.
    return ViewDataBinding.<VeShortcutCustomActivityBinding>inflateInternal(inflater, R.layout.ve_shortcut_custom_activity, null, false, component);
  }

  @NonNull
  public static VeShortcutCustomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose a parent and whether to attach, and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeShortcutCustomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters for the inflated
    // root view.
    return ViewDataBinding.<VeShortcutCustomActivityBinding>inflateInternal(inflater, R.layout.ve_shortcut_custom_activity, root, attachToRoot, component);
  }

  public static VeShortcutCustomActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeShortcutCustomActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when the view given is the root of this same layout.
    return (VeShortcutCustomActivityBinding)bind(component, view, R.layout.ve_shortcut_custom_activity);
  }
}
