/*
 * Finds every view of the car status head layout once, in mapBindings, and hands them to the
 * parent constructor in the parent's parameter order. The layout declares no variables and no
 * observed fields. Its dirty flags therefore only record that a first pass is pending, and
 * executeBindings just clears them without touching any view.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravobex.vehicle.R;

public class VeVehicleCarStatusHeadLayoutBindingImpl extends VeVehicleCarStatusHeadLayoutBinding  {

    /**
     * No layouts are included, so mapBindings receives null and creates no child bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array. For example, R.id.guideline_back is
        // mapped to 6, so bindings[6] is passed as guidelineBack. Slot 0 is kept for the root
        // view.
        sViewsWithIds.put(R.id.con_car_outside_status, 1);
        sViewsWithIds.put(R.id.iv_body, 2);
        sViewsWithIds.put(R.id.guideline_left, 3);
        sViewsWithIds.put(R.id.guideline_right, 4);
        sViewsWithIds.put(R.id.guideline_front, 5);
        sViewsWithIds.put(R.id.guideline_back, 6);
        sViewsWithIds.put(R.id.left_front_line, 7);
        sViewsWithIds.put(R.id.left_front_wheel_pa, 8);
        sViewsWithIds.put(R.id.left_front_wheel_temp, 9);
        sViewsWithIds.put(R.id.left_back_line, 10);
        sViewsWithIds.put(R.id.left_back_wheel_pa, 11);
        sViewsWithIds.put(R.id.left_back_wheel_temp, 12);
        sViewsWithIds.put(R.id.right_front_line, 13);
        sViewsWithIds.put(R.id.right_front_wheel_pa, 14);
        sViewsWithIds.put(R.id.right_front_wheel_temp, 15);
        sViewsWithIds.put(R.id.right_back_line, 16);
        sViewsWithIds.put(R.id.right_back_wheel_pa, 17);
        sViewsWithIds.put(R.id.right_back_wheel_temp, 18);
        sViewsWithIds.put(R.id.text_update, 19);
    }
    /**
     * The root ConstraintLayout taken from slot 0. It has no entry in sViewsWithIds, so this field
     * is the only way to reach it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VeVehicleCarStatusHeadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: root slot 0 plus the 19 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public VeVehicleCarStatusHeadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.bravobex.vehicle.widget.VeCarOutsideView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this instance
        // instead of building a new one.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings returns true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding sets; any nonzero value counts as pending.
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
        // Reports every variable id as accepted and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and a change never marks this binding
        // dirty.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // The clear runs under the same lock as invalidateAll, so the two calls never
            // interleave on mDirtyFlags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Java runs this initializer right after the super call, and then
     * the constructor's invalidateAll narrows the value to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
