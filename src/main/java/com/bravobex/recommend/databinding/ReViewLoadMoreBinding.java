/*
 * Declares the typed view references for the re_view_load_more layout and the static entry points
 * that produce a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id. Each bind overload ends in the library's bind with the same id. The shorter
 * forms fill in DataBindingUtil.getDefaultComponent(). The references are final and set once in
 * the constructor, so every view must be supplied at construction.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.ui.widget.BaseLoadMoreEndView;
import com.bravobex.base.ui.widget.LottieImageView;
import com.bravobex.recommend.R;

public abstract class ReViewLoadMoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout reLoadMoreLoadCompleteView;

  @NonNull
  public final BaseLoadMoreEndView reLoadMoreLoadEndView;

  @NonNull
  public final FrameLayout reLoadMoreLoadFailView;

  @NonNull
  public final LinearLayout reLoadMoreLoadingView;

  @NonNull
  public final LottieImageView reLoadingProgress;

  @NonNull
  public final TextView reLoadingText;

  @NonNull
  public final TextView reTvPrompt;

  /**
   * Arguments are assigned by position. Two FrameLayout parameters and two TextView parameters sit
   * side by side, so swapping either pair still compiles but stores the wrong view in each field.
   */
  public ReViewLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout reLoadMoreLoadCompleteView, BaseLoadMoreEndView reLoadMoreLoadEndView,
      FrameLayout reLoadMoreLoadFailView, LinearLayout reLoadMoreLoadingView,
      LottieImageView reLoadingProgress, TextView reLoadingText, TextView reTvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reLoadMoreLoadCompleteView = reLoadMoreLoadCompleteView;
    this.reLoadMoreLoadEndView = reLoadMoreLoadEndView;
    this.reLoadMoreLoadFailView = reLoadMoreLoadFailView;
    this.reLoadMoreLoadingView = reLoadMoreLoadingView;
    this.reLoadingProgress = reLoadingProgress;
    this.reLoadingText = reLoadingText;
    this.reTvPrompt = reTvPrompt;
  }

  @NonNull
  public static ReViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers without a component get the one registered as default with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the
    // inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.re_view_load_more, root, attachToRoot, component);
  }

  @NonNull
  public static ReViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and the layout's own layout_
    // attributes get no parent to resolve against.
    return ViewDataBinding.inflateInternal(inflater, R.layout.re_view_load_more, null, false, component);
  }

  public static ReViewLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReViewLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from re_view_load_more.
    return (ReViewLoadMoreBinding)bind(component, view, R.layout.re_view_load_more);
  }
}
