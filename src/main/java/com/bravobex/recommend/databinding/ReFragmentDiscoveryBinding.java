/*
 * Holds typed references to eight views of the re_fragment_discovery layout. They are a
 * SmartRefreshLayout, a CoordinatorLayout with an AppBarLayout and a CollapsingToolbarLayout, a
 * ReDiscoveryHeadView, a ViewPager2, a ResLayoutStatusView and a root ConstraintLayout. Callers
 * get an instance by inflating the layout with one of four inflate overloads, all ending in
 * ViewDataBinding.inflateInternal with this layout id, or by wrapping an already inflated tree
 * with bind. A concrete subclass locates the views and hands them to the constructor, after which
 * the fields never change.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bravobex.recommend.R;
import com.bravobex.recommend.widget.ReDiscoveryHeadView;
import com.bravobex.resource.ResLayoutStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ReFragmentDiscoveryBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this is the layout's root view itself, which the subclass takes from
   * slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final ReDiscoveryHeadView reDiscoveryView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ResLayoutStatusView resLayoutStatus;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameter order here fixes the order in which the subclass must cast its slots; adding a
   * view means changing both.
   */
  public ReFragmentDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, CollapsingToolbarLayout collapsingToolBar,
      CoordinatorLayout coordinatorLayout, AppBarLayout layoutAppbar,
      ReDiscoveryHeadView reDiscoveryView, SmartRefreshLayout refreshLayout,
      ResLayoutStatusView resLayoutStatus, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.collapsingToolBar = collapsingToolBar;
    this.coordinatorLayout = coordinatorLayout;
    this.layoutAppbar = layoutAppbar;
    this.reDiscoveryView = reDiscoveryView;
    this.refreshLayout = refreshLayout;
    this.resLayoutStatus = resLayoutStatus;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ReFragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; root and attachToRoot go to the inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ReFragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReFragmentDiscoveryBinding>inflateInternal(inflater, R.layout.re_fragment_discovery, root, attachToRoot, component);
  }

  @NonNull
  public static ReFragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ReFragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller is responsible for adding the returned root.
    return ViewDataBinding.<ReFragmentDiscoveryBinding>inflateInternal(inflater, R.layout.re_fragment_discovery, null, false, component);
  }

  public static ReFragmentDiscoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ReFragmentDiscoveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build, so view should be a
    // re_fragment_discovery root.
    return (ReFragmentDiscoveryBinding)bind(component, view, R.layout.re_fragment_discovery);
  }
}
