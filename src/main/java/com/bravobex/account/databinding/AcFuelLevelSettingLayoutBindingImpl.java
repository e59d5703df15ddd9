/*
 * Concrete binding for the fuel level setting layout: a static table gives each view id a slot,
 * mapBindings fills those slots from the inflated tree, and the constructor hands the views to the
 * parent in its parameter order. The layout keeps no variables and observes no fields, so a dirty
 * flag is the only state. The flag is raised at construction and by invalidateAll, and cleared
 * when executeBindings runs; every access to it takes the instance lock.
 */
package com.bravobex.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravobex.account.R;

public class AcFuelLevelSettingLayoutBindingImpl extends AcFuelLevelSettingLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the 22 ids fill slots 1 to 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.graphics_view, 4);
        sViewsWithIds.put(R.id.graphics_title, 5);
        sViewsWithIds.put(R.id.graphics_select, 6);
        sViewsWithIds.put(R.id.view_line_1, 7);
        sViewsWithIds.put(R.id.tv_example_g, 8);
        sViewsWithIds.put(R.id.iv_fuel_1, 9);
        sViewsWithIds.put(R.id.iv_full, 10);
        sViewsWithIds.put(R.id.ac_view2, 11);
        sViewsWithIds.put(R.id.iv_fuel_2, 12);
        sViewsWithIds.put(R.id.iv_low, 13);
        sViewsWithIds.put(R.id.fuel_view, 14);
        sViewsWithIds.put(R.id.fuel_title, 15);
        sViewsWithIds.put(R.id.fuel_select, 16);
        sViewsWithIds.put(R.id.view_line_2, 17);
        sViewsWithIds.put(R.id.tv_example_f, 18);
        sViewsWithIds.put(R.id.iv_fuel_3, 19);
        sViewsWithIds.put(R.id.ac_textview, 20);
        sViewsWithIds.put(R.id.iv_fuel_4, 21);
        sViewsWithIds.put(R.id.ac_textview2, 22);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AcFuelLevelSettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 23 slots, one for the root plus the 22 mapped ids. mapBindings walks the tree
        // from root and stores each view it finds at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public AcFuelLevelSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field order, not slot order. For example, acTextview
        // comes first but is read from bindings[20], because ac_textview was mapped to 20.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried in the inflated layout. setRootTag then stores this
        // binding on root, so a later bind call on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a pending pass is scheduled right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. This replaces the all-ones value from the
                // field initializer with a single set bit.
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
        // With no observed fields, no field change ever leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag and writes no view property, so the views keep whatever the layout
        // file or the caller set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
