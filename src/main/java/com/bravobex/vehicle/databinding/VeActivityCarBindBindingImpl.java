/*
 * Binds the car-bind screen's views to a single click listener. The constructor maps the inflated
 * hierarchy into a 14-slot array, passes the slots to the superclass, clears the binding tags on
 * the views it manages and marks everything dirty. setListener or setVariable then records a
 * change in mDirtyFlags and asks for a rebind. executeBindings later reads and clears those flags
 * and hands the listener to the three clickable views. Every method here reads and writes
 * mDirtyFlags under this object's lock.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;

public class VeActivityCarBindBindingImpl extends VeActivityCarBindBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 4 to 13 of the bindings array. Slots 0 to 3 hold the root and the
        // three views that receive the listener, and those are found by their binding tags rather
        // than through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv, 4);
        sViewsWithIds.put(R.id.et_current_account, 5);
        sViewsWithIds.put(R.id.et_first_name, 6);
        sViewsWithIds.put(R.id.et_last_name, 7);
        sViewsWithIds.put(R.id.et_vin_code, 8);
        sViewsWithIds.put(R.id.et_verification_code, 9);
        sViewsWithIds.put(R.id.tv_bind_tip, 10);
        sViewsWithIds.put(R.id.ll_tips_top, 11);
        sViewsWithIds.put(R.id.ve_bind_head_pic, 12);
        sViewsWithIds.put(R.id.bottom_line, 13);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public VeActivityCarBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 14 must exceed the largest slot used, 13, so adding a higher slot to
        // sViewsWithIds needs this size raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public VeActivityCarBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in its parameter order, not slot order; for example,
        // bindings[9] comes before bindings[8]. Any change to the layout's slots must be mirrored
        // both here and in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (com.bravobex.base.ui.widget.GlobalMaterialEditText) bindings[5]
            , (com.bravobex.base.ui.widget.GlobalMaterialEditText) bindings[6]
            , (com.bravobex.base.ui.widget.GlobalMaterialEditText) bindings[7]
            , (com.bravobex.base.ui.widget.GlobalMaterialEditText) bindings[9]
            , (com.bravobex.base.ui.widget.GlobalMaterialEditText) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that carried binding markers frees each view's tag for other use once
        // mapping is done.
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        this.tvOperationDetails.setTag(null);
        this.tvSend.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 means a full refresh. Assigning it instead of ORing it drops any
                // single-variable bits, because the full pass covers them anyway.
                mDirtyFlags = 0x2L;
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
        // The field is written before the flag is set, so a rebind triggered by the flag always
        // sees the new listener.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observable fields to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setListener call that arrives
        // during this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        // Mask 0x3 covers both a listener change and a full refresh. After construction the flags
        // are 0x2, and 0x2 & 0x3 is 2, so even a null listener is applied, which removes any
        // earlier handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.submit.setOnClickListener(listener);
            this.tvOperationDetails.setOnClickListener(listener);
            this.tvSend.setOnClickListener(listener);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
