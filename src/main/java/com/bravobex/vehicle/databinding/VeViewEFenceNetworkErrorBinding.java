/*
 * Gives typed access to the retry button of ve_view_e_fence_network_error, the offline view of the
 * fence list.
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
 * Abstract holder for the single retry view; subclasses pass it in, and the static methods below
 * create or attach an instance by layout id.
 */
public abstract class VeViewEFenceNetworkErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBtn;

  public VeViewEFenceNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    // tvBtn is set once here and, being final, cannot be replaced afterwards.
    this.tvBtn = tvBtn;
  }

  @NonNull
  public static VeViewEFenceNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewEFenceNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<VeViewEFenceNetworkErrorBinding>inflateInternal(inflater, R.layout.ve_view_e_fence_network_error, root, attachToRoot, component);
  }

  @NonNull
  public static VeViewEFenceNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewEFenceNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must place the returned root view itself.
    return ViewDataBinding.<VeViewEFenceNetworkErrorBinding>inflateInternal(inflater, R.layout.ve_view_e_fence_network_error, null, false, component);
  }

  public static VeViewEFenceNetworkErrorBinding bind(@NonNull View view) {
    // Looks up the default component, then delegates.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeViewEFenceNetworkErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of ve_view_e_fence_network_error.
    return (VeViewEFenceNetworkErrorBinding)bind(component, view, R.layout.ve_view_e_fence_network_error);
  }
}
