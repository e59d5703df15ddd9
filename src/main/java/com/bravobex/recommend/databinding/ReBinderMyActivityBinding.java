/*
 * Typed access to the re_binder_my_activity layout, exposing an image, a title, an online-status
 * label, an event time with its icon, and an event status label. The static factories inflate the
 * layout or wrap an already-inflated root, always through ViewDataBinding with
 * R.layout.re_binder_my_activity. ReBinderMyActivityBindingImpl is the subclass shown that fills
 * these fields: it collects the views by id into an array and hands them to this constructor.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;

public abstract class ReBinderMyActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivEventTime;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvEventStatus;

  @NonNull
  public final TextView tvEventTime;

  @NonNull
  public final AppCompatTextView tvOnlineStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field-name order, not layout order, and ReBinderMyActivityBindingImpl relies
   * on it, for example passing ivEventTime from slot 4 and ivImg from slot 1. Adding or reordering
   * a view therefore means changing both classes together.
   */
  public ReBinderMyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivEventTime, ImageView ivImg, TextView tvEventStatus,
      TextView tvEventTime, AppCompatTextView tvOnlineStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEventTime = ivEventTime;
    this.ivImg = ivImg;
    this.tvEventStatus = tvEventStatus;
    this.tvEventTime = tvEventTime;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReBinderMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a non-null root with attachToRoot false keeps the view detached but lets its layout
    // params be resolved against root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ReBinderMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReBinderMyActivityBinding>inflateInternal(inflater, R.layout.re_binder_my_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ReBinderMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ReBinderMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReBinderMyActivityBinding>inflateInternal(inflater, R.layout.re_binder_my_activity, null, false, component);
  }

  public static ReBinderMyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ReBinderMyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from re_binder_my_activity yields this type.
    return (ReBinderMyActivityBinding)bind(component, view, R.layout.re_binder_my_activity);
  }
}
