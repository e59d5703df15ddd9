/*
 * Declares the typed view handles for the re_fragment_search layout and the static factories that
 * inflate or bind it. Each inflate overload that lacks a component fills in
 * DataBindingUtil.getDefaultComponent() and ends in inflateInternal with the layout id. bind goes
 * through ViewDataBinding.bind with the same id, so both paths return the binding that the runtime
 * creates for that layout id, cast to this type. The constructor only stores the views it is
 * given, so the order of its parameters is a contract with the subclass that supplies them.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bravobex.base.ui.widget.ShadowConstraintLayout;
import com.bravobex.recommend.R;
import com.bravobex.recommend.widget.ReSearchEditView;

public abstract class ReFragmentSearchBinding extends ViewDataBinding {
  /**
   * Fields are listed in alphabetical order of name, which is also the constructor parameter
   * order. A subclass must pass views in this same order, not in the order of the ids in the
   * layout.
   */
  @NonNull
  public final ConstraintLayout clFoldHistory;

  @NonNull
  public final ShadowConstraintLayout clHotSearch;

  @NonNull
  public final ConstraintLayout clSearchHistory;

  @NonNull
  public final ConstraintLayout clSearchResult;

  @NonNull
  public final ConstraintLayout clSearchRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFold;

  @NonNull
  public final ImageView ivHistoryClear;

  @NonNull
  public final NestedScrollView nsvSearchTip;

  @NonNull
  public final ReSearchEditView reSearchView;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHotSearch;

  @NonNull
  public final TabLayout tabHotSearch;

  @NonNull
  public final TabLayout tabSearchResultType;

  @NonNull
  public final ImageView titleBg;

  @NonNull
  public final TextView tvFold;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvHotSearchTitle;

  @NonNull
  public final View viewClickContent;

  @NonNull
  public final View viewDividerHistory;

  @NonNull
  public final ViewPager2 viewPagerSearchResult;

  /**
   * The views arrive already resolved by the subclass from its mapped array. _localFieldCount is
   * the number of observable fields the subclass tracks, and ReFragmentSearchBindingImpl passes 0.
   */
  public ReFragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFoldHistory, ShadowConstraintLayout clHotSearch,
      ConstraintLayout clSearchHistory, ConstraintLayout clSearchResult,
      ConstraintLayout clSearchRoot, ImageView ivBack, ImageView ivFold, ImageView ivHistoryClear,
      NestedScrollView nsvSearchTip, ReSearchEditView reSearchView, RecyclerView rvHistory,
      RecyclerView rvHotSearch, TabLayout tabHotSearch, TabLayout tabSearchResultType,
      ImageView titleBg, TextView tvFold, TextView tvHistoryTitle, TextView tvHotSearchTitle,
      View viewClickContent, View viewDividerHistory, ViewPager2 viewPagerSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFoldHistory = clFoldHistory;
    this.clHotSearch = clHotSearch;
    this.clSearchHistory = clSearchHistory;
    this.clSearchResult = clSearchResult;
    this.clSearchRoot = clSearchRoot;
    this.ivBack = ivBack;
    this.ivFold = ivFold;
    this.ivHistoryClear = ivHistoryClear;
    this.nsvSearchTip = nsvSearchTip;
    this.reSearchView = reSearchView;
    this.rvHistory = rvHistory;
    this.rvHotSearch = rvHotSearch;
    this.tabHotSearch = tabHotSearch;
    this.tabSearchResultType = tabSearchResultType;
    this.titleBg = titleBg;
    this.tvFold = tvFold;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvHotSearchTitle = tvHotSearchTitle;
    this.viewClickContent = viewClickContent;
    this.viewDividerHistory = viewDividerHistory;
    this.viewPagerSearchResult = viewPagerSearchResult;
  }

  @NonNull
  public static ReFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which inflates with no
    // parent and with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params for the inflated tree, and with attachToRoot true the tree
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.re_fragment_search through DataBindingUtil and returns the
    // binding created for that layout id.
    return ViewDataBinding.<ReFragmentSearchBinding>inflateInternal(inflater, R.layout.re_fragment_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReFragmentSearchBinding>inflateInternal(inflater, R.layout.re_fragment_search, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one. The view should be the
   * root of an inflated re_fragment_search, since the binding is looked up by that layout id.
   */
  public static ReFragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReFragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReFragmentSearchBinding)bind(component, view, R.layout.re_fragment_search);
  }
}
