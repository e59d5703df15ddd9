/*
 * Generated-style binding base class for activity_main: the root constraint layout, the bottom
 * navigation, the line above it and the non-scrolling view pager that holds the tab pages.
 */
package com.bravobex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.bravobex.app.R;
import com.bravobex.base.ui.widget.NoScrollViewPager;

/**
 * Keeps the main screen's root, bottom navigation, divider and pager as final fields assigned once
 * in the protected constructor, so only a subclass creates instances. The three-argument inflate,
 * the one-argument inflate and the one-argument bind each add DataBindingUtil's default component
 * and forward to their deprecated counterparts, which resolve activity_main through
 * ViewDataBinding. A caller that already inflated the layout uses bind with its root view rather
 * than inflating again.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final View navigationLine;

  @NonNull
  public final NoScrollViewPager viewpagerContainer;

  /**
   * Each view argument is stored as given, with no check, so the subclass decides which located
   * view fills each field.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, BottomNavigationView navigation, View navigationLine,
      NoScrollViewPager viewpagerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.navigation = navigation;
    this.navigationLine = navigationLine;
    this.viewpagerContainer = viewpagerContainer;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params; with attachToRoot true the inflated tree is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root has no parent and the layout params of
    // its root element are dropped, so the caller must place it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_main; the binding returned is cast to this
    // type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
