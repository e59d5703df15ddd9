/*
 * Resolves the charging-progress layout's views; since nothing is bound, each rebind pass only
 * clears the dirty flag. Eight child views are found by id into slots 1–8, and slot 0 holds the
 * root LinearLayoutCompat, which is kept in mboundView0. The only dirty bit is 0x1, which stands
 * for full invalidation.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public class VeViewChargingProgressBindingImpl extends VeViewChargingProgressBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id table starts at slot 1 because slot 0 is taken by the root view.
        sViewsWithIds.put(R.id.viewProgressParent, 1);
        sViewsWithIds.put(R.id.viewProgress, 2);
        sViewsWithIds.put(R.id.ivChargingIcon, 3);
        sViewsWithIds.put(R.id.tvChargingProgress, 4);
        sViewsWithIds.put(R.id.tvChargingProTime, 5);
        sViewsWithIds.put(R.id.tvChargingStatus, 6);
        sViewsWithIds.put(R.id.tvChargingComplete, 7);
        sViewsWithIds.put(R.id.tvChargeNow, 8);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public VeViewChargingProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array length of 9 covers the root in slot 0 and the eight id-mapped views in slots
        // 1–8.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    public VeViewChargingProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[3]
            , (com.bravobex.vehicle.widget.VeChargeControlIView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.bravobex.vehicle.widget.ChargingStatusProgress) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // The root is not one of the parent's fields, so this class keeps it. Only the root's tag
        // is cleared, because the children were found by id.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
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
        // Reports every variable id as handled but stores nothing, so values set on this binding
        // have no effect.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so clearing the flag is the whole pass.
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
