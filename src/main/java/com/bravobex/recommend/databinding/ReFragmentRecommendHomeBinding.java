/*
 * Gives typed access to the twelve views of the re_fragment_recommend_home layout, so callers
 * reach them by field and not by id lookup. Besides standard widgets (image views, a TabLayout, a
 * ViewPager2 and an unread-count text view), it holds the library's SmartRefreshLayout and the
 * custom ResLayoutStatusView and ReLoginGuideView. Instances come from the inflate overloads,
 * which inflate that layout, or from bind, which wraps an existing root. Short overloads pass
 * DataBindingUtil's default component, and all paths end in ViewDataBinding. The subclass passes
 * each view to the constructor, which stores it once in a final field.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bravobex.recommend.R;
import com.bravobex.recommend.widget.ReLoginGuideView;
import com.bravobex.resource.ResLayoutStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract; ViewDataBinding creates the concrete layout subclass, and callers see only these
 * fields.
 */
public abstract class ReFragmentRecommendHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivPublish;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ImageView ivSelectArrow;

  @NonNull
  public final ResLayoutStatusView reLayoutStatus;

  @NonNull
  public final ReLoginGuideView reLoginGuide;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tableTitle;

  @NonNull
  public final AppCompatTextView tvMsgUnread;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewStatusBar;

  /**
   * The twelve view parameters follow the order of the fields. The subclass must pass them in this
   * order, because several share a type (four AppCompatImageView), so a swap would still compile.
   */
  public ReFragmentRecommendHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivLogo, AppCompatImageView ivMessage,
      AppCompatImageView ivPublish, AppCompatImageView ivSearch, ImageView ivSelectArrow,
      ResLayoutStatusView reLayoutStatus, ReLoginGuideView reLoginGuide,
      SmartRefreshLayout refreshLayout, TabLayout tableTitle, AppCompatTextView tvMsgUnread,
      ViewPager2 viewPager, View viewStatusBar) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.ivMessage = ivMessage;
    this.ivPublish = ivPublish;
    this.ivSearch = ivSearch;
    this.ivSelectArrow = ivSelectArrow;
    this.reLayoutStatus = reLayoutStatus;
    this.reLoginGuide = reLoginGuide;
    this.refreshLayout = refreshLayout;
    this.tableTitle = tableTitle;
    this.tvMsgUnread = tvMsgUnread;
    this.viewPager = viewPager;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ReFragmentRecommendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReFragmentRecommendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates re_fragment_recommend_home. When attachToRoot is true the tree joins root;
    // otherwise root, which may be null, only provides layout parameters.
    return ViewDataBinding.<ReFragmentRecommendHomeBinding>inflateInternal(inflater, R.layout.re_fragment_recommend_home, root, attachToRoot, component);
  }

  @NonNull
  public static ReFragmentRecommendHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReFragmentRecommendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ReFragmentRecommendHomeBinding>inflateInternal(inflater, R.layout.re_fragment_recommend_home, null, false, component);
  }

  public static ReFragmentRecommendHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReFragmentRecommendHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only for the root view of a re_fragment_recommend_home layout.
    return (ReFragmentRecommendHomeBinding)bind(component, view, R.layout.re_fragment_recommend_home);
  }
}
