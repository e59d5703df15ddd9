/*
 * Connects a layout with several roots to ReViewLoginGuideBinding. mapBindings fills three slots
 * from tagged views in roots, and the constructor casts slot 0 to ImageView and slots 1 and 2 to
 * TextView. It then clears the tags and schedules a bind. With no variables or expressions, the
 * only state is the dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.bravobex.recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReViewLoginGuideBindingImpl extends ReViewLoginGuideBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ReViewLoginGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // There are no included layouts and no id table, so all three slots come from tags.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    public ReViewLoginGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0, (android.widget.ImageView) bindings[0]
            , (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]
            );
        // The tags are cleared only after super has stored the references, because the mapping
        // that filled bindings read them.
        this.ivClose.setTag(null);
        this.tvTip.setTag(null);
        this.viewLogin.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This lock is shared with hasPendingBindings and executeBindings, so the flag is
                // always read and written under it.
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
