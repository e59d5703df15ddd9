/*
 * Concrete binding for the nickname and license change layout; its only live binding is the click
 * listener on the change-name button. The constructor maps eight slots, passes seven views to the
 * parent and forces a first bind. setListener sets a dirty bit and requests a rebind, and
 * executeBindings takes and clears the bits under the lock before attaching the listener.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VeActivityCarInfoChangeNicknameLicenseBindingImpl extends VeActivityCarInfoChangeNicknameLicenseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 7 hold views with ids but no expressions. Slot 1, the button, is found by its
        // tag, and slot 0 is the root.
        sViewsWithIds.put(com.bravobex.vehicle.R.id.tv_change_title, 2);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.et_bg, 3);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ve_change_name_et, 4);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ve_limit_num, 5);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ve_limit, 6);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ve_vehicle_license_error, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VeActivityCarInfoChangeNicknameLicenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public VeActivityCarInfoChangeNicknameLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The button was located through its tag, which is reset to null once the field holds it.
        this.veChangeNameBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-bindings bit, and mask 0x5 includes it, so this forces the
                // listener to be attached.
                mDirtyFlags = 0x4L;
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
        if (com.bravobex.vehicle.BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (com.bravobex.vehicle.BR.carInfo == variableId) {
            setCarInfo((com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.bravobex.vehicle.BR.listener);
        super.requestRebind();
    }

    @Override
    public void setCarInfo(@Nullable com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity CarInfo) {
        this.mCarInfo = CarInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a later setter sets a new bit and triggers another
            // pass instead of being overwritten.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;


        // Mask 0x5 is the listener bit 0x1 plus the all-bindings bit 0x4. Right after construction
        // the flags are 0x4, and 0x4 & 0x5 is nonzero, so the current listener, possibly null, is
        // attached.
        if ((dirtyFlags & 0x5L) != 0) {

            this.veChangeNameBtn.setOnClickListener(listener);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
