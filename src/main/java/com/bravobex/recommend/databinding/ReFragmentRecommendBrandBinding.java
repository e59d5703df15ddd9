/*
 * Gives typed access to the views of the re_fragment_recommend_brand layout, so callers read
 * fields instead of looking views up by id. Callers get an instance from an inflate overload,
 * which inflates that layout, or from bind, which wraps a view that is already inflated. The short
 * overloads pass DataBindingUtil's default component, and every path ends in ViewDataBinding. A
 * concrete subclass supplies the view instances to the constructor, which stores each one once in
 * a final field. The fields cover a TabLayout and a ViewPager2, two Group views, and an image, a
 * message and a select button whose names mark them as the empty state.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bravobex.recommend.R;

/**
 * Abstract: ViewDataBinding creates the concrete layout-specific subclass, and callers work only
 * against these fields.
 */
public abstract class ReFragmentRecommendBrandBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView emptyIv;

  @NonNull
  public final TextView emptyTvMessage;

  @NonNull
  public final TextView emptyTvSelectBtn;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final TabLayout tableTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewStatusBar;

  /**
   * _localFieldCount is how many observable fields the subclass watches. Each view argument is
   * stored as given, so it must already be the matching view from the inflated tree.
   */
  public ReFragmentRecommendBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView emptyIv, TextView emptyTvMessage, TextView emptyTvSelectBtn,
      Group groupContent, Group groupEmpty, TabLayout tableTitle, ViewPager2 viewPager,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIv = emptyIv;
    this.emptyTvMessage = emptyTvMessage;
    this.emptyTvSelectBtn = emptyTvSelectBtn;
    this.groupContent = groupContent;
    this.groupEmpty = groupEmpty;
    this.tableTitle = tableTitle;
    this.viewPager = viewPager;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ReFragmentRecommendBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReFragmentRecommendBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ReFragmentRecommendBrandBinding>inflateInternal(inflater, R.layout.re_fragment_recommend_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ReFragmentRecommendBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReFragmentRecommendBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters until a caller
    // adds it somewhere.
    return ViewDataBinding.<ReFragmentRecommendBrandBinding>inflateInternal(inflater, R.layout.re_fragment_recommend_brand, null, false, component);
  }

  public static ReFragmentRecommendBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReFragmentRecommendBrandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated re_fragment_recommend_brand layout.
    return (ReFragmentRecommendBrandBinding)bind(component, view, R.layout.re_fragment_recommend_brand);
  }
}
