/*
 * Concrete binding for the interest tag item layout. The layout declares no variables and no
 * observable fields, so the only work is bookkeeping of the dirty flags. The constructor maps the
 * views into a three-slot array, clears the root's tag, stores this binding on the root and
 * schedules a first pass. executeBindings then clears the flags, and after that hasPendingBindings
 * reports false.
 */
package com.bravobex.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravobex.account.R;

public class AcInterestTagsFlowItemBindingImpl extends AcInterestTagsFlowItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 is the root,
        // conTag. Slots 1 and 2 match the casts in the constructor.
        sViewsWithIds.put(R.id.icon_tag, 1);
        sViewsWithIds.put(R.id.tv, 2);
    }

    /**
     * Starts with every bit set, and invalidateAll in the constructor narrows it to 0x1. Any
     * nonzero value counts as pending.
     */
    public long mDirtyFlags = -1L;
    public AcInterestTagsFlowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the slot count: the root plus the two ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AcInterestTagsFlowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.conTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
        // Reports true for every variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because there are no observed fields that could trigger a rebind.
        return false;
    }
}
