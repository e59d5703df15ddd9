/*
 * Gives typed access to the views of the re_binder_topic_group layout: a group title, a nested
 * topic RecyclerView, and a "more" control made of an image, a text and a view, plus a
 * ConstraintLayout Group over them. An instance comes from the inflate overloads, or from bind on
 * a view that already holds the layout. Overloads without a component use DataBindingUtil's
 * default component. Every path hands the re_binder_topic_group layout id to ViewDataBinding, and
 * all six view references are fixed at construction.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.recommend.R;

public abstract class ReBinderTopicGroupBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group sets the visibility of every view it references, so showing or hiding
   * the "more" control goes through this one field rather than through each view.
   */
  @NonNull
  public final Group groupMore;

  /**
   * Image part of the "more" control.
   */
  @NonNull
  public final ImageView ivMore;

  /**
   * Nested list for the topics in this group, kept for the binding's lifetime so its adapter can
   * be swapped in place.
   */
  @NonNull
  public final RecyclerView rvTopic;

  /**
   * Label text of the "more" control.
   */
  @NonNull
  public final TextView tvMore;

  /**
   * Heading text shown for the whole topic group.
   */
  @NonNull
  public final TextView tvTopicGroupTitle;

  /**
   * Held as a plain View, which suits a click or touch area for the "more" control; nothing
   * content-specific is set on it here.
   */
  @NonNull
  public final View viewTopicGroupMore;

  /**
   * Six views arrive in a fixed order. Because tvMore and tvTopicGroupTitle are both TextView,
   * swapping them would compile but bind each field to the wrong view.
   */
  public ReBinderTopicGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupMore, ImageView ivMore, RecyclerView rvTopic, TextView tvMore,
      TextView tvTopicGroupTitle, View viewTopicGroupMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupMore = groupMore;
    this.ivMore = ivMore;
    this.rvTopic = rvTopic;
    this.tvMore = tvMore;
    this.tvTopicGroupTitle = tvTopicGroupTitle;
    this.viewTopicGroupMore = viewTopicGroupMore;
  }

  @NonNull
  public static ReBinderTopicGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReBinderTopicGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into the given parent and attaches only when attachToRoot is true.
    return ViewDataBinding.<ReBinderTopicGroupBinding>inflateInternal(inflater, R.layout.re_binder_topic_group, root, attachToRoot, component);
  }

  @NonNull
  public static ReBinderTopicGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReBinderTopicGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the layout detached from any parent, so the caller must add the returned root before
    // it is shown.
    return ViewDataBinding.<ReBinderTopicGroupBinding>inflateInternal(inflater, R.layout.re_binder_topic_group, null, false, component);
  }

  public static ReBinderTopicGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReBinderTopicGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from re_binder_topic_group; bind finds or creates
    // the binding for that layout.
    return (ReBinderTopicGroupBinding)bind(component, view, R.layout.re_binder_topic_group);
  }
}
