/*
 * Binds the poll text-progress layout. The constructor maps the root into a one-slot array and
 * passes slot 0 to the parent as the count text. It then clears that view's tag, tags the root and
 * marks the binding dirty. The dirty flag is the only state.
 */
package com.bravobex.recommend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReViewPollTextProgressBindingImpl extends ReViewPollTextProgressBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ReViewPollTextProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Length 1: the text view sits in slot 0 and nothing else is tracked.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1,
                sIncludes, sViewsWithIds));
    }
    public ReViewPollTextProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, java.lang.Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (android.widget.TextView) bindings[0]
                );
        // Removes the binding marker that mapBindings used to find slot 0.
        this.tvCount.setTag(null);
        setRootTag(roots);
        // Sets the flag to 0x1 and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock executeBindings uses to clear it.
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
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clears the flag. There are no values to write to the view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
