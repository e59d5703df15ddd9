/*
 * Typed access to the re_binder_post_large layout, exposing one ImageView and a title TextView.
 * The static factories either inflate that layout or attach to an existing root of it, each ending
 * in ViewDataBinding.inflateInternal or bind with R.layout.re_binder_post_large. The forms without
 * a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;

public abstract class ReBinderPostLargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  /**
   * ivImg and tvTitle are kept as passed, with no lookup or null check here.
   */
  public ReBinderPostLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReBinderPostLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ReBinderPostLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives the layout id, so the returned binding matches
    // re_binder_post_large.
    return ViewDataBinding.<ReBinderPostLargeBinding>inflateInternal(inflater, R.layout.re_binder_post_large, root, attachToRoot, component);
  }

  @NonNull
  public static ReBinderPostLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root's layout params are not applied until the
    // caller adds the view with its own params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ReBinderPostLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReBinderPostLargeBinding>inflateInternal(inflater, R.layout.re_binder_post_large, null, false, component);
  }

  public static ReBinderPostLargeBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of re_binder_post_large.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ReBinderPostLargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReBinderPostLargeBinding)bind(component, view, R.layout.re_binder_post_large);
  }
}
