/*
 * Concrete binding for ve_view_control_sundry, whose layout has several top-level views, so
 * construction takes a View array instead of one root. The id table gives slots 4 to 8 to the
 * guide views. Slots 0 to 3 go to views located by their binding tags, and mapBindings fills all
 * nine slots across every root. setVariable accepts only BR.listener and stores it.
 * executeBindings only clears the dirty flags and pushes nothing into the views.
 */
package com.bravobex.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;

public class VeViewControlSundryBindingImpl extends VeViewControlSundryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 are absent because those views are found by tag, not id; the constructor
        // later clears their tags.
        sViewsWithIds.put(R.id.guide_bg, 4);
        sViewsWithIds.put(R.id.guide_txt_tip, 5);
        sViewsWithIds.put(R.id.guide_iv, 6);
        sViewsWithIds.put(R.id.guide_btn_next, 7);
        sViewsWithIds.put(R.id.guide_iv_tip, 8);
    }

    public VeViewControlSundryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // roots holds each top-level view, and 9 is the slot count, indices 0 to 8.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    public VeViewControlSundryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root. Slots map back in reverse: bindings[0] is vWhite, [1]
        // vGradient, [2] rvControl and [3] guideCl, reordered to match the parent's parameter
        // order.
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[0]
            );
        // Only the four tag-located views have their tags cleared; the guide views found by id
        // keep theirs.
        this.guideCl.setTag(null);
        this.rvControl.setTag(null);
        this.vGradient.setTag(null);
        this.vWhite.setTag(null);
        // Records this binding on every top-level view, not only the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit any code here sets, so any non-zero value means a full
                // rebind is pending.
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.listener == variableId) {
            // An object of another type passed under the listener id throws ClassCastException at
            // this cast.
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mListener = Listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never trigger a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all that runs; the stored listener is not applied to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
