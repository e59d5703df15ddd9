/*
 * Carries the listener declared in VeActivityCarBindByIdCardBinding to four views of its layout.
 * The constructor maps the hierarchy into 15 slots, hands them to the superclass, clears binding
 * tags and forces a first full pass. setListener marks flag 0 and requests a rebind, and
 * executeBindings, run after that request, clears the flags and applies the listener. mDirtyFlags
 * is the only shared state, and every method here touches it under this object's lock.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;

public class VeActivityCarBindByIdCardBindingImpl extends VeActivityCarBindByIdCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 14 come from this table. Slot 0 is the root statusLayout and slots 1 to 4 are
        // the views whose tags are cleared below, matching the indices the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_tips_top, 5);
        sViewsWithIds.put(R.id.img_review_notice, 6);
        sViewsWithIds.put(R.id.et_current_account, 7);
        sViewsWithIds.put(R.id.et_first_name, 8);
        sViewsWithIds.put(R.id.et_last_name, 9);
        sViewsWithIds.put(R.id.et_vin_code, 10);
        sViewsWithIds.put(R.id.tv_upload_label, 11);
        sViewsWithIds.put(R.id.img_upload_vin, 12);
        sViewsWithIds.put(R.id.img_upload_delivery, 13);
        sViewsWithIds.put(R.id.bottom_line, 14);
    }

    public VeActivityCarBindByIdCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 15 slots, indices 0 to 14; moving any table entry past 14 would require this
        // size to grow as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public VeActivityCarBindByIdCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: bottomLine from slot 14 comes first and
        // statusLayout from slot 0 comes thirteenth. Slot numbers and positions have to be kept
        // matched by hand.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.bravobex.base.ui.widget.FixedLabelEditText) bindings[7]
            , (com.bravobex.base.ui.widget.FixedLabelEditText) bindings[8]
            , (com.bravobex.base.ui.widget.FixedLabelEditText) bindings[9]
            , (com.bravobex.base.ui.widget.FixedLabelEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.bravobex.vehicle.widget.ImageUploadView) bindings[13]
            , (com.bravobex.vehicle.widget.ImageUploadView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.clRoot.setTag(null);
        this.linkVehicle.setTag(null);
        this.screenCover.setTag(null);
        // The root also loses its tag, although executeBindings gives it no listener.
        this.statusLayout.setTag(null);
        this.uploadExample.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so only the full-refresh bit remains;
                // executeBindings treats that bit the same as a listener change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after every
            // setListener.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.listener is accepted. Other ids return false and leave the binding untouched.
        boolean variableSet = true;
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
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks registered on this binding hear of the change before the views
        // update, since a rebind is only requested here.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear keeps a concurrent setListener from being lost, because its bit lands
        // in the cleared field and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        // For example, a setListener after a finished pass leaves the flags at 0x1, and 0x1 & 0x3
        // is nonzero. All four views then share one listener, which must check the clicked view to
        // act differently.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clRoot.setOnClickListener(listener);
            this.linkVehicle.setOnClickListener(listener);
            this.screenCover.setOnClickListener(listener);
            this.uploadExample.setOnClickListener(listener);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
