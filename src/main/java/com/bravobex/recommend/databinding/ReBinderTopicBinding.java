/*
 * Gives typed access to the image, post count text and title text of the re_binder_topic layout.
 * Callers get an instance by inflating the layout or by binding a view already inflated from it.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. All routes reach ViewDataBinding with the re_binder_topic layout id, and the three
 * view references are fixed when the binding is built.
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

public abstract class ReBinderTopicBinding extends ViewDataBinding {
  /**
   * Image view for the topic, assigned once in the constructor.
   */
  @NonNull
  public final ImageView ivImg;

  /**
   * Separate text view for the post count, so the count can be updated without touching the title.
   */
  @NonNull
  public final TextView tvPostCount;

  /**
   * Topic title text, non-null and final like the other views.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in the order ivImg, tvPostCount, tvTitle, and callers must keep that order,
   * because the two TextViews share a type and a swap would compile without error.
   */
  public ReBinderTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvPostCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvPostCount = tvPostCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReBinderTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReBinderTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against the given parent; false for attachToRoot leaves attaching to the caller, as
    // a RecyclerView requires for its items.
    return ViewDataBinding.<ReBinderTopicBinding>inflateInternal(inflater, R.layout.re_binder_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ReBinderTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReBinderTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root's layout params are not resolved and the view is returned
    // detached.
    return ViewDataBinding.<ReBinderTopicBinding>inflateInternal(inflater, R.layout.re_binder_topic, null, false, component);
  }

  public static ReBinderTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReBinderTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from re_binder_topic, reusing one already stored on
    // the root when present.
    return (ReBinderTopicBinding)bind(component, view, R.layout.re_binder_topic);
  }
}
