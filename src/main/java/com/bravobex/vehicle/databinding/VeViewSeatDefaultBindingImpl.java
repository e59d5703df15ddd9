/*
 * Binds the default seat layout: the root ConstraintLayout plus four Space and four
 * VehicleSeatView children are looked up once and handed to the superclass as fields. No variables
 * or observable fields are bound, so the only state is mDirtyFlags. The constructor sets it
 * through invalidateAll, and executeBindings clears it.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public class VeViewSeatDefaultBindingImpl extends VeViewSeatDefaultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // ids use 1 to 8 and the array built in the constructor has 9 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.s_seat_left_front, 1);
        sViewsWithIds.put(R.id.v_seat_left_front, 2);
        sViewsWithIds.put(R.id.s_seat_right_front, 3);
        sViewsWithIds.put(R.id.v_seat_right_front, 4);
        sViewsWithIds.put(R.id.s_seat_left_back, 5);
        sViewsWithIds.put(R.id.v_seat_left_back, 6);
        sViewsWithIds.put(R.id.s_seat_right_back, 7);
        sViewsWithIds.put(R.id.v_seat_right_back, 8);
    }
    /**
     * Starts at -1 so every bit is set; the constructor's invalidateAll then narrows it to the
     * single bit 0x1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VeViewSeatDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 passed to mapBindings must be one more than the highest slot in sViewsWithIds, or
        // the top slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public VeViewSeatDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the first
        // Space comes from slot 5, the slot registered for s_seat_left_back.
        super(bindingComponent, root, 0
            , (Space) bindings[5]
            , (Space) bindings[1]
            , (Space) bindings[7]
            , (Space) bindings[3]
            , (com.bravobex.vehicle.widget.VehicleSeatView) bindings[6]
            , (com.bravobex.vehicle.widget.VehicleSeatView) bindings[2]
            , (com.bravobex.vehicle.widget.VehicleSeatView) bindings[8]
            , (com.bravobex.vehicle.widget.VehicleSeatView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view after its tag is cleared, so later lookups on that
        // root can find it.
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
            // Nothing is bound to views, so running bindings only clears the flags, and
            // hasPendingBindings then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
