/*
 * Binds re_fragment_personal_space_likes, the likes page of the personal space: news and post tabs over a pager.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bravobex.recommend.R;

/**
 * Exposes four views of the likes layout as final fields, assigned once by the constructor from
 * the subclass's slot array.
 */
public abstract class ReFragmentPersonalSpaceLikesBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbNews;

  @NonNull
  public final RadioButton rbPost;

  @NonNull
  public final RadioGroup rgTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Both RadioButton parameters share a type, so the news-then-post order must be kept; swapping
   * them still compiles but binds the wrong buttons.
   */
  protected ReFragmentPersonalSpaceLikesBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbNews, RadioButton rbPost, RadioGroup rgTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbNews = rbNews;
    this.rbPost = rbPost;
    this.rgTitle = rgTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ReFragmentPersonalSpaceLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReFragmentPersonalSpaceLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates re_fragment_personal_space_likes into root, attaching only if
    // attachToRoot is true, and returns the binding made for it.
    return ViewDataBinding.<ReFragmentPersonalSpaceLikesBinding>inflateInternal(inflater, R.layout.re_fragment_personal_space_likes, root, attachToRoot, component);
  }

  @NonNull
  public static ReFragmentPersonalSpaceLikesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReFragmentPersonalSpaceLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached and its layout
    // parameters are not resolved against a parent.
    return ViewDataBinding.<ReFragmentPersonalSpaceLikesBinding>inflateInternal(inflater, R.layout.re_fragment_personal_space_likes, null, false, component);
  }

  public static ReFragmentPersonalSpaceLikesBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReFragmentPersonalSpaceLikesBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the layout id is cast to this type, and a binding of another type
    // throws ClassCastException.
    return (ReFragmentPersonalSpaceLikesBinding)bind(component, view, R.layout.re_fragment_personal_space_likes);
  }
}
