/*
 * Gives typed access to the title view of ve_item_service_title, the section title row of the
 * vehicle service list.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

/**
 * The one field is set once in the constructor and never changes during the binding's life.
 */
public abstract class VeItemServiceTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. tvTitle must be the
   * title view taken from the mapped tree.
   */
  public VeItemServiceTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VeItemServiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeItemServiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. If attachToRoot is false, root only shapes the layout parameters and the
    // caller adds the view.
    return ViewDataBinding.<VeItemServiceTitleBinding>inflateInternal(inflater, R.layout.ve_item_service_title, root, attachToRoot, component);
  }

  @NonNull
  public static VeItemServiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component for the overload without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeItemServiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the returned root view is detached.
    return ViewDataBinding.<VeItemServiceTitleBinding>inflateInternal(inflater, R.layout.ve_item_service_title, null, false, component);
  }

  public static VeItemServiceTitleBinding bind(@NonNull View view) {
    // Same as the overload below, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeItemServiceTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a ve_item_service_title tree. The cast narrows the base binding
    // returned for that layout id.
    return (VeItemServiceTitleBinding)bind(component, view, R.layout.ve_item_service_title);
  }
}
