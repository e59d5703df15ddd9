/*
 * Binding class for ac_about_head_layout: the about screen's list header: the version line, which also takes taps, and the build line. The inflate and bind forms all go
 * through ViewDataBinding with this one layout id; the concrete class fills the fields.
 */
package com.bravobex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.account.R;

/**
 * Abstract so that inflate and bind can hand back the layout's concrete binding, typed as this
 * class.
 */
public abstract class AcAboutHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBuildTime;

  @NonNull
  public final TextView tvVersionCode;

  /**
   * The Impl passes 0 for _localFieldCount and supplies bindings[2] then bindings[1], matching
   * this parameter order of build line before version line.
   */
  public AcAboutHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBuildTime, TextView tvVersionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBuildTime = tvBuildTime;
    this.tvVersionCode = tvVersionCode;
  }

  @NonNull
  public static AcAboutHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component, so an app-wide
    // component set there applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAboutHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates ac_about_head_layout and casts the binding it creates. When
    // attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<AcAboutHeadLayoutBinding>inflateInternal(inflater, R.layout.ac_about_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AcAboutHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAboutHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the header is inflated detached, and no parent layout params
    // are applied.
    return ViewDataBinding.<AcAboutHeadLayoutBinding>inflateInternal(inflater, R.layout.ac_about_head_layout, null, false, component);
  }

  public static AcAboutHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAboutHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind looks the binding up by this layout id, so the cast holds only for a
    // view inflated from ac_about_head_layout.
    return (AcAboutHeadLayoutBinding)bind(component, view, R.layout.ac_about_head_layout);
  }
}
