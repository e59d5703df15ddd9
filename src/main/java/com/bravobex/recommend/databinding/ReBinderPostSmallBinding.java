/*
 * Typed access to the re_binder_post_small layout, exposing a date title, a title, an image, and
 * view and comment labels, each paired with an icon. The static factories inflate that layout or
 * bind an existing root of it, all routing through ViewDataBinding with
 * R.layout.re_binder_post_small. The component-less overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;

public abstract class ReBinderPostSmallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final AppCompatImageView ivViews;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViews;

  /**
   * Parameters are in field-name order, not screen order, so a subclass must pass its views in
   * exactly this sequence. Swapping two TextViews would still compile and would silently show text
   * in the wrong place.
   */
  public ReBinderPostSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivComment, ImageView ivImg, AppCompatImageView ivViews, TextView tvComment,
      TextView tvDateTitle, TextView tvTitle, TextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComment = ivComment;
    this.ivImg = ivImg;
    this.ivViews = ivViews;
    this.tvComment = tvComment;
    this.tvDateTitle = tvDateTitle;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
  }

  @NonNull
  public static ReBinderPostSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot go unchanged to the inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ReBinderPostSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReBinderPostSmallBinding>inflateInternal(inflater, R.layout.re_binder_post_small, root, attachToRoot, component);
  }

  @NonNull
  public static ReBinderPostSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ReBinderPostSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root's layout params are ignored.
    return ViewDataBinding.<ReBinderPostSmallBinding>inflateInternal(inflater, R.layout.re_binder_post_small, null, false, component);
  }

  public static ReBinderPostSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ReBinderPostSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a re_binder_post_small layout.
    return (ReBinderPostSmallBinding)bind(component, view, R.layout.re_binder_post_small);
  }
}
