/*
 * Declares sixteen view references for the re_view_poll_pk layout, together with the static
 * inflate and bind entry points. Most of the views come in pairs suffixed 1 and 2: loading image,
 * loading text, progress bar, percentage text, title text and click view. Alongside them are ivBg,
 * ivVs and two ConstraintLayouts. The references are fixed once in the constructor. The factories
 * default the component to DataBindingUtil.getDefaultComponent() and pass R.layout.re_view_poll_pk
 * to the library.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.ui.widget.FreeCornerImageView;
import com.bravobex.recommend.R;

public abstract class ReViewPollPkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FreeCornerImageView ivBg;

  @NonNull
  public final ImageView ivVoteLoading1;

  @NonNull
  public final ImageView ivVoteLoading2;

  @NonNull
  public final ImageView ivVs;

  @NonNull
  public final ProgressBar pbSelect1;

  @NonNull
  public final ProgressBar pbSelect2;

  @NonNull
  public final AppCompatTextView tvSelect1Percentage;

  @NonNull
  public final AppCompatTextView tvSelect1Title;

  @NonNull
  public final AppCompatTextView tvSelect2Percentage;

  @NonNull
  public final AppCompatTextView tvSelect2Title;

  @NonNull
  public final TextView tvVoteLoading1;

  @NonNull
  public final TextView tvVoteLoading2;

  @NonNull
  public final View viewClick1;

  @NonNull
  public final View viewClick2;

  /**
   * Paired arguments share a type, such as pbSelect1 and pbSelect2, tvSelect1Title and
   * tvSelect2Title, or viewClick1 and viewClick2. Swapping a pair compiles but stores each view of
   * the 1 side in the matching 2 field.
   */
  public ReViewPollPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProgress, ConstraintLayout clTitle, FreeCornerImageView ivBg,
      ImageView ivVoteLoading1, ImageView ivVoteLoading2, ImageView ivVs, ProgressBar pbSelect1,
      ProgressBar pbSelect2, AppCompatTextView tvSelect1Percentage,
      AppCompatTextView tvSelect1Title, AppCompatTextView tvSelect2Percentage,
      AppCompatTextView tvSelect2Title, TextView tvVoteLoading1, TextView tvVoteLoading2,
      View viewClick1, View viewClick2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProgress = clProgress;
    this.clTitle = clTitle;
    this.ivBg = ivBg;
    this.ivVoteLoading1 = ivVoteLoading1;
    this.ivVoteLoading2 = ivVoteLoading2;
    this.ivVs = ivVs;
    this.pbSelect1 = pbSelect1;
    this.pbSelect2 = pbSelect2;
    this.tvSelect1Percentage = tvSelect1Percentage;
    this.tvSelect1Title = tvSelect1Title;
    this.tvSelect2Percentage = tvSelect2Percentage;
    this.tvSelect2Title = tvSelect2Title;
    this.tvVoteLoading1 = tvVoteLoading1;
    this.tvVoteLoading2 = tvVoteLoading2;
    this.viewClick1 = viewClick1;
    this.viewClick2 = viewClick2;
  }

  @NonNull
  public static ReViewPollPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers without a component get the default one registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReViewPollPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the
    // inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.re_view_poll_pk, root, attachToRoot, component);
  }

  @NonNull
  public static ReViewPollPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReViewPollPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.re_view_poll_pk, null, false, component);
  }

  public static ReViewPollPkBinding bind(@NonNull View view) {
    // Delegates with the default component, so bind(view) and bind(view, null) differ only when a
    // default component has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReViewPollPkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from re_view_poll_pk.
    return (ReViewPollPkBinding)bind(component, view, R.layout.re_view_poll_pk);
  }
}
