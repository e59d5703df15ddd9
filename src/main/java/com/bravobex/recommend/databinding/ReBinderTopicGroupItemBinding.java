/*
 * Holds typed references to an image and two text views from the re_binder_topic_group_item layout
 * and offers the ways to obtain them. Each inflate overload either supplies DataBindingUtil's
 * default component or passes one through, and all of them end in ViewDataBinding.inflateInternal
 * with this layout id. bind instead wraps a view tree that already exists. The fields are final
 * and are set once, by the constructor a concrete subclass calls.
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

public abstract class ReBinderTopicGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvPostCount;

  @NonNull
  public final TextView tvTitle;

  public ReBinderTopicGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvPostCount, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields a subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvPostCount = tvPostCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReBinderTopicGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated view to root, and false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ReBinderTopicGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReBinderTopicGroupItemBinding>inflateInternal(inflater, R.layout.re_binder_topic_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReBinderTopicGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ReBinderTopicGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from one and stays detached
    // until the caller adds it.
    return ViewDataBinding.<ReBinderTopicGroupItemBinding>inflateInternal(inflater, R.layout.re_binder_topic_group_item, null, false, component);
  }

  public static ReBinderTopicGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ReBinderTopicGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete binding for view, so view must come from this layout for
    // the cast to hold.
    return (ReBinderTopicGroupItemBinding)bind(component, view, R.layout.re_binder_topic_group_item);
  }
}
