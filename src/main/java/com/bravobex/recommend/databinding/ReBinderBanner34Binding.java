/*
 * Binds re_binder_banner_34, the 3:4 banner item of the community home list.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;

/**
 * Base binding for re_binder_banner_34. It exposes no child views, only what ViewDataBinding gives
 * for the root.
 */
public abstract class ReBinderBanner34Binding extends ViewDataBinding {
  protected ReBinderBanner34Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // ReBinderBanner34BindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReBinderBanner34Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set for the
    // whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReBinderBanner34Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates re_binder_banner_34 under root and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ReBinderBanner34Binding>inflateInternal(inflater, R.layout.re_binder_banner_34, root, attachToRoot, component);
  }

  @NonNull
  public static ReBinderBanner34Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReBinderBanner34Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflater does not resolve the new root's layout params against a
    // parent, and nothing is attached.
    return ViewDataBinding.<ReBinderBanner34Binding>inflateInternal(inflater, R.layout.re_binder_banner_34, null, false, component);
  }

  public static ReBinderBanner34Binding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReBinderBanner34Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of re_binder_banner_34, since bind looks up the binding by
    // that layout id.
    return (ReBinderBanner34Binding)bind(component, view, R.layout.re_binder_banner_34);
  }
}
