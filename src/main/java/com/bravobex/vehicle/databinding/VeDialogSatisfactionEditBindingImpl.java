/*
 * Concrete binding for the editable satisfaction dialog. It resolves ten view slots and keeps the
 * root in mboundView0, since the parent exposes no field for it. One OnLazyClickListener is
 * applied to btnSatisfaction and ivClose. Bit 0x1 marks a listener change and 0x2 a full
 * invalidation; setListener and invalidateAll set them and request a rebind, and executeBindings
 * consumes both under the object lock.
 */
package com.bravobex.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;

public class VeDialogSatisfactionEditBindingImpl extends VeDialogSatisfactionEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 9 are found by id. Slots 0 to 2 (the root, ivClose and btnSatisfaction) are
        // found through their tags, because they take part in bindings.
        sViewsWithIds.put(R.id.view_bg, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.view_satisfaction, 5);
        sViewsWithIds.put(R.id.constraint_satisfaction_input, 6);
        sViewsWithIds.put(R.id.tv_satisfaction_input_num, 7);
        sViewsWithIds.put(R.id.tv_satisfaction_input, 8);
        sViewsWithIds.put(R.id.tv_satisfaction_policy, 9);
    }
    /**
     * Holds the root layout, which the parent has no field for. In this class it is used only to
     * clear its tag and gets no listener.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public VeDialogSatisfactionEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9: the three tagged views plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public VeDialogSatisfactionEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slots look shuffled. For example,
        // btnSatisfaction is slot 2, while constraintSatisfactionInput, the second parameter, is
        // slot 6.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[3]
            , (com.bravobex.vehicle.widget.VehicleSatisfactionView) bindings[5]
            );
        // Clears the tags that mapBindings relied on for the three tagged views, now that their
        // references are held.
        this.btnSatisfaction.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than listener leaves the binding untouched and returns false.
        if (BR.listener == variableId) {
            setListener((com.bravobex.base.impl.OnLazyClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.bravobex.base.impl.OnLazyClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means a listener set mid-rebind leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravobex.base.impl.OnLazyClickListener listener = mListener;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is 2, so the views are rewired even
        // without a listener change. If mListener is null, both end up with no click listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (listener != null) {
                    // reuse the cached click wrapper for the current listener
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // Only these two views are wired; the root and the other views never receive a listener
        // here.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSatisfaction.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.ivClose.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.bravobex.base.impl.OnLazyClickListener value;
        public OnClickListenerImpl setValue(com.bravobex.base.impl.OnLazyClickListener value) {
            this.value = value;
            // A null value yields null, so no wrapper without a target is handed to a view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The single wrapper is shared by both views, so updating its value changes where
            // clicks on either one go.
            this.value.onClick(arg0); 
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then reduces it to 0x2, leaving
     * one pending rebind.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
