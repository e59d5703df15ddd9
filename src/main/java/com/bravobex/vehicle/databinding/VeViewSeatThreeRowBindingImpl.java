/*
 * Binds the three-row seat layout: twelve child views are found by id in one pass over the root
 * and handed to the superclass fields, while the root ConstraintLayout is kept as mboundView0.
 * There are no variables, so the dirty-flag bookkeeping only records whether the initial
 * invalidateAll has been executed.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public class VeViewSeatThreeRowBindingImpl extends VeViewSeatThreeRowBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 match the default seat layout, and the third-row Space and seat views take
        // 9 to 12, leaving 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.s_seat_left_front, 1);
        sViewsWithIds.put(R.id.v_seat_left_front, 2);
        sViewsWithIds.put(R.id.s_seat_right_front, 3);
        sViewsWithIds.put(R.id.v_seat_right_front, 4);
        sViewsWithIds.put(R.id.s_seat_left_back, 5);
        sViewsWithIds.put(R.id.v_seat_left_back, 6);
        sViewsWithIds.put(R.id.s_seat_right_back, 7);
        sViewsWithIds.put(R.id.v_seat_right_back, 8);
        sViewsWithIds.put(R.id.s_seat_left_three_row, 9);
        sViewsWithIds.put(R.id.v_seat_left_three_row, 10);
        sViewsWithIds.put(R.id.s_seat_right_three_row, 11);
        sViewsWithIds.put(R.id.v_seat_right_three_row, 12);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VeViewSeatThreeRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, the highest slot 12 plus one. Adding a view means a new slot in
        // sViewsWithIds and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public VeViewSeatThreeRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot registered for that view. For example, the third argument,
        // sSeatLeftThreeRow, reads slot 9, which is where s_seat_left_three_row is mapped.
        super(bindingComponent, root, 0
            , (Space) bindings[5]
            , (Space) bindings[1]
            , (Space) bindings[9]
            , (Space) bindings[7]
            , (Space) bindings[3]
            , (Space) bindings[11]
            , (com.bravobex.vehicle.widget.VehicleSeatView) bindings[6]
            , (com.bravobex.vehicle.widget.VehicleSeatView) bindings[2]
            , (com.bravobex.vehicle.widget.VehicleSeatView) bindings[10]
            , (com.bravobex.vehicle.widget.VehicleSeatView) bindings[8]
            , (com.bravobex.vehicle.widget.VehicleSeatView) bindings[4]
            , (com.bravobex.vehicle.widget.VehicleSeatView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view after the root's tag is cleared, so later lookups
        // on the same root can find it.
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
            // Every id is reported as set, but the value is not stored anywhere.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all that running bindings does here, so hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
