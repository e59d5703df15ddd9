/*
 * Holds typed references to the views of the ve_view_vehicle_driving_statistics_chart layout: a
 * BarChart, its ConstraintLayout container, a loading view, and two nested bindings for the marker
 * and placeholder includes. Every static inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and every bind overload ends in ViewDataBinding.bind. The caller gets back
 * the concrete subclass instance, cast to this abstract type. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.bravobex.resource.ResLayoutLoadingView;
import com.bravobex.vehicle.R;

public abstract class VeViewVehicleDrivingStatisticsChartBinding extends ViewDataBinding {

    @NonNull
    public final BarChart chart;

    @NonNull
    public final ConstraintLayout constraint;

    /**
     * Nested binding for the included marker layout, so the views inside that include are reached
     * through this object rather than as direct fields here.
     */
    @NonNull
    public final VeViewDrivingStatisticsMarkerBinding layoutData;

    @NonNull
    public final VeViewDrivingStatisticsPlaceholderBinding layoutPlaceholder;

    @NonNull
    public final ResLayoutLoadingView vLoading;

    /**
     * Stores views that a subclass has already located. _localFieldCount sizes the base class's
     * observed-field slots, and the subclass passes 2 here, one for each nested binding.
     */
    public VeViewVehicleDrivingStatisticsChartBinding(Object _bindingComponent
        , View _root, int _localFieldCount
        , BarChart chart
        , ConstraintLayout constraint
        , VeViewDrivingStatisticsMarkerBinding layoutData
        , VeViewDrivingStatisticsPlaceholderBinding layoutPlaceholder
        , ResLayoutLoadingView vLoading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.constraint = constraint;
        this.layoutData = layoutData;
        this.layoutPlaceholder = layoutPlaceholder;
        this.vLoading = vLoading;
    }

    @NonNull
    public static VeViewVehicleDrivingStatisticsChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VeViewVehicleDrivingStatisticsChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attach false inflates the layout detached, so the caller must add the
        // root view to a hierarchy itself.
        return (VeViewVehicleDrivingStatisticsChartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ve_view_vehicle_driving_statistics_chart, null, false, bindingComponent);
    }

    @NonNull
    public static VeViewVehicleDrivingStatisticsChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VeViewVehicleDrivingStatisticsChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When a parent is given it supplies layout params for the root, and the root is added to
        // it only when attachToParent is true.
        return (VeViewVehicleDrivingStatisticsChartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ve_view_vehicle_driving_statistics_chart, parent, attachToParent, bindingComponent);
    }

    public static VeViewVehicleDrivingStatisticsChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VeViewVehicleDrivingStatisticsChartBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from this layout; the layout id tells the binding
        // library which binding class to build for it.
        return (VeViewVehicleDrivingStatisticsChartBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.ve_view_vehicle_driving_statistics_chart);
    }
}
