/*
 * Exposes the re_activity_fragment layout, whose only bound view is the FrameLayout rlRoot, and
 * supplies static inflate and bind entry points for it. Every inflate overload ends in
 * inflateInternal with that layout id. Every bind overload casts the result of
 * ViewDataBinding.bind, so the returned object is that layout's concrete binding.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;

public abstract class ReActivityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rlRoot;

  /**
   * rlRoot is stored once and never reassigned, so it can be used as soon as inflate or bind
   * returns.
   */
  public ReActivityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
  }

  @NonNull
  public static ReActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReActivityFragmentBinding>inflateInternal(inflater, R.layout.re_activity_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReActivityFragmentBinding>inflateInternal(inflater, R.layout.re_activity_fragment, null, false, component);
  }

  public static ReActivityFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReActivityFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReActivityFragmentBinding)bind(component, view, R.layout.re_activity_fragment);
  }
}
