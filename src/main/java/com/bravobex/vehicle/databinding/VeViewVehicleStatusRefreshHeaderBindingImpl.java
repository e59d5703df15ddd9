/*
 * Concrete header binding whose views arrive as an array of root views. mapBindings scans every
 * root for three slots. There is no id map, so all slots come from tags in the layout: the
 * LottieImageView in slot 0, the ImageView in slot 1 and the TextView in slot 2. The same
 * dirty-flag pattern as the other bindings tracks pending work, and executeBindings changes no
 * view.
 */
package com.bravobex.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.BR;

public class VeViewVehicleStatusRefreshHeaderBindingImpl extends VeViewVehicleStatusRefreshHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is reached through its binding tag, so no id-to-slot table is needed.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    public VeViewVehicleStatusRefreshHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    public VeViewVehicleStatusRefreshHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the base root, so the roots array must be non-empty. Slot order differs
        // from argument order: slot 0 goes to loadingProgress.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (com.bravobex.base.ui.widget.LottieImageView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each view's tag once mapBindings has consumed it.
        this.iv.setTag(null);
        this.loadingProgress.setTag(null);
        this.tvContent.setTag(null);
        // Marks every root, not only the first, with this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single pending bit, and it is cleared only by executeBindings.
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
        // Any other id leaves the state unchanged and returns false.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        // Stores the listener without scheduling a rebind.
        this.mListener = Listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags only. The listener is never attached to iv or any other view here.
            mDirtyFlags = 0;
        }
    }
}
