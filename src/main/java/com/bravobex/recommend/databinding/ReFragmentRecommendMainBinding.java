/*
 * Gives typed access to the re_fragment_recommend_main layout, whose only view with an id is the
 * FrameLayout layoutFrame. The inflate overloads inflate that layout and bind wraps an existing
 * root; each path ends in ViewDataBinding, using DataBindingUtil's default component unless a
 * component is given. A concrete subclass passes the frame to the constructor, which stores it.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;

/**
 * Callers use this abstract type; the concrete subclass for this layout fills in layoutFrame.
 */
public abstract class ReFragmentRecommendMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutFrame;

  /**
   * layoutFrame must be the FrameLayout from the same inflated tree as _root.
   */
  public ReFragmentRecommendMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFrame = layoutFrame;
  }

  @NonNull
  public static ReFragmentRecommendMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReFragmentRecommendMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent only when attachToRoot is true; otherwise it only provides layout
    // parameters.
    return ViewDataBinding.<ReFragmentRecommendMainBinding>inflateInternal(inflater, R.layout.re_fragment_recommend_main, root, attachToRoot, component);
  }

  @NonNull
  public static ReFragmentRecommendMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReFragmentRecommendMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned root.
    return ViewDataBinding.<ReFragmentRecommendMainBinding>inflateInternal(inflater, R.layout.re_fragment_recommend_main, null, false, component);
  }

  public static ReFragmentRecommendMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReFragmentRecommendMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a root of re_fragment_recommend_main.
    return (ReFragmentRecommendMainBinding)bind(component, view, R.layout.re_fragment_recommend_main);
  }
}
