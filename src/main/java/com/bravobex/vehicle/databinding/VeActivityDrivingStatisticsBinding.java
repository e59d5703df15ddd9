/*
 * Declares the typed binding for the ve_activity_driving_statistics layout. It exposes four
 * VehicleDrivingStatisticsLayout views, named for average speed, driving distance, number of trips
 * and trip duration, plus a title and a type text view. All of them are final fields assigned once
 * in the constructor. A bindable click listener lives in mListener, and its setter is left to the
 * subclass. The static inflate overloads and bind resolve this layout's resource id through
 * ViewDataBinding, and the short forms supply DataBindingUtil's default component.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.widget.VehicleDrivingStatisticsLayout;

public abstract class VeActivityDrivingStatisticsBinding extends ViewDataBinding {

    /**
     * Backing value for the listener variable: getListener returns it, and the subclass assigns it
     * in setListener.
     */
    @Bindable
    public android.view.View.OnClickListener mListener;

    /**
     * The views arrive already located; _localFieldCount is passed to ViewDataBinding as the
     * number of observed fields.
     */
    public VeActivityDrivingStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , VehicleDrivingStatisticsLayout layoutAverageSpeed
        , VehicleDrivingStatisticsLayout layoutDrivingDistance
        , VehicleDrivingStatisticsLayout layoutNumberOfTrips
        , VehicleDrivingStatisticsLayout layoutTripDuration
        , AppCompatTextView tvTitle
        , AppCompatTextView tvType
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAverageSpeed = layoutAverageSpeed;
        this.layoutDrivingDistance = layoutDrivingDistance;
        this.layoutNumberOfTrips = layoutNumberOfTrips;
        this.layoutTripDuration = layoutTripDuration;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }
    /**
     * Declared here so callers holding this type can set the listener without knowing the concrete
     * binding class.
     */
    public abstract void setListener(@Nullable android.view.View.OnClickListener Listener);
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public final VehicleDrivingStatisticsLayout layoutAverageSpeed;
    @NonNull
    public final VehicleDrivingStatisticsLayout layoutDrivingDistance;
    @NonNull
    public final VehicleDrivingStatisticsLayout layoutNumberOfTrips;
    @NonNull
    public final VehicleDrivingStatisticsLayout layoutTripDuration;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvType;
    /**
     * Uses the default component; attachToRoot decides whether the new root view is added to root.
     */
    @NonNull
    public static VeActivityDrivingStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VeActivityDrivingStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes this layout's resource id so inflateInternal inflates it and returns the matching
        // binding.
        return ViewDataBinding.<VeActivityDrivingStatisticsBinding>inflateInternal(inflater, com.bravobex.vehicle.R.layout.ve_activity_driving_statistics, root, attachToRoot, component);
    }
    @NonNull
    public static VeActivityDrivingStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VeActivityDrivingStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned root view belongs to no parent.
        return ViewDataBinding.<VeActivityDrivingStatisticsBinding>inflateInternal(inflater, com.bravobex.vehicle.R.layout.ve_activity_driving_statistics, null, false, component);
    }
    public static VeActivityDrivingStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VeActivityDrivingStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from ve_activity_driving_statistics and casts the result
        // to this type.
        return (VeActivityDrivingStatisticsBinding)bind(component, view, com.bravobex.vehicle.R.layout.ve_activity_driving_statistics);
    }
}
