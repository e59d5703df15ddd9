/*
 * Connects one click listener to the feedback TextView of a layout inflated with several root
 * views. setListener records the listener and sets a dirty bit, requestRebind schedules
 * executeBindings, and executeBindings copies and clears the bits under the instance lock before
 * passing the listener to the TextView. invalidateAll sets the other bit, so the first pass
 * applies whatever listener is current, even null.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravobex.vehicle.BR;

public class VeViewFeedbackViewBindingImpl extends VeViewFeedbackViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the listener changed and 0x2 means a full rebind; the constructor's
     * invalidateAll replaces this -1 start value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public VeViewFeedbackViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings finds the one tagged view across all roots and returns it at index 0.
        this(bindingComponent, roots, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    public VeViewFeedbackViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the binding tag after mapping so the TextView is not taken for another binding's
        // root.
        this.tvFeedback.setTag(null);
        setRootTag(roots);
        // Runs last so the rebind sees the fully assigned views.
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
            // Returns false for any other variable id, telling the caller this layout has no such
            // variable.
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
        android.view.View.OnClickListener listener = mListener;

        // Either bit triggers the assignment. Example: construction leaves 0x2, setListener makes
        // it 0x3, and 0x3 & 0x3 is nonzero, so the TextView gets the listener once and the flags
        // drop to 0.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvFeedback.setOnClickListener(listener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
