/*
 * Typed binding for the ve_home_shortcut_layout layout, whose only exposed view is the
 * homeShortcutList RecyclerView. Every static inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with this layout id. The short overloads supply
 * DataBindingUtil's default component.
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

public abstract class VeHomeShortcutLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeShortcutList;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. The RecyclerView
   * is stored once and never reassigned.
   */
  public VeHomeShortcutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeShortcutList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeShortcutList = homeShortcutList;
  }

  @NonNull
  public static VeHomeShortcutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeHomeShortcutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeHomeShortcutLayoutBinding>inflateInternal(inflater, R.layout.ve_home_shortcut_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VeHomeShortcutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeHomeShortcutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached.
    return ViewDataBinding.<VeHomeShortcutLayoutBinding>inflateInternal(inflater, R.layout.ve_home_shortcut_layout, null, false, component);
  }

  public static VeHomeShortcutLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeHomeShortcutLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for view. The cast narrows the base type
    // that bind returns.
    return (VeHomeShortcutLayoutBinding)bind(component, view, R.layout.ve_home_shortcut_layout);
  }
}
