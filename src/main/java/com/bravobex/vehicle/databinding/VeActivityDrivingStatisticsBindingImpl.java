/*
 * Binds one click listener to a driving-statistics screen. The constructor pulls the views out of
 * the inflated layout by slot index. Each listener change sets a dirty bit and schedules
 * executeBindings. executeBindings takes and clears the dirty bits under the object lock, then
 * hands the same listener to the four statistics layouts and tvType; tvTitle and the scroll root
 * are held but receive nothing.
 */
package com.bravobex.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;

public class VeActivityDrivingStatisticsBindingImpl extends VeActivityDrivingStatisticsBinding {

    /**
     * Null because the layout includes no other bound layouts; sViewsWithIds lists views that have
     * an id but no binding expression.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public VeActivityDrivingStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6: mapBindings fills each from the view tree, using sViewsWithIds for
        // tvTitle at slot 6 and the layout tags for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public VeActivityDrivingStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 2 is average speed, 3 driving distance, 5
        // number of trips, 4 trip duration, 6 the title and 1 tvType. The zero means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (com.bravobex.vehicle.widget.VehicleDrivingStatisticsLayout) bindings[2]
            , (com.bravobex.vehicle.widget.VehicleDrivingStatisticsLayout) bindings[3]
            , (com.bravobex.vehicle.widget.VehicleDrivingStatisticsLayout) bindings[5]
            , (com.bravobex.vehicle.widget.VehicleDrivingStatisticsLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings matched, so the views' tags are free
        // for other use.
        this.layoutAverageSpeed.setTag(null);
        this.layoutDrivingDistance.setTag(null);
        this.layoutNumberOfTrips.setTag(null);
        this.layoutTripDuration.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings applies the listener, even while
        // it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-everything bit and 0x1 the listener bit; both fall inside the
                // 0x3 mask tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset in one locked step, so a bit that another thread's setListener sets
        // between the read and the reset is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutAverageSpeed.setOnClickListener(listener);
            this.layoutDrivingDistance.setOnClickListener(listener);
            this.layoutNumberOfTrips.setOnClickListener(listener);
            this.layoutTripDuration.setOnClickListener(listener);
            this.tvType.setOnClickListener(listener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
