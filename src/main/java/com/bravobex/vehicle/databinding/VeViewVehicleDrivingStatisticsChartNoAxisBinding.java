/*
 * Holds the single BarChart of the ve_view_vehicle_driving_statistics_chart_no_axis layout and
 * provides the inflate and bind entry points for it. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The result is cast to this
 * abstract type.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.bravobex.vehicle.R;

public abstract class VeViewVehicleDrivingStatisticsChartNoAxisBinding extends ViewDataBinding {

    /**
     * The chart is also the layout's root view, since the subclass reads it from binding slot 0.
     */
    @NonNull
    public final BarChart chart;

    /**
     * Stores the located chart. _localFieldCount sizes the base class's observed-field slots, and
     * the subclass passes 0 because nothing is observed.
     */
    public VeViewVehicleDrivingStatisticsChartNoAxisBinding(Object _bindingComponent
        , View _root, int _localFieldCount
        , BarChart chart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
    }

    @NonNull
    public static VeViewVehicleDrivingStatisticsChartNoAxisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VeViewVehicleDrivingStatisticsChartNoAxisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so no container layout params are applied and the caller must
        // attach the root itself.
        return (VeViewVehicleDrivingStatisticsChartNoAxisBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ve_view_vehicle_driving_statistics_chart_no_axis, null, false, bindingComponent);
    }

    @NonNull
    public static VeViewVehicleDrivingStatisticsChartNoAxisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VeViewVehicleDrivingStatisticsChartNoAxisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Works like the shorter overloads, but the parent supplies layout params and, when
        // attachToParent is true, receives the root.
        return (VeViewVehicleDrivingStatisticsChartNoAxisBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ve_view_vehicle_driving_statistics_chart_no_axis, parent, attachToParent, bindingComponent);
    }

    public static VeViewVehicleDrivingStatisticsChartNoAxisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VeViewVehicleDrivingStatisticsChartNoAxisBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Expects a view inflated from the no-axis layout; the layout id selects which binding
        // class the library builds.
        return (VeViewVehicleDrivingStatisticsChartNoAxisBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.ve_view_vehicle_driving_statistics_chart_no_axis);
    }
}
