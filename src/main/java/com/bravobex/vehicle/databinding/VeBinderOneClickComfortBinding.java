package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeBinderOneClickComfortBinding extends ViewDataBinding {
  public VeBinderOneClickComfortBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VeBinderOneClickComfortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_binder_one_click_comfort, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VeBinderOneClickComfortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeBinderOneClickComfortBinding>inflateInternal(inflater, R.layout.ve_binder_one_click_comfort, root, attachToRoot, component);
  }

  @NonNull
  public static VeBinderOneClickComfortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_binder_one_click_comfort, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VeBinderOneClickComfortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeBinderOneClickComfortBinding>inflateInternal(inflater, R.layout.ve_binder_one_click_comfort, null, false, component);
  }

  public static VeBinderOneClickComfortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VeBinderOneClickComfortBinding bind(@NonNull View view, @Nullable Object component) {
    return (VeBinderOneClickComfortBinding)bind(component, view, R.layout.ve_binder_one_click_comfort);
  }
}
