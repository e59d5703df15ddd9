/*
 * Concrete binding for the search trigger layout, and the only one of these that applies its
 * listener to views. setListener stores the listener, ORs bit 0x1 into the dirty mask, notifies
 * observers of BR.listener, and requests a rebind. executeBindings then snapshots and clears the
 * mask under the lock, and assigns mListener as the click listener of the collect container, back
 * icon and search text. The constructor's invalidateAll sets 0x2, so the first pass applies the
 * listener even if it is still null.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;

public class VeViewVehicleMapSearchTriggerBindingImpl extends VeViewVehicleMapSearchTriggerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider, slot 4, is found by id; slots 0 to 3 are not.
        sViewsWithIds.put(R.id.view_div, 4);
    }
    // 0x1: listener changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public VeViewVehicleMapSearchTriggerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 5 is the array length, slots 0 through 4.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    public VeViewVehicleMapSearchTriggerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.bravobex.base.ui.widget.ShadowConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (com.bravobex.base.ui.widget.ShadowConstraintLayout) bindings[0]
            );
        // Clears tags on the views that are not located by id, slots 0 to 3.
        this.ivCollectBtn.setTag(null);
        this.ivSearchBarBack.setTag(null);
        this.tvSearch.setTag(null);
        this.viewIvBackBg.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with the full-rebind bit, dropping any pending 0x1.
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
        // Other ids return false. A non-listener object under BR.listener throws
        // ClassCastException.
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
            // Setting the bit under the lock makes hasPendingBindings true until the next pass
            // clears it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers before the rebind so they see the new value straight away.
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
            // Copying and clearing under one lock means a setListener arriving during the pass
            // sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field after the lock is released, so the value applied is whatever is set at
        // this moment.
        android.view.View.OnClickListener listener = mListener;
        // For example, after the constructor the mask is 0x2, and 0x2 & 0x3 = 2 lets the listener
        // through; after setListener it is 0x1, and 0x1 & 0x3 = 1 does the same. With a mask of 0
        // nothing is reassigned.
        if ((dirtyFlags & 0x3L) != 0) {
            // viewDiv and the root container are never given the listener.
            this.ivCollectBtn.setOnClickListener(listener);
            this.ivSearchBarBack.setOnClickListener(listener);
            this.tvSearch.setOnClickListener(listener);
        }
    }
}
