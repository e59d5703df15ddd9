/*
 * Connects the views of the idle charging screen to VeActivityIdleChargingBinding's fields and
 * applies the click listener to the submit button. The constructor maps the view tree into 7 slots
 * and passes them to the superclass. It then invalidates, so that the first rebind sets the
 * listener. setListener and invalidateAll record dirty bits and request a rebind, and
 * executeBindings consumes those bits under the same lock.
 */
package com.bravobex.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.VeHorizontalScrollPicker;

public class VeActivityIdleChargingBindingImpl extends VeActivityIdleChargingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 6 are views that only have ids. Slot 0 is the root and slot 1 is submit, so
        // neither appears here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_idle_charging_time_setting, 2);
        sViewsWithIds.put(R.id.wheel_time, 3);
        sViewsWithIds.put(R.id.tv_idle_charging_car, 4);
        sViewsWithIds.put(R.id.tv_kind_tips, 5);
        sViewsWithIds.put(R.id.tv_kind_notice, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public VeActivityIdleChargingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length, matching slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public VeActivityIdleChargingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not the parameter order. For example, bindings[4] goes to
        // tvIdleChargingCar and bindings[2] to tvIdleChargingTimeSetting.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (VeHorizontalScrollPicker) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // submit is the only bound child view, so only its tag is reset here, besides the root's.
        this.submit.setTag(null);
        setRootTag(root);
        // Flag 0x2 makes the first pass set submit's listener even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1, but 0x2 still triggers the listener write.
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
        // Only BR.listener is handled; other ids return false without a rebind.
        if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The OR keeps any 0x2 already pending, giving 0x3.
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
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a concurrent setListener marks a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;

        // This is the only view update. Example: after construction, flags 0x2 → 0x2 & 0x3 = 2, so
        // submit receives the current listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.submit.setOnClickListener(listener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
