/*
 * Holds typed references to the sixteen views of the re_activity_column_detail layout, and offers
 * static entry points that either inflate that layout or attach to a copy that is already
 * inflated. Every inflate overload ends in inflateInternal, and both bind overloads end in
 * ViewDataBinding.bind, always with the same layout id, so the three calls must keep that id in
 * step. The concrete subclass finds the views and passes them to the constructor, which only
 * stores them. The fields are final and set once, so callers can read them as soon as inflate or
 * bind returns.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.bravobex.recommend.R;
import com.bravobex.resource.ResLayoutStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ReActivityColumnDetailBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clSpecial;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final ResLayoutStatusView reLayoutStatus;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvColumnDescription;

  @NonNull
  public final TextView tvColumnTitle;

  @NonNull
  public final AppCompatTextView tvTitleText;

  @NonNull
  public final View viewLineGray;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameters come in a fixed order that the subclass matches cast by cast. Swapping two of
   * the same type, such as the two ImageViews or the two TextViews, would still compile but would
   * bind the wrong views. _localFieldCount is the number of observed fields the base class tracks.
   */
  public ReActivityColumnDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout clSpecial, ConstraintLayout clTitleBar, ImageView ivBackground,
      ImageView ivTitleBack, AppBarLayout layoutAppbar, View layoutEmpty, TabLayout layoutTab,
      LinearLayout llDescription, ResLayoutStatusView reLayoutStatus,
      SmartRefreshLayout refreshLayout, Toolbar toolbar, TextView tvColumnDescription,
      TextView tvColumnTitle, AppCompatTextView tvTitleText, View viewLineGray,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSpecial = clSpecial;
    this.clTitleBar = clTitleBar;
    this.ivBackground = ivBackground;
    this.ivTitleBack = ivTitleBack;
    this.layoutAppbar = layoutAppbar;
    this.layoutEmpty = layoutEmpty;
    this.layoutTab = layoutTab;
    this.llDescription = llDescription;
    this.reLayoutStatus = reLayoutStatus;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvColumnDescription = tvColumnDescription;
    this.tvColumnTitle = tvColumnTitle;
    this.tvTitleText = tvTitleText;
    this.viewLineGray = viewLineGray;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the returned view is left detached.
   */
  @NonNull
  public static ReActivityColumnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReActivityColumnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReActivityColumnDetailBinding>inflateInternal(inflater, R.layout.re_activity_column_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no container layout parameters until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ReActivityColumnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReActivityColumnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReActivityColumnDetailBinding>inflateInternal(inflater, R.layout.re_activity_column_detail, null, false, component);
  }

  /**
   * view should be the root of an inflated re_activity_column_detail layout. The result is cast to
   * this type, so the returned object is that layout's concrete binding.
   */
  public static ReActivityColumnDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReActivityColumnDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReActivityColumnDetailBinding)bind(component, view, R.layout.re_activity_column_detail);
  }
}
