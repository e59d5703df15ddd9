/*
 * Concrete binding for the satisfaction dialog that wires one OnLazyClickListener to the root
 * layout and the close icon. setListener stores the listener, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the
 * object lock. If either bit was set, it pushes a shared click wrapper onto both views.
 * setVariable sends the listener variable id to setListener and rejects every other id.
 */
package com.bravobex.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;

public class VeDialogSatisfactionBindingImpl extends VeDialogSatisfactionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 2 and 3 are looked up by id. Slots 0 and 1, the root and ivClose, carry click
        // bindings and are located through their tags instead.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.view_satisfaction, 3);
    }
    /**
     * Cached so repeated rebinds reuse one wrapper rather than creating a new click listener each
     * time.
     */
    public OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public VeDialogSatisfactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public VeDialogSatisfactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.bravobex.vehicle.widget.VehicleSatisfactionView) bindings[3]
            );
        // Both tagged views have their tags cleared once mapped, since the tags served only the
        // lookup.
        this.constraintSatisfaction.setTag(null);
        this.ivClose.setTag(null);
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
            // Copying and zeroing the flags in one locked step means a setListener that lands
            // during the rebind sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravobex.base.impl.OnLazyClickListener listener = mListener;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        // Example: after setListener(l) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // wrapper is reused or created and setValue(l) returns it. With a null listener the local
        // stays null and both views lose their click listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (listener != null) {
                    // reuse the cached click wrapper for the current listener
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.constraintSatisfaction.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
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
            // Returning null for a null value keeps a wrapper with no target from being handed to
            // a view, where onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Both views share this one instance, so a later setValue redirects clicks on both
            // even before they are reassigned.
            this.value.onClick(arg0); 
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
