/*
 * Binds the protocol dialog layout to its views: a static table gives each view id a slot, the
 * layout is scanned once into a 21-slot array, and each slot is passed to the superclass
 * constructor as a typed field. The layout declares no variables or expressions. Its dirty-flag
 * cycle therefore only sets and then clears a single full-refresh bit, and executeBindings writes
 * nothing to the views.
 */
package com.bravobex.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AcDialogProtocolBindingImpl extends AcDialogProtocolBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the ids take slots 1 through 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravobex.account.R.id.tv_title, 1);
        sViewsWithIds.put(com.bravobex.account.R.id.sv, 2);
        sViewsWithIds.put(com.bravobex.account.R.id.tv_protocol, 3);
        sViewsWithIds.put(com.bravobex.account.R.id.tv_protocols_title, 4);
        sViewsWithIds.put(com.bravobex.account.R.id.iv_user_agreement_select, 5);
        sViewsWithIds.put(com.bravobex.account.R.id.tv_user_agreement_title, 6);
        sViewsWithIds.put(com.bravobex.account.R.id.group_user_agreement, 7);
        sViewsWithIds.put(com.bravobex.account.R.id.iv_privacy_policy_select, 8);
        sViewsWithIds.put(com.bravobex.account.R.id.tv_privacy_policy_title, 9);
        sViewsWithIds.put(com.bravobex.account.R.id.group_privacy_policy, 10);
        sViewsWithIds.put(com.bravobex.account.R.id.iv_data_protection_select, 11);
        sViewsWithIds.put(com.bravobex.account.R.id.tv_data_protection_title, 12);
        sViewsWithIds.put(com.bravobex.account.R.id.group_data_protection, 13);
        sViewsWithIds.put(com.bravobex.account.R.id.iv_data_transfer_select, 14);
        sViewsWithIds.put(com.bravobex.account.R.id.tv_data_transfer_title, 15);
        sViewsWithIds.put(com.bravobex.account.R.id.group_data_transfer, 16);
        sViewsWithIds.put(com.bravobex.account.R.id.view_gradient, 17);
        sViewsWithIds.put(com.bravobex.account.R.id.constraint, 18);
        sViewsWithIds.put(com.bravobex.account.R.id.btn_agree, 19);
        sViewsWithIds.put(com.bravobex.account.R.id.btn_disagree, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AcDialogProtocolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 covers slot 0 for the root plus slots 1 to 20 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public AcDialogProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, then casts each slot to the view type the superclass
        // expects. The casts follow the superclass parameter order, not slot order; for example,
        // the agree and disagree buttons come first, from slots 19 and 20.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass; this replaces the all-ones starting
        // value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this layout has, and it stands for a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so nothing is stored, and every id, known or not, gets
        // true.
        boolean variableSet = true;
            return variableSet;
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, under the same lock that invalidateAll uses, so
            // hasPendingBindings returns false once a pass has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
