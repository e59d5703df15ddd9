/*
 * Gives typed access to the create button of ve_view_e_fence_no_data, the empty view of the fence
 * list.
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

public abstract class VeViewEFenceNoDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCreate;

  /**
   * _localFieldCount is the number of observed local fields; VeViewEFenceNoDataBindingImpl passes
   * 0 and takes tvCreate from slot 1 of its bindings array.
   */
  public VeViewEFenceNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreate = tvCreate;
  }

  /**
   * Uses whatever DataBindingUtil.getDefaultComponent returns, which is null unless a default
   * component has been set.
   */
  @NonNull
  public static VeViewEFenceNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewEFenceNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters and the returned binding's root stays detached.
    return ViewDataBinding.<VeViewEFenceNoDataBinding>inflateInternal(inflater, R.layout.ve_view_e_fence_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static VeViewEFenceNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewEFenceNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view gets no layout parameters from a container and
    // the caller must add it to one.
    return ViewDataBinding.<VeViewEFenceNoDataBinding>inflateInternal(inflater, R.layout.ve_view_e_fence_no_data, null, false, component);
  }

  public static VeViewEFenceNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeViewEFenceNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of this layout, because the shared bind picks the binding class by
    // layout id and the result is cast to this type.
    return (VeViewEFenceNoDataBinding)bind(component, view, R.layout.ve_view_e_fence_no_data);
  }
}
