/*
 * Gives typed access to the views of re_binder_exciting_activity_banner: a title, a more link made
 * of a click view, text, icon and group, a Banner carousel and an indicator. A subclass such as
 * ReBinderExcitingActivityBannerBindingImpl finds the views and passes them to the constructor.
 * Callers reach them through inflate or bind and drive the banner and indicator themselves,
 * because the binding sets no content.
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

import com.bravobex.recommend.R;
import com.bravobex.recommend.widget.indicator.ReVarRectangleIndicator;
import com.youth.banner.Banner;

public abstract class ReBinderExcitingActivityBannerBinding extends ViewDataBinding {
  /**
   * As a ConstraintLayout Group, its visibility controls all the views it references together.
   */
  @NonNull
  public final Group groupMore;

  @NonNull
  public final ReVarRectangleIndicator indicator;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final Banner rvBanner;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvMore;

  /**
   * A plain View, so only its bounds and listeners matter.
   */
  @NonNull
  public final View viewExcitingEventMore;

  /**
   * Parameters follow alphabetical field order. A subclass must pass each view in the matching
   * slot, since the parameters share types and a swap would still compile.
   */
  public ReBinderExcitingActivityBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupMore, ReVarRectangleIndicator indicator,
      AppCompatImageView ivMore, Banner rvBanner, TextView tvEventTitle, TextView tvMore,
      View viewExcitingEventMore) {
    // Passes the number of observable fields to the base class. The Impl subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupMore = groupMore;
    this.indicator = indicator;
    this.ivMore = ivMore;
    this.rvBanner = rvBanner;
    this.tvEventTitle = tvEventTitle;
    this.tvMore = tvMore;
    this.viewExcitingEventMore = viewExcitingEventMore;
  }

  @NonNull
  public static ReBinderExcitingActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component. When attachToRoot is true, the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReBinderExcitingActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates re_binder_exciting_activity_banner through the library, which returns the binding
    // its mapper creates for that layout id.
    return ViewDataBinding.<ReBinderExcitingActivityBannerBinding>inflateInternal(inflater, R.layout.re_binder_exciting_activity_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ReBinderExcitingActivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReBinderExcitingActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the root-taking overload with root null and attachToRoot false.
    return ViewDataBinding.<ReBinderExcitingActivityBannerBinding>inflateInternal(inflater, R.layout.re_binder_exciting_activity_banner, null, false, component);
  }

  public static ReBinderExcitingActivityBannerBinding bind(@NonNull View view) {
    // Returns the binding already attached to this view if one exists, and otherwise builds one
    // around the existing tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReBinderExcitingActivityBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the library binds the view against
    // re_binder_exciting_activity_banner.
    return (ReBinderExcitingActivityBannerBinding)bind(component, view, R.layout.re_binder_exciting_activity_banner);
  }
}
