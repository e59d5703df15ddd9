/*
 * Fills the base class key fields from the inflated layout and applies the single listener
 * variable to all eleven keys through a dirty bitmask. setListener, or setVariable with the
 * listener id, sets bit 0x1, and invalidateAll sets bit 0x2; each requests a rebind.
 * executeBindings then snapshots and clears the mask and, if either bit was set, reattaches the
 * current listener to every key.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;

public class VeInputKeyboardBindingImpl extends VeInputKeyboardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is kept for the root, so
        // eleven ids need an array of 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.keyboard_0, 1);
        sViewsWithIds.put(R.id.keyboard_1, 2);
        sViewsWithIds.put(R.id.keyboard_2, 3);
        sViewsWithIds.put(R.id.keyboard_3, 4);
        sViewsWithIds.put(R.id.keyboard_4, 5);
        sViewsWithIds.put(R.id.keyboard_5, 6);
        sViewsWithIds.put(R.id.keyboard_6, 7);
        sViewsWithIds.put(R.id.keyboard_7, 8);
        sViewsWithIds.put(R.id.keyboard_8, 9);
        sViewsWithIds.put(R.id.keyboard_9, 10);
        sViewsWithIds.put(R.id.keyboard_back, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VeInputKeyboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VeInputKeyboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 1 to 10 become keyboard0 to keyboard9, and index 11 becomes keyboardBack. A
        // layout view of another type under any of these ids throws ClassCastException. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view so DataBindingUtil.getBinding can
        // return it later. The invalidateAll that follows overwrites the all-ones start value of
        // the mask.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing drops a pending 0x1, which is harmless since
                // executeBindings tests both bits with one mask.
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
        // Any other id returns false, and a value that is not a View.OnClickListener throws
        // ClassCastException in the cast.
        if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        // The field is written before the bit is set and the rebind is requested, so the pass that
        // follows reads the new listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a setListener racing with this
            // pass sets its bit anew after the reset and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Example: after invalidateAll the snapshot is 0x2, and 0x2 & 0x3 is nonzero, so all
        // eleven keys get the current listener. A null listener removes their click callbacks.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.keyboard0.setOnClickListener(listener);
            this.keyboard1.setOnClickListener(listener);
            this.keyboard2.setOnClickListener(listener);
            this.keyboard3.setOnClickListener(listener);
            this.keyboard4.setOnClickListener(listener);
            this.keyboard5.setOnClickListener(listener);
            this.keyboard6.setOnClickListener(listener);
            this.keyboard7.setOnClickListener(listener);
            this.keyboard8.setOnClickListener(listener);
            this.keyboard9.setOnClickListener(listener);
            this.keyboardBack.setOnClickListener(listener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
