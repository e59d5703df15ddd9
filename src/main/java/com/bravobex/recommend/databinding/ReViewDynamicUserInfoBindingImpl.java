/*
 * Wraps a layout with several root views and hands four child views to
 * ReViewDynamicUserInfoBinding. Its only state is a one-bit dirty flag with no expressions behind
 * it. The long constructor takes the slot array that mapBindings builds, casts each slot to its
 * view type, clears the view tags and marks the binding dirty. After that, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and reset mDirtyFlags.
 */
package com.bravobex.recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReViewDynamicUserInfoBindingImpl extends ReViewDynamicUserInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ReViewDynamicUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots, no included layouts and no id-only views, so every slot is filled from a
        // tagged view inside roots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    public ReViewDynamicUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: slot 1 becomes
        // attachIconBtn, 3 clickUserMore, 0 reUserInfo and 2 userIvMore.
        super(bindingComponent, roots[0]
            , 0, (com.bravobex.recommend.widget.ReAttachIconButtonView) bindings[1]
            , (android.view.View) bindings[3], (com.bravobex.recommend.widget.ReUserInfoView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]);
        this.attachIconBtn.setTag(null);
        this.clickUserMore.setTag(null);
        this.reUserInfo.setTag(null);
        this.userIvMore.setTag(null);
        setRootTag(roots);
        // The mDirtyFlags initializer runs after super returns and before this body, so the flag
        // is all ones here until this call narrows it to 0x1.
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
        // Nothing is stored; every id is reported as accepted.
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
            // There is nothing to apply, so a binding pass only clears the flag and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
