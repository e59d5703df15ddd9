/*
 * Gives typed access to the two named views of the ve_item_remote_control layout and the static
 * ways to get a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and bind attaches to a hierarchy that already exists. The subclass finds
 * the views and passes them to the constructor. No bindable variable is declared, so callers set
 * up the views through these fields directly.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.VehicleRemoteControlIconTitleView;

public abstract class VeItemRemoteControlBinding extends ViewDataBinding {
  @NonNull
  public final VehicleRemoteControlIconTitleView remoteControlIconTitleView;

  @NonNull
  public final AppCompatTextView remoteDescription;

  public VeItemRemoteControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VehicleRemoteControlIconTitleView remoteControlIconTitleView,
      AppCompatTextView remoteDescription) {
    // The subclass passes 0 for _localFieldCount because no observable fields are tracked, and
    // both view arguments are already found and cast.
    super(_bindingComponent, _root, _localFieldCount);
    this.remoteControlIconTitleView = remoteControlIconTitleView;
    this.remoteDescription = remoteDescription;
  }

  @NonNull
  public static VeItemRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeItemRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<VeItemRemoteControlBinding>inflateInternal(inflater, R.layout.ve_item_remote_control, root, attachToRoot, component);
  }

  @NonNull
  public static VeItemRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeItemRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<VeItemRemoteControlBinding>inflateInternal(inflater, R.layout.ve_item_remote_control, null, false, component);
  }

  public static VeItemRemoteControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeItemRemoteControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a ve_item_remote_control hierarchy; the cast narrows the base
    // binding returned for that layout id.
    return (VeItemRemoteControlBinding)bind(component, view, R.layout.ve_item_remote_control);
  }
}
