/*
 * Wraps the ve_fragment_driving_statistics_detail resource and exposes its statistics chart view
 * as viewChart. No variables are declared, so the caller only creates the binding, through inflate
 * or bind, and then drives the chart directly. The inflate overloads call
 * ViewDataBinding.inflateInternal with this layout id, and the overloads without a component
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.VehicleDrivingStatisticsChartView;

public abstract class VeFragmentDrivingStatisticsDetailBinding extends ViewDataBinding {
  @NonNull
  public final VehicleDrivingStatisticsChartView viewChart;

  /**
   * viewChart is stored exactly as resolved by the caller, and _localFieldCount is forwarded to
   * ViewDataBinding.
   */
  public VeFragmentDrivingStatisticsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VehicleDrivingStatisticsChartView viewChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewChart = viewChart;
  }

  @NonNull
  public static VeFragmentDrivingStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot chooses whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_fragment_driving_statistics_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VeFragmentDrivingStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeFragmentDrivingStatisticsDetailBinding>inflateInternal(inflater, R.layout.ve_fragment_driving_statistics_detail, root, attachToRoot, component);
  }

  @NonNull
  public static VeFragmentDrivingStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view stays detached, and layout parameters on the root element are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_fragment_driving_statistics_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VeFragmentDrivingStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeFragmentDrivingStatisticsDetailBinding>inflateInternal(inflater, R.layout.ve_fragment_driving_statistics_detail, null, false, component);
  }

  public static VeFragmentDrivingStatisticsDetailBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VeFragmentDrivingStatisticsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the matching binding inside ViewDataBinding.bind, and the result is
    // cast to this type.
    return (VeFragmentDrivingStatisticsDetailBinding)bind(component, view, R.layout.ve_fragment_driving_statistics_detail);
  }
}
