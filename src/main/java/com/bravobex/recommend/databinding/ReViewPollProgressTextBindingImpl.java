/*
 * Binds the poll progress-text layout. The constructor maps the root into a three-slot array;
 * since sViewsWithIds is null, every view's slot comes from its binding tag. It then passes the
 * check box and two text views to the parent, clears their tags and marks itself dirty. The dirty
 * flag is the only state, and executeBindings only resets it.
 */
package com.bravobex.recommend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReViewPollProgressTextBindingImpl extends ReViewPollProgressTextBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ReViewPollProgressTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 3 slots cover indices 0 to 2, which the other constructor reads.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3,
                sIncludes, sViewsWithIds));
    }
    public ReViewPollProgressTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, java.lang.Object[] bindings) {
        // Slot 0 is the title text, slot 1 the check box and slot 2 the count text. The parent's
        // parameter order differs from the slot order, so these indexes carry the mapping.
        super(bindingComponent, roots[0], 0
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[0]
                );
        this.cb.setTag(null);
        this.tvCountBlack.setTag(null);
        this.tvTitleBlack.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks the whole binding dirty. requestRebind then schedules
                // executeBindings, which sets the flag back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // The flag is cleared under the lock. No views are written because nothing is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
