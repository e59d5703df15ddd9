/*
 * Binds the poll select layout. The constructor maps the root into six slots using each view's
 * binding tag, casts them for the parent, clears the tags and marks the binding dirty. The dirty
 * flag is shared by invalidateAll, hasPendingBindings and executeBindings, and each method reads
 * or writes it under this object's monitor.
 */
package com.bravobex.recommend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReViewPollSelectBindingImpl extends ReViewPollSelectBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // With no id-only views, every view this binding uses must carry a binding tag to get a
        // slot.
        sViewsWithIds = null;
    }

    public ReViewPollSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 6 slots cover indices 0 to 5, which the other constructor reads.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6,
                sIncludes, sViewsWithIds));
    }
    public ReViewPollSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, java.lang.Object[] bindings) {
        // Slot 0 is the multi-select description and slot 1 the recycler view. For example,
        // bindings[4] must be a Group, or the cast throws.
        super(bindingComponent, roots[0], 0
                , (androidx.constraintlayout.widget.Group) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[0]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[2]
                );
        this.groupMore.setTag(null);
        this.recyclerView.setTag(null);
        this.tvMore.setTag(null);
        this.tvMultiSelectDesc.setTag(null);
        this.viewClick.setTag(null);
        this.viewMoreMask.setTag(null);
        setRootTag(roots);
        // Runs after all tags are cleared and the root is tagged, so the scheduled rebind sees a
        // complete binding.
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
        // Only resets the flag, because there are no values to push into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
