/*
 * Concrete binding for the invite code screen. mapBindings fills seven slots: slot 0 is the root
 * ConstraintLayout and the other six come from the id map. The constructor passes those slots to
 * the base class in field order, keeps the root in mboundView0, clears its tag, records this
 * binding on the root and schedules a first pass. The layout has no variables or observed fields,
 * so executeBindings only clears the dirty flag.
 */
package com.bravobex.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravobex.account.R;
import com.bravobex.base.ui.widget.GlobalMaterialEditText;

public class AcInviteCodeActivityBindingImpl extends AcInviteCodeActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps view ids to array slots. For example, et_invite_code goes to slot 4, which the
        // constructor casts to GlobalMaterialEditText.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.txt_invite_title, 2);
        sViewsWithIds.put(R.id.txt_invite_tip, 3);
        sViewsWithIds.put(R.id.et_invite_code, 4);
        sViewsWithIds.put(R.id.ac_view, 5);
        sViewsWithIds.put(R.id.submit, 6);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Starts with all bits set. The constructor's invalidateAll then leaves 0x1.
     */
    public long mDirtyFlags = -1L;
    public AcInviteCodeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 plus ids 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AcInviteCodeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in field-name order, so the slots are read out of
        // order: 5, 4, 1, 6, 3, 2.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (GlobalMaterialEditText) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this binding's only flag, meaning a full pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means a pass is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, but stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the same lock that invalidateAll uses to set them.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never asks for a rebind.
        return false;
    }
}
