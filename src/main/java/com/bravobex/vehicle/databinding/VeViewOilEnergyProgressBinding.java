/*
 * Declares the views of the oil energy progress layout, which has two progress bars, each with an
 * info text and a change icon, plus a listener property and factory methods. The inflate and bind
 * overloads without a component hand the default DataBindingUtil component to the deprecated
 * overloads. Those overloads create or wrap the layout by its id. The subclass implements
 * setListener and assigns the final fields through the constructor.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeViewOilEnergyProgressBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Barrier that only positions other views; it holds no data and receives no
     * listener.
     */
    @NonNull
    public final Barrier barrierEnd;

    @NonNull
    public final ImageView ivEnergyType;

    @NonNull
    public final ImageView ivLargeOilChange;

    @NonNull
    public final ImageView ivSmallOilChange;

    @NonNull
    public final ProgressBar pbLargeProgress;

    @NonNull
    public final ProgressBar pbSmallProgress;

    @NonNull
    public final TextView tvLargeInfo;

    @NonNull
    public final TextView tvSmallInfo;

    /**
     * Shared listener for the clickable views; it is null until setListener runs.
     */
    @Bindable
    public View.OnClickListener mListener;

    /**
     * Each argument must be the view of the matching type from the inflated layout; otherwise the
     * cast in the subclass throws ClassCastException.
     */
    public VeViewOilEnergyProgressBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Barrier barrierEnd, ImageView ivEnergyType,
        ImageView ivLargeOilChange, ImageView ivSmallOilChange, ProgressBar pbLargeProgress,
        ProgressBar pbSmallProgress, TextView tvLargeInfo, TextView tvSmallInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierEnd = barrierEnd;
        this.ivEnergyType = ivEnergyType;
        this.ivLargeOilChange = ivLargeOilChange;
        this.ivSmallOilChange = ivSmallOilChange;
        this.pbLargeProgress = pbLargeProgress;
        this.pbSmallProgress = pbSmallProgress;
        this.tvLargeInfo = tvLargeInfo;
        this.tvSmallInfo = tvSmallInfo;
    }

    public abstract void setListener(@Nullable View.OnClickListener Listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static VeViewOilEnergyProgressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates so that every inflate path ends in one inflateInternal call with the same
        // layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VeViewOilEnergyProgressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VeViewOilEnergyProgressBinding>inflateInternal(inflater, R.layout.ve_view_oil_energy_progress, root, attachToRoot, component);
    }

    @NonNull
    public static VeViewOilEnergyProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VeViewOilEnergyProgressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The returned root has no parent; the caller attaches it.
        return ViewDataBinding.<VeViewOilEnergyProgressBinding>inflateInternal(inflater, R.layout.ve_view_oil_energy_progress, null, false, component);
    }

    public static VeViewOilEnergyProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VeViewOilEnergyProgressBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Returns the binding for an existing root of this layout; the cast matches the class
        // chosen by layout id.
        return (VeViewOilEnergyProgressBinding)bind(component, view, R.layout.ve_view_oil_energy_progress);
    }
}
