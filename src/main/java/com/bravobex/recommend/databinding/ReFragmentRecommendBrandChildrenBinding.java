/*
 * Gives typed access to the views of the re_fragment_recommend_brand_children layout: an
 * ImageView, a ScrollView, two text views, and the plain views endView, topShadeBg and
 * viewStatusBar. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, and bind wraps a root view that is already inflated. Short overloads use DataBindingUtil's
 * default component. The concrete subclass fills the final fields through the constructor.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;

/**
 * Callers use this abstract type; ViewDataBinding creates the concrete layout subclass.
 */
public abstract class ReFragmentRecommendBrandChildrenBinding extends ViewDataBinding {
  @NonNull
  public final View endView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View topShadeBg;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewStatusBar;

  /**
   * The views are kept exactly as passed, so the caller must hand in views from the same inflated
   * tree.
   */
  public ReFragmentRecommendBrandChildrenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View endView, ImageView iv, ScrollView scrollView, View topShadeBg,
      TextView tvBtn, TextView tvContent, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endView = endView;
    this.iv = iv;
    this.scrollView = scrollView;
    this.topShadeBg = topShadeBg;
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ReFragmentRecommendBrandChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReFragmentRecommendBrandChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; it is used as the parent only when attachToRoot is true, and otherwise
    // only for layout parameters.
    return ViewDataBinding.<ReFragmentRecommendBrandChildrenBinding>inflateInternal(inflater, R.layout.re_fragment_recommend_brand_children, root, attachToRoot, component);
  }

  @NonNull
  public static ReFragmentRecommendBrandChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReFragmentRecommendBrandChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root has no container layout parameters yet.
    return ViewDataBinding.<ReFragmentRecommendBrandChildrenBinding>inflateInternal(inflater, R.layout.re_fragment_recommend_brand_children, null, false, component);
  }

  public static ReFragmentRecommendBrandChildrenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReFragmentRecommendBrandChildrenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a root view of an inflated re_fragment_recommend_brand_children layout, since
    // the result is cast to this type.
    return (ReFragmentRecommendBrandChildrenBinding)bind(component, view, R.layout.re_fragment_recommend_brand_children);
  }
}
