/*
 * Gives typed access to the three views of ve_view_driving_statistics_placeholder: two tip text
 * views and an empty-state image. There are no layout variables, so the class only exposes views.
 * Callers get an instance by inflating the layout or by wrapping an inflated view with bind.
 * ViewDataBinding builds the concrete subclass, and the overloads without a component forward to
 * the deprecated ones with DataBindingUtil's default component.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeViewDrivingStatisticsPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTip1;

  @NonNull
  public final AppCompatTextView tvTip2;

  @NonNull
  public final AppCompatImageView veEmptyView;

  /**
   * Keeps the views a subclass passes in; each must be the matching non-null view of this layout.
   */
  public VeViewDrivingStatisticsPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvTip1, AppCompatTextView tvTip2,
      AppCompatImageView veEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.veEmptyView = veEmptyView;
  }

  @NonNull
  public static VeViewDrivingStatisticsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; attachToRoot true attaches the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewDrivingStatisticsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ve_view_driving_statistics_placeholder and returns its
    // binding.
    return ViewDataBinding.<VeViewDrivingStatisticsPlaceholderBinding>inflateInternal(inflater, R.layout.ve_view_driving_statistics_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static VeViewDrivingStatisticsPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewDrivingStatisticsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<VeViewDrivingStatisticsPlaceholderBinding>inflateInternal(inflater, R.layout.ve_view_driving_statistics_placeholder, null, false, component);
  }

  public static VeViewDrivingStatisticsPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeViewDrivingStatisticsPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to this type to hold.
    return (VeViewDrivingStatisticsPlaceholderBinding)bind(component, view, R.layout.ve_view_driving_statistics_placeholder);
  }
}
