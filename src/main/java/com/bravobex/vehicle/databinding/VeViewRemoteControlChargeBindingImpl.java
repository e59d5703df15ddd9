/*
 * Builds the remote control charge binding: the constructor gathers two views by binding tag,
 * gives them to the parent, clears the tags and schedules a first pass. mDirtyFlags, guarded by
 * synchronizing on this, is the only binding state. invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings tests it. The listener is kept but never applied to a view.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravobex.vehicle.BR;

public class VeViewRemoteControlChargeBindingImpl extends VeViewRemoteControlChargeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id lookups, so both views are found by their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public VeViewRemoteControlChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 2 slots, one for each tagged view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    public VeViewRemoteControlChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is the loading animation and slot 1 the title; a different view type in either
        // slot makes the cast throw.
        super(bindingComponent, roots[0]
            , 0
            , (com.bravobex.base.ui.widget.LottieImageView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Drops the tags now that mapBindings has read them.
        this.ivLoading.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(roots);
        // Schedules the first pass as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole value, leaving only 0x2L set.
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
        // An unknown id returns false and changes nothing.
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
        // Stores the listener without setting a dirty bit or asking for a rebind.
        this.mListener = Listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields nothing ever calls for a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags; neither view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
