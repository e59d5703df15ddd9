/*
 * Takes the eight mapped views of re_view_user_info, passes them to ReViewUserInfoBinding's
 * constructor, and tracks pending work in a single dirty-flag word. No variables or observed
 * fields are handled here. As a result, setVariable, onFieldChange and executeBindings make no
 * view updates, and a rebind only resets mDirtyFlags to zero.
 */
package com.bravobex.recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReViewUserInfoBindingImpl extends ReViewUserInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ReViewUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // mapBindings fills an array of 8 slots from the root. Both tables are null, so no
        // included layouts and no id-only views are tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ReViewUserInfoBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Each slot index must match mapBindings' numbering. For example, slot 0 becomes
        // viewUserClick and slot 7 becomes tvLogOff.
        super(bindingComponent, root[0], 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[0]
            );
        this.ivCarOwner.setTag(null);
        this.ivSign.setTag(null);
        this.ivTag.setTag(null);
        this.ivUser.setTag(null);
        this.tvLogOff.setTag(null);
        this.tvName.setTag(null);
        this.tvSign.setTag(null);
        this.viewUserClick.setTag(null);
        setRootTag(root);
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
        return true;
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
    /**
     * Starts with every bit set. The constructor's invalidateAll turns it to 1 and executeBindings
     * sets it to 0, and hasPendingBindings reports true for any non-zero value.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
