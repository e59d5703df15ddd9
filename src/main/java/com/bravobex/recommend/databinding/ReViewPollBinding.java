/*
 * Exposes the views of the re_view_poll layout and the static ways to obtain a binding for it. The
 * views are a content ConstraintLayout, an RePKPollView, a ReSelectPollView and three TextViews.
 * The three-argument and one-argument inflate overloads add the default component and delegate to
 * the deprecated forms. Those forms call inflateInternal with R.layout.re_view_poll, and bind does
 * the same through the library's bind.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;
import com.bravobex.recommend.widget.poll.RePKPollView;
import com.bravobex.recommend.widget.poll.ReSelectPollView;

public abstract class ReViewPollBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPollContent;

  @NonNull
  public final RePKPollView pollPk;

  @NonNull
  public final ReSelectPollView pollSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoteCount;

  @NonNull
  public final TextView tvVoteTime;

  /**
   * The three TextView parameters come last and in a row, so their order alone decides which view
   * lands in tvTitle, tvVoteCount and tvVoteTime.
   */
  public ReViewPollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPollContent, RePKPollView pollPk, ReSelectPollView pollSelect,
      TextView tvTitle, TextView tvVoteCount, TextView tvVoteTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPollContent = clPollContent;
    this.pollPk = pollPk;
    this.pollSelect = pollSelect;
    this.tvTitle = tvTitle;
    this.tvVoteCount = tvVoteCount;
    this.tvVoteTime = tvVoteTime;
  }

  @NonNull
  public static ReViewPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReViewPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the
    // inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.re_view_poll, root, attachToRoot, component);
  }

  @NonNull
  public static ReViewPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReViewPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.re_view_poll, null, false, component);
  }

  public static ReViewPollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReViewPollBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from re_view_poll.
    return (ReViewPollBinding)bind(component, view, R.layout.re_view_poll);
  }
}
