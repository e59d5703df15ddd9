/*
 * Concrete binding that locates the add-sharer views, keeps dirty-flag bits guarded by the
 * instance lock, and pushes the one click listener onto six views. The constructor calls
 * mapBindings to fill a 29-slot array. Slots 7 to 28 are found through sViewsWithIds, while slots
 * 0 to 6 hold the root and the six listener targets. setListener and invalidateAll set flag bits
 * and request a rebind. executeBindings later takes and clears the flags under the lock, and if
 * bit 0 or bit 1 is set it assigns the current listener.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;

/**
 * Binds one variable, the listener; the rest of the class looks up views.
 */
public class VeActivityVehicleAddSharerBindingImpl extends VeActivityVehicleAddSharerBinding {

    /**
     * Passed to mapBindings as null, so no included layouts are resolved.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The same slot numbers appear in the
        // casts below, for example et_nickname goes to slot 11, which becomes etNickname.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv, 7);
        sViewsWithIds.put(R.id.share_head, 8);
        sViewsWithIds.put(R.id.head_content, 9);
        sViewsWithIds.put(R.id.iv_sharer_logo, 10);
        sViewsWithIds.put(R.id.et_nickname, 11);
        sViewsWithIds.put(R.id.et_add_by, 12);
        sViewsWithIds.put(R.id.img_add_by_more, 13);
        sViewsWithIds.put(R.id.layout_phone_number, 14);
        sViewsWithIds.put(R.id.et_phone_number, 15);
        sViewsWithIds.put(R.id.layout_email, 16);
        sViewsWithIds.put(R.id.et_email, 17);
        sViewsWithIds.put(R.id.layout_gwmid, 18);
        sViewsWithIds.put(R.id.et_gwmid, 19);
        sViewsWithIds.put(R.id.et_verification_code, 20);
        sViewsWithIds.put(R.id.verification_code_tip, 21);
        sViewsWithIds.put(R.id.flash_call_tip, 22);
        sViewsWithIds.put(R.id.gwm_verficode_group, 23);
        sViewsWithIds.put(R.id.et_share_time, 24);
        sViewsWithIds.put(R.id.tv_share_start_time, 25);
        sViewsWithIds.put(R.id.select_time_line, 26);
        sViewsWithIds.put(R.id.tv_share_end_time, 27);
        sViewsWithIds.put(R.id.ve_function_hint, 28);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public VeActivityVehicleAddSharerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 29 slots, one more than the highest index 28, and fills them in one walk over
        // root before the three-argument constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent constructor expects. If a view in the layout no
     * longer matches its cast, a ClassCastException is thrown at inflation.
     */
    public VeActivityVehicleAddSharerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.bravobex.base.ui.widget.GlobalMaterialEditText) bindings[12]
            , (com.bravobex.base.ui.widget.GlobalMaterialEditText) bindings[17]
            , (com.bravobex.base.ui.widget.GlobalMaterialEditText) bindings[19]
            , (com.bravobex.base.ui.widget.GlobalMaterialEditText) bindings[11]
            , (com.bravobex.base.ui.widget.GlobalMaterialEditText) bindings[15]
            , (com.bravobex.base.ui.widget.GlobalMaterialEditText) bindings[24]
            , (com.bravobex.base.ui.widget.GlobalMaterialEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.bravobex.vehicle.widget.VeSwitchLoadingButton) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        // Slots 0 to 6 are not in sViewsWithIds. Their tags are cleared here once mapping is done,
        // so later code sees a null tag on these views.
        this.addByClick.setTag(null);
        // Slot 0 is the LinearLayout root. It is kept here but receives no listener.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phonePrefix.setTag(null);
        this.shareClick.setTag(null);
        this.submit.setTag(null);
        this.svRoot.setTag(null);
        this.tvSend.setTag(null);
        // Links root back to this binding so that later lookups on the same view can find it.
        setRootTag(root);
        // Must run last: it sets bit 1 and requests a rebind, so the first executeBindings applies
        // the listener, even a null one, to all six views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of OR-ing it, because bit 1 alone already passes the
                // 0x3 test in executeBindings, so a pending bit 0 need not be kept.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any flag bit is set. The lock gives a consistent read against
            // setListener and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Recognizes only the listener id. Any other id returns false with no side effects, and a
        // value that is not an OnClickListener throws ClassCastException at the cast.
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
        // The field is written before the bit is set, so a rebind triggered by that bit sees the
        // new listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers about the change, then schedules executeBindings instead of
        // touching the views now.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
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
        // Copies and clears the flags in one locked step. A setListener call that arrives during
        // binding then sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a listener set meanwhile may already be picked up
        // here, and its own rebind just applies it again.
        android.view.View.OnClickListener listener = mListener;

        // Example: after setListener alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so all six
        // views get the listener. With no bits set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.addByClick.setOnClickListener(listener);
            this.phonePrefix.setOnClickListener(listener);
            this.shareClick.setOnClickListener(listener);
            this.submit.setOnClickListener(listener);
            this.svRoot.setOnClickListener(listener);
            this.tvSend.setOnClickListener(listener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
