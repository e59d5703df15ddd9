/*
 * Wires one click listener to the two change icons and the two info texts of the oil energy
 * progress layout, whose roots arrive as an array. The constructor maps eight tagged views by
 * index, clears their tags, records itself on the roots and schedules the first rebind.
 * setListener sets bit 0x1, notifies observers of the listener property and schedules another
 * rebind. executeBindings swaps the dirty bits to 0 under the instance lock, then assigns the
 * listener outside it.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravobex.vehicle.BR;

public class VeViewOilEnergyProgressBindingImpl extends VeViewOilEnergyProgressBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public VeViewOilEnergyProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Eight slots, one per tagged view; both lookup tables are null, so every view is found
        // through its tag.
        this(bindingComponent, roots, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    public VeViewOilEnergyProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order is the tag order in the layout: 0 ivEnergyType, 1 pbLargeProgress, 2
        // tvLargeInfo, 3 ivLargeOilChange, 4 tvSmallInfo, 5 pbSmallProgress, 6 barrierEnd, 7
        // ivSmallOilChange.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.barrierEnd.setTag(null);
        this.ivEnergyType.setTag(null);
        this.ivLargeOilChange.setTag(null);
        this.ivSmallOilChange.setTag(null);
        this.pbLargeProgress.setTag(null);
        this.pbSmallProgress.setTag(null);
        this.tvLargeInfo.setTag(null);
        this.tvSmallInfo.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Observers of the listener property are told before the views change; the views change
        // only when executeBindings runs.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all four views receive the same listener even if setListener
        // is called during the pass.
        android.view.View.OnClickListener listener = mListener;

        // Both bits share one branch. A null listener is assigned as well, which removes any
        // listener set earlier.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivLargeOilChange.setOnClickListener(listener);
            this.ivSmallOilChange.setOnClickListener(listener);
            this.tvLargeInfo.setOnClickListener(listener);
            this.tvSmallInfo.setOnClickListener(listener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
