/*
 * Concrete binding for the fence-list layout. The static table maps four ids to slots 1 to 4, and
 * mapBindings fills a 5-slot array from the root views. The constructor then casts those slots
 * into the parent's fields and keeps slot 0 as its root. Only the click listener is a variable,
 * and no observable fields exist. Binding therefore consists of setting mDirtyFlags nonzero,
 * requesting a rebind and clearing the flags in executeBindings.
 */
package com.bravobex.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;

public class VeViewEFenceListBindingImpl extends VeViewEFenceListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_e_fence_title, 1);
        sViewsWithIds.put(R.id.tv_add_e_fence, 2);
        sViewsWithIds.put(R.id.view_gray_line, 3);
        sViewsWithIds.put(R.id.rv_e_fence, 4);
    }
    @NonNull
    public final com.bravobex.base.ui.widget.ShadowConstraintLayout mboundView0;
    /**
     * Every bit is set at first, and the constructor's invalidateAll replaces this value. Nonzero
     * means a rebind is pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public VeViewEFenceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 5 is one root slot plus the four table entries, and it must cover bindings[4].
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    public VeViewEFenceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Order follows the parent's parameters: rvEFence from slot 4, tvAddEFence from 2,
        // tvEFenceTitle from 1 and viewGrayLine from 3.
        super(bindingComponent, roots[0], 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (com.bravobex.base.ui.widget.ShadowConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root views.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Called only after every field is assigned, so the requested rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the instance lock, and this nonzero value keeps hasPendingBindings
                // true until executeBindings runs.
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
        // Accepts only BR.listener. A wrong type throws ClassCastException, null clears the
        // listener, and other ids return false.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Stores the listener only. It marks nothing dirty and schedules no rebind.
        this.mListener = Listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state, and no view is written.
            mDirtyFlags = 0;
        }
    }
}
