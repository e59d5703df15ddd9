/*
 * Concrete binding for the wdf layout, built from an array of root views. mapBindings fills three
 * slots: the container clWdf in slot 0 from its binding tag, and the text and image views in slots
 * 1 and 2 from the id table. A dirty-flag word, guarded by this object's lock, tracks pending
 * work: invalidateAll sets it and schedules a rebind, and executeBindings clears it. setVariable
 * accepts only BR.listener, and the stored listener is never applied to a view here.
 */
package com.bravobex.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;

public class VeWdfLayoutBindingImpl extends VeWdfLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_wdf, 1);
        // The id table puts tv_wdf in slot 1 and iv_more_wdf in slot 2, which is why the
        // constructor reads the ImageView from slot 2.
        sViewsWithIds.put(R.id.iv_more_wdf, 2);
    }
    /**
     * Starts with all bits set, then the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public VeWdfLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    public VeWdfLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is the base root, so roots must hold at least one view. The arguments follow
        // the parent's parameter order, not the slot order.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only clWdf had a binding tag, so only its tag is cleared. The id-mapped views keep
        // theirs.
        this.clWdf.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the one pending bit, and it stays set until executeBindings runs.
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
        // Returns false for any other id. A wrong object type for BR.listener fails the cast.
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
        // Stores the listener without marking anything dirty.
        this.mListener = Listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags. clWdf and the other views receive no listener from this code.
            mDirtyFlags = 0;
        }
    }
}
