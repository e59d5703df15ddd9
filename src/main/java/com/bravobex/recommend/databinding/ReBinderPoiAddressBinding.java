/*
 * Typed access to the re_binder_poi_address layout, exposing a title TextView and an address
 * TextView. The static factories inflate the layout, optionally into a parent, or wrap a view
 * already inflated from it. All of them route through ViewDataBinding with
 * R.layout.re_binder_poi_address, and the deprecated overloads only add an explicit binding
 * component.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;

public abstract class ReBinderPoiAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both views are stored exactly as given; whichever subclass creates this binding is responsible
   * for passing the ones under _root.
   */
  public ReBinderPoiAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddress, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReBinderPoiAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root immediately; false leaves adding it to the caller,
    // as a list adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ReBinderPoiAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReBinderPoiAddressBinding>inflateInternal(inflater, R.layout.re_binder_poi_address, root, attachToRoot, component);
  }

  @NonNull
  public static ReBinderPoiAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ReBinderPoiAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReBinderPoiAddressBinding>inflateInternal(inflater, R.layout.re_binder_poi_address, null, false, component);
  }

  public static ReBinderPoiAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ReBinderPoiAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from re_binder_poi_address; no other layout can
    // produce this type.
    return (ReBinderPoiAddressBinding)bind(component, view, R.layout.re_binder_poi_address);
  }
}
