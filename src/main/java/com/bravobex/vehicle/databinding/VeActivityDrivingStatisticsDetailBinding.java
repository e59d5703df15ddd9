/*
 * Declares the views and the click-listener variable of the driving-statistics detail screen, and
 * creates the binding from its layout resource. The inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with the same layout id. The implementing class supplies
 * the listener setter that triggers rebinding.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeActivityDrivingStatisticsDetailBinding extends ViewDataBinding {

    // variables
    @Bindable
    public View.OnClickListener mListener;

    // 1:1 variables.
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraint;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * The implementing class hands in views already located and cast, and they are stored once;
     * the fields are final, so the view set cannot change for this binding.
     */
    public VeActivityDrivingStatisticsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraint
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraint = constraint;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    /**
     * Storing the value and scheduling the rebind are left to the implementing class; getListener
     * only reads the stored field, which is null until a listener is set.
     */
    public abstract void setListener(@Nullable View.OnClickListener Listener);
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static VeActivityDrivingStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil, which is null unless one was
        // installed.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VeActivityDrivingStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VeActivityDrivingStatisticsDetailBinding>inflateInternal(inflater, R.layout.ve_activity_driving_statistics_detail, root, attachToRoot, component);
    }
    @NonNull
    public static VeActivityDrivingStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VeActivityDrivingStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach: the returned root is not added to any view group, and the
        // caller must place it.
        return ViewDataBinding.<VeActivityDrivingStatisticsDetailBinding>inflateInternal(inflater, R.layout.ve_activity_driving_statistics_detail, null, false, component);
    }
    public static VeActivityDrivingStatisticsDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VeActivityDrivingStatisticsDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a view inflated from this layout; the cast assumes the
        // library returns this binding type for that layout id.
        return (VeActivityDrivingStatisticsDetailBinding)bind(component, view, R.layout.ve_activity_driving_statistics_detail);
    }
}
