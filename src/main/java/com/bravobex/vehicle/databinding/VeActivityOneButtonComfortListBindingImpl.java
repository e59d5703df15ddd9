/*
 * Binds the comfort list layout from a six-slot array built by mapBindings. Slots 0 and 1, the
 * root container and the add text, are found through tags, and slots 2 to 5 are found by id. The
 * only variable is the click listener: setListener and invalidateAll set dirty bits and request a
 * rebind. executeBindings then clears the bits under the lock and, when any were set, puts the
 * listener on tvAddComfort alone.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravobex.vehicle.BR;

public class VeActivityOneButtonComfortListBindingImpl extends VeActivityOneButtonComfortListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots start at 2 because slots 0 and 1 hold the tagged root and tvAddComfort.
        sViewsWithIds.put(com.bravobex.vehicle.R.id.refresh_layout, 2);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.rv_car_list, 3);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.view_bottom, 4);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.line_bottom, 5);
    }

    public VeActivityOneButtonComfortListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, the highest being line_bottom.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public VeActivityOneButtonComfortListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bravobex.vehicle.widget.SlideRecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Clears the lookup tags on the two tagged views once they are held as fields.
        this.rootContainer.setTag(null);
        this.tvAddComfort.setTag(null);
        setRootTag(root);
        // mDirtyFlags still holds all ones from its initializer here; invalidateAll resets it to
        // 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-all bit, and setListener sets 0x1.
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
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together, so a listener change during the pass triggers
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        // Example: the flags are 0x2 after construction, and 0x2 & 0x3 is 2, so tvAddComfort
        // receives mListener, which is null if none was set. No other view in this layout gets a
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvAddComfort.setOnClickListener(listener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
