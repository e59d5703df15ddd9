/*
 * Concrete binding for the refrigerator mode layout. It finds its views through one id-to-slot
 * table, hands fifteen of them to the abstract parent, and keeps the root ConstraintLayout itself.
 * The mDirtyFlags mask is guarded by synchronized(this), but executeBindings only clears it and
 * writes nothing to any view. setModel stores the model without raising a bit or requesting a
 * rebind, so the model does not reach the views through this class.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;

public class VeActivityRefrigeratorModeBindingImpl extends VeActivityRefrigeratorModeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 come from these ids and slot 0 is the root, which gives the 16 slots
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backImage, 1);
        sViewsWithIds.put(R.id.navigator, 2);
        sViewsWithIds.put(R.id.tempSlider, 3);
        sViewsWithIds.put(R.id.tempText, 4);
        sViewsWithIds.put(R.id.tempUnit, 5);
        sViewsWithIds.put(R.id.tempDesc, 6);
        sViewsWithIds.put(R.id.iconImage, 7);
        sViewsWithIds.put(R.id.viewPager2, 8);
        sViewsWithIds.put(R.id.ll_indicator, 9);
        sViewsWithIds.put(R.id.wheel_time_back, 10);
        sViewsWithIds.put(R.id.alertTitle, 11);
        sViewsWithIds.put(R.id.wheel_time, 12);
        sViewsWithIds.put(R.id.editButton, 13);
        sViewsWithIds.put(R.id.confirmBtn, 14);
        sViewsWithIds.put(R.id.cancelBtn, 15);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VeActivityRefrigeratorModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public VeActivityRefrigeratorModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for the matching parent parameter. For example, alertTitle
        // comes from slot 11 and cancelBtn from slot 15.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (com.bravobex.vehicle.widget.VeSwitchLoadingButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.bravobex.vehicle.widget.VerticalMarkSeekBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (com.bravobex.vehicle.widget.VeHorizontalScrollPicker) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root has its tag cleared, since every other view is listed in sViewsWithIds.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2, replacing the all-ones initial value, and requests a pass that
        // simply clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since setModel raises no
            // bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. Any other id returns false, and a value of another type fails
        // at the cast.
        if (BR.model == variableId) {
            setModel((com.bravobex.vehicle.model.VehicleRefrigeratorModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.bravobex.vehicle.model.VehicleRefrigeratorModel Model) {
        // There is no dirty bit and no notifyPropertyChanged here, so observers of the model
        // property are not told, and hasPendingBindings does not change.
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask under the lock is the whole pass, so hasPendingBindings returns
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
