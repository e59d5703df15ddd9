/*
 * Exposes the views of the ve_layout_driving_statistics layout: two chart views, two icons and
 * three SkeletonTextView texts for title, value and unit. Instances come from the inflate
 * overloads, which fall back to the default component and inflate the layout by id, or from bind
 * on an existing root; the concrete subclass fills the constructor arguments from the view tree.
 * The fields are final and non-null, so code using the binding reads each view directly without
 * lookups or null checks.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.SkeletonTextView;
import com.bravobex.vehicle.widget.VehicleDrivingStatisticsChartNoAxisView;

public abstract class VeLayoutDrivingStatisticsBinding extends ViewDataBinding {
  /**
   * The two charts share one type, so only the constructor's argument order tells chartMatch from
   * chartWrap.
   */
  @NonNull
  public final VehicleDrivingStatisticsChartNoAxisView chartMatch;

  @NonNull
  public final VehicleDrivingStatisticsChartNoAxisView chartWrap;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivIconEnter;

  /**
   * Title, unit and value share the SkeletonTextView type, so their identity also depends on
   * argument order alone.
   */
  @NonNull
  public final SkeletonTextView tvTitle;

  @NonNull
  public final SkeletonTextView tvUnit;

  @NonNull
  public final SkeletonTextView tvValue;

  /**
   * Seven views arrive in the field declaration order; because the charts, the icons and the texts
   * each share a type, swapping two of a kind still compiles and runs but binds the wrong view to
   * a field.
   */
  public VeLayoutDrivingStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VehicleDrivingStatisticsChartNoAxisView chartMatch,
      VehicleDrivingStatisticsChartNoAxisView chartWrap, AppCompatImageView ivIcon,
      AppCompatImageView ivIconEnter, SkeletonTextView tvTitle, SkeletonTextView tvUnit,
      SkeletonTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartMatch = chartMatch;
    this.chartWrap = chartWrap;
    this.ivIcon = ivIcon;
    this.ivIconEnter = ivIconEnter;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @NonNull
  public static VeLayoutDrivingStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeLayoutDrivingStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding by the layout id, so the returned object is the subclass
    // registered for ve_layout_driving_statistics.
    return ViewDataBinding.<VeLayoutDrivingStatisticsBinding>inflateInternal(inflater, R.layout.ve_layout_driving_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static VeLayoutDrivingStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeLayoutDrivingStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view whose layout params have
    // no parent to come from.
    return ViewDataBinding.<VeLayoutDrivingStatisticsBinding>inflateInternal(inflater, R.layout.ve_layout_driving_statistics, null, false, component);
  }

  public static VeLayoutDrivingStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeLayoutDrivingStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when view is the root of a ve_layout_driving_statistics layout.
    return (VeLayoutDrivingStatisticsBinding)bind(component, view, R.layout.ve_layout_driving_statistics);
  }
}
