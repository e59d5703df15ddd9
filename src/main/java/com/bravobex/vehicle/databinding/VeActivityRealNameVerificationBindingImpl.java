/*
 * Concrete binding for the real-name verification layout. It locates all 25 views once, passes 24
 * of them up to the abstract parent, and applies the shared click listener. A long mDirtyFlags
 * bitmask, guarded by synchronized(this), records what has changed: setListener raises bit 0x1,
 * invalidateAll raises bit 0x2, and each of them requests a rebind. executeBindings later takes
 * the mask, clears it and, if either bit was set, hands mListener to seven clickable views.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;

public class VeActivityRealNameVerificationBindingImpl extends VeActivityRealNameVerificationBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 8 to 24 are
        // views reached only by id. Slots 0 to 7 are the root and the seven views that receive the
        // listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv, 8);
        sViewsWithIds.put(R.id.ll_tips_top, 9);
        sViewsWithIds.put(R.id.et_first_name, 10);
        sViewsWithIds.put(R.id.et_last_name, 11);
        sViewsWithIds.put(R.id.et_father_name, 12);
        sViewsWithIds.put(R.id.et_passport_number, 13);
        sViewsWithIds.put(R.id.et_time_of_lssue, 14);
        sViewsWithIds.put(R.id.pic_time_of_lssue, 15);
        sViewsWithIds.put(R.id.et_signing_organization, 16);
        sViewsWithIds.put(R.id.et_date_of_birth, 17);
        sViewsWithIds.put(R.id.pic_date_of_birthday, 18);
        sViewsWithIds.put(R.id.et_phone_number, 19);
        sViewsWithIds.put(R.id.view_place_of_residenc, 20);
        sViewsWithIds.put(R.id.cl_protocol, 21);
        sViewsWithIds.put(R.id.tv_communication_protocol, 22);
        sViewsWithIds.put(R.id.tv_personal_data_protocol, 23);
        sViewsWithIds.put(R.id.bottom_line, 24);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public VeActivityRealNameVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count, one more than the highest index used above, 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public VeActivityRealNameVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, so each cast picks the slot that matches the
        // parent's parameter. For example, bottomLine comes from slot 24 and svRoot from slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (com.bravobex.base.ui.widget.GlobalMaterialEditText) bindings[17]
            , (com.bravobex.base.ui.widget.GlobalMaterialEditText) bindings[12]
            , (com.bravobex.base.ui.widget.GlobalMaterialEditText) bindings[10]
            , (com.bravobex.base.ui.widget.GlobalMaterialEditText) bindings[11]
            , (com.bravobex.base.ui.widget.GlobalMaterialEditText) bindings[13]
            , (com.bravobex.base.ui.widget.GlobalMaterialEditText) bindings[19]
            , (com.bravobex.vehicle.widget.VeLongContentInputView) bindings[16]
            , (com.bravobex.base.ui.widget.GlobalMaterialEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (com.bravobex.vehicle.widget.VeLongContentInputView) bindings[20]
            );
        this.clickDateOfBirth.setTag(null);
        this.clickTimeOfLssue.setTag(null);
        this.ivPersonalDataProtocol.setTag(null);
        this.ivProtocol.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phonePrefix.setTag(null);
        this.submit.setTag(null);
        this.svRoot.setTag(null);
        setRootTag(root);
        // Runs only after every field is set, because the pending pass reads the views. It
        // replaces the all-ones initial mask with 0x2, so the first pass applies the listener even
        // if setListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, listed as flag 1 in the mapping at the bottom.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2 left by construction until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.listener is accepted. Other ids return false and change nothing, and a value
        // that is not an OnClickListener fails at the cast.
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
            // Raising 0x1 under the lock keeps the bit from being lost if executeBindings is
            // clearing the mask on another thread at the same time.
            mDirtyFlags |= 0x1L;
        }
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
        // Copying and zeroing the mask together means a change that arrives while views are being
        // updated raises new bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all seven views get the same listener even if setListener runs during the
        // pass.
        android.view.View.OnClickListener listener = mListener;

        // Example: after construction and one setListener call the mask is 0x2 | 0x1 = 0x3, so
        // this test passes. A later setListener alone gives 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clickDateOfBirth.setOnClickListener(listener);
            this.clickTimeOfLssue.setOnClickListener(listener);
            this.ivPersonalDataProtocol.setOnClickListener(listener);
            this.ivProtocol.setOnClickListener(listener);
            this.phonePrefix.setOnClickListener(listener);
            this.submit.setOnClickListener(listener);
            this.svRoot.setOnClickListener(listener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
