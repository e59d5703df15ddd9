/*
 * Concrete binding for ve_home_shortcut_view_layout, which has several root views, so both
 * constructors take a View array. The base class receives roots[0] as its root, and setRootTag
 * records the whole array. Slots 0–5 hold title, tvMore, ivLoading, ivMore, groupMore and
 * nsvLayout, whose tags the constructor clears. Slots 6–12 come from the id table. No variables
 * are declared, so binding work is limited to setting and clearing one dirty flag.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VeHomeShortcutViewLayoutBindingImpl extends VeHomeShortcutViewLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map only to slots 6–12; slots 0–5 are absent from this table.
        sViewsWithIds.put(com.bravobex.vehicle.R.id.quickFewList, 6);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.quickList, 7);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.quick_foot, 8);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.control_list, 9);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.txt_custom, 10);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.txt_tip, 11);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.txt_feedback, 12);
    }

    public VeHomeShortcutViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 13 slots in total: six views with tags cleared below plus seven mapped by id.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }
    public VeHomeShortcutViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the base root. Each cast reads the slot its view was mapped to; for
        // example, quickFoot comes from slot 8, where quick_foot was placed.
        super(bindingComponent, roots[0], 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (com.bravobex.base.ui.widget.LottieImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Tags are cleared only on the views in slots 0–5; the id-mapped views keep theirs.
        this.groupMore.setTag(null);
        this.ivLoading.setTag(null);
        this.ivMore.setTag(null);
        this.nsvLayout.setTag(null);
        this.title.setTag(null);
        this.tvMore.setTag(null);
        // Takes the whole root array, so the binding is recorded on every root and not only on
        // roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses. The rebind request is made outside
                // the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
