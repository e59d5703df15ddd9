/*
 * Wraps the ac_activity_system_permission layout in a data-binding object that exposes its root
 * LinearLayout and its RecyclerView as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind ends in ViewDataBinding.bind. The
 * layout id, not the caller, therefore decides which concrete subclass is built and which views
 * fill the fields.
 */
package com.bravobex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.account.R;

public abstract class AcActivitySystemPermissionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRootContainer;

  @NonNull
  public final RecyclerView ryPermission;

  /**
   * Subclasses hand in the views already found in the inflated tree. super records the component,
   * the root and how many observable fields the subclass tracks.
   */
  public AcActivitySystemPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRootContainer, RecyclerView ryPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRootContainer = llRootContainer;
    this.ryPermission = ryPermission;
  }

  @NonNull
  public static AcActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in whatever component DataBindingUtil.setDefaultComponent last stored, which is null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AcActivitySystemPermissionBinding)ViewDataBinding.<AcActivitySystemPermissionBinding>inflateInternal(inflater, R.layout.ac_activity_system_permission, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcActivitySystemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false mean the tree comes back unattached and without layout
    // params from any parent.
    return (AcActivitySystemPermissionBinding)ViewDataBinding.<AcActivitySystemPermissionBinding>inflateInternal(inflater, R.layout.ac_activity_system_permission, null, false, bindingComponent);
  }

  public static AcActivitySystemPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcActivitySystemPermissionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AcActivitySystemPermissionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.ac_activity_system_permission);
  }
}
