/*
 * Declares the typed binding for the ve_activity_control_temp layout. It holds the status bar
 * view, the FreeTabLayout and the ViewPager2 as final fields, plus a bindable click listener whose
 * setter is left to the subclass. All static inflate and bind methods go through ViewDataBinding
 * with this layout's resource id, and the short forms supply DataBindingUtil's default component.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.beans.widget.FreeTabLayout;

public abstract class VeActivityControlTempBinding extends ViewDataBinding {

    /**
     * Backing value for the listener variable: getListener reads it, and only the subclass writes
     * it, through setListener.
     */
    @Bindable
    public android.view.View.OnClickListener mListener;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the three views
     * arrive already located and are stored unchanged.
     */
    public VeActivityControlTempBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View statusBar
        , FreeTabLayout tabTitle
        , ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.tabTitle = tabTitle;
        this.viewPager = viewPager;
    }
    public abstract void setListener(@Nullable android.view.View.OnClickListener Listener);
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public final View statusBar;
    @NonNull
    public final FreeTabLayout tabTitle;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Inflates the layout and returns its binding; attachToRoot decides whether the inflated root
     * is added to root.
     */
    @NonNull
    public static VeActivityControlTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VeActivityControlTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VeActivityControlTempBinding>inflateInternal(inflater, com.bravobex.vehicle.R.layout.ve_activity_control_temp, root, attachToRoot, component);
    }
    @NonNull
    public static VeActivityControlTempBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VeActivityControlTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned root view is not added to any
        // parent.
        return ViewDataBinding.<VeActivityControlTempBinding>inflateInternal(inflater, com.bravobex.vehicle.R.layout.ve_activity_control_temp, null, false, component);
    }
    public static VeActivityControlTempBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VeActivityControlTempBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from ve_activity_control_temp and casts the result to this
        // type.
        return (VeActivityControlTempBinding)bind(component, view, com.bravobex.vehicle.R.layout.ve_activity_control_temp);
    }
}
