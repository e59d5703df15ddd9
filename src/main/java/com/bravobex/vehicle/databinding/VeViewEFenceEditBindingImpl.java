/*
 * Concrete binding for the fence-edit layout. A static table maps each view id to a slot, and
 * mapBindings fills a 22-slot array from the root views. The second constructor then casts those
 * slots into the parent's fields and takes slot 0 as its own root. The only variable is the click
 * listener, and no observable fields are watched. The invalidateAll, requestRebind and
 * executeBindings cycle therefore only sets and clears mDirtyFlags without writing to any view.
 */
package com.bravobex.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;

public class VeViewEFenceEditBindingImpl extends VeViewEFenceEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_e_fence_title, 1);
        sViewsWithIds.put(R.id.view_gray_line, 2);
        sViewsWithIds.put(R.id.cl_fence_name, 3);
        sViewsWithIds.put(R.id.view_bg_fence_name, 4);
        sViewsWithIds.put(R.id.tv_fence_name, 5);
        sViewsWithIds.put(R.id.et_fence_name, 6);
        sViewsWithIds.put(R.id.iv_fence_name_clear, 7);
        sViewsWithIds.put(R.id.tv_error_fence_name, 8);
        sViewsWithIds.put(R.id.cl_fence_center_point, 9);
        sViewsWithIds.put(R.id.view_bg_fence_center_point, 10);
        sViewsWithIds.put(R.id.tv_fence_center_point_name, 11);
        sViewsWithIds.put(R.id.tv_fence_center_point, 12);
        sViewsWithIds.put(R.id.tv_error_fence_center_point, 13);
        sViewsWithIds.put(R.id.cl_fence_radius, 14);
        sViewsWithIds.put(R.id.view_bg_fence_radius, 15);
        sViewsWithIds.put(R.id.tv_fence_radius, 16);
        sViewsWithIds.put(R.id.et_fence_radius, 17);
        sViewsWithIds.put(R.id.iv_fence_radius_clear, 18);
        sViewsWithIds.put(R.id.tv_fence_radius_unit, 19);
        sViewsWithIds.put(R.id.tv_error_fence_radius, 20);
        sViewsWithIds.put(R.id.tv_btn, 21);
    }
    /**
     * The root, read from slot 0, which has no entry in the id table.
     */
    @NonNull
    public final com.bravobex.base.ui.widget.ShadowConstraintLayout mboundView0;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it. Any nonzero
     * value counts as a pending binding.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public VeViewEFenceEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 22 must equal one root slot plus the 21 entries of sViewsWithIds, because the
        // constructor reads up to bindings[21].
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 22, sIncludes, sViewsWithIds));
    }
    public VeViewEFenceEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order.
        // R.id.cl_fence_center_point maps to 9, so bindings[9] goes first as clFenceCenterPoint,
        // while tv_btn in slot 21 is the eighth argument. The 0 registers no observable local
        // fields.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (com.bravobex.base.ui.widget.ShadowConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root views.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Runs last so that every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All reads and writes of mDirtyFlags happen under the instance lock. The nonzero value
        // keeps hasPendingBindings true until executeBindings clears it.
        synchronized(this) {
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
        // Only BR.listener is accepted. A non-null value that is not an OnClickListener throws
        // ClassCastException, and null passes as a cleared listener. Any other id returns false to
        // tell the caller the variable was not set.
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
        // Only stores the field. It sets no dirty bit and requests no rebind.
        this.mListener = Listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to zero makes hasPendingBindings false again. Nothing is written to the
            // views here.
            mDirtyFlags = 0;
        }
    }
}
