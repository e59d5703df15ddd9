/*
 * Concrete data binding for the home charging layout. A static table maps thirteen view ids to
 * slots 1–13 of the array that mapBindings fills while scanning the root. The constructor passes
 * those slots to the superclass as typed views and keeps slot 0, the root ConstraintLayout, as
 * mboundView0. The layout declares no variables, so the only state is mDirtyFlags, always read and
 * written under a lock on this: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VeHomeChargingViewBindingImpl extends VeHomeChargingViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the index where mapBindings stores the view with that id, and the
        // constructor's casts must use the same index. For example, ve_charging_value lands in
        // slot 4 and reaches the superclass as its twelfth view argument.
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ve_charging_basic_layout, 1);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ve_charging_icon, 2);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ve_charging_status, 3);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ve_charging_value, 4);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ve_division_liner, 5);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ve_charging_limit_title, 6);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ve_charging_limit_value, 7);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ve_charging_power, 8);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ve_charging_progress_view, 9);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ve_charging_state, 10);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ve_charging_time_value, 11);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.charging_back_view, 12);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.confirmBtn, 13);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VeHomeChargingViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: slot 0 for the root plus the thirteen id slots from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public VeHomeChargingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in a different order from the slots, so each cast pairs a
        // slot with the matching field type. A local field count of 0 means no observable fields
        // are tracked, which is consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.bravobex.vehicle.widget.VeSwitchLoadingButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.bravobex.vehicle.widget.VeChargingProgressView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has read it. setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs executeBindings.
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
