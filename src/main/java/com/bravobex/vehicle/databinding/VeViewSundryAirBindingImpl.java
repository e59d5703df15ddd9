/*
 * Wires one click listener onto the controls of an air panel whose layout has several root views.
 * setListener stores the listener, sets bit 0x1 in mDirtyFlags and schedules a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings later takes and clears those bits under the
 * object's lock. If either bit was set, it hands the current listener to rapidCold, rapidControl,
 * rapidHeat and switchView, and no other view gets data from this class.
 */
package com.bravobex.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.BR;

public class VeViewSundryAirBindingImpl extends VeViewSundryAirBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public VeViewSundryAirBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 12 is the length of the bindings array, slots 0 to 11, each cast to a view type by the
        // next constructor. Both lookup tables are null, so every slot is filled from a view tag
        // and none from an id.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    public VeViewSundryAirBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from argument order: cardBackground is slot 0, title is slot 1 and
        // switchView is slot 2. The 0 is the count of observed local fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, roots[0] /* root */, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.bravobex.vehicle.widget.AirRapidControlView) bindings[9]
            , (com.bravobex.vehicle.widget.AirRapidControlDesView) bindings[11]
            , (com.bravobex.vehicle.widget.AirRapidControlView) bindings[10]
            , (com.bravobex.vehicle.widget.VehicleRemoteControlSwitchView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        cardBackground.setTag(null);
        groupInnerTemp.setTag(null);
        innerTempPlaceholder.setTag(null);
        layoutRapid.setTag(null);
        rapidCold.setTag(null);
        rapidControl.setTag(null);
        rapidHeat.setTag(null);
        switchView.setTag(null);
        title.setTag(null);
        tvInnerTemp.setTag(null);
        tvInnerTempValue.setTag(null);
        tvTempValue.setTag(null);

        setRootTag(roots);
        // Sets bit 0x2 so the first executeBindings pass applies mListener even if setListener is
        // never called; in that case the four controls receive a null listener.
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
            // Any set bit counts, so this stays true from construction until the first
            // executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.listener is accepted and any other id returns false; a value that is not a
        // View.OnClickListener fails the cast with ClassCastException.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the same lock that setListener uses means a
            // listener set after this point raises a fresh bit for the next pass rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Mask 0x3 covers both bits. Right after construction the flags are 0x2, and 0x2 & 0x3 =
        // 2, so the listener is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rapidCold.setOnClickListener(listener);
            this.rapidControl.setOnClickListener(listener);
            this.rapidHeat.setOnClickListener(listener);
            this.switchView.setOnClickListener(listener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
