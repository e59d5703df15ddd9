/*
 * Connects the away-mode card layout's three views to one click listener, which ends up only on
 * the switch view. The constructor collects the tagged views into a three-slot array, clears their
 * tags and marks the whole binding dirty. setListener stores the listener, sets bit 0x1 and asks
 * for a rebind. Later, executeBindings reads and clears the dirty bits under the instance lock and
 * puts the listener on switchLoadingView. The dirty bits are the only state shared by the setter
 * and the rebind pass, and both touch them only while synchronized on this.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.BR;

public class VeViewAwayModeCardBindingImpl extends VeViewAwayModeCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public VeViewAwayModeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // There are no included layouts and no id table, so mapBindings fills the three slots from
        // layout tags alone. The casts below rely on slot 0 being the image, slot 1 the title and
        // slot 2 the switch.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    public VeViewAwayModeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.bravobex.base.ui.widget.FreeCornerImageView) bindings[0]
            , (com.bravobex.vehicle.widget.VehicleRemoteControlSwitchView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivCardImg.setTag(null);
        this.switchLoadingView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones starting value becomes just the
                // full-invalidation bit 0x2. The listener bit is set separately, by setListener.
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
        // Only the listener variable is handled; any other id returns false. A value that is not
        // an OnClickListener throws ClassCastException here.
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
            // Every call sets bit 0x1, even with null, so a null listener is also applied and
            // removes the switch's click handling.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so this never
        // reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step, so a setter that runs during the
            // pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // After construction the flags are 0x2, and 0x2 & 0x3 = 2, so the current listener is
        // applied once even if setListener was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            this.switchLoadingView.setOnClickListener(listener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
