/*
 * Concrete binding for the seat-position dialog. It maps the inflated tree into 21 slots, casts
 * each slot to its field, and tracks pending work as bits in mDirtyFlags. setListener and
 * invalidateAll set bits and request a rebind. executeBindings then takes and clears the bits
 * under the lock, gives the listener to the title include, and flushes that include. The title is
 * also observed as local field 0, so a whole-object change there marks this binding dirty. No
 * other view receives a value from the binding pass.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravobex.vehicle.BR;

public class VeDialogSetComfortSeatPositionBindingImpl extends VeDialogSetComfortSeatPositionBinding  {

    /**
     * Holds 21 slots: slot 0 is the root, slot 1 the title include, and slots 2 to 20 the views
     * found by id.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 21 must equal the count passed to mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"ve_include_select_time_title"},
            new int[] {1},
            new int[] {com.bravobex.vehicle.R.layout.ve_include_select_time_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each seat place takes three consecutive slots in container, title, position view order,
        // such as 8, 9, 10 for tvSecondLeftSeat, tvLeftRearTitle, tvLeftRearModel. The confirm
        // view closes the range at 20.
        sViewsWithIds.put(com.bravobex.vehicle.R.id.tv_first_left_seat, 2);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.tv_left_front_title, 3);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.tv_left_front_model, 4);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.tv_first_right_seat, 5);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.tv_right_front_title, 6);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.tv_right_front_model, 7);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.tv_second_left_seat, 8);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.tv_left_rear_title, 9);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.tv_left_rear_model, 10);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.tv_second_right_seat, 11);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.tv_right_rear_title, 12);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.tv_right_rear_model, 13);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.tv_third_left_seat, 14);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.tv_third_left_title, 15);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.tv_third_left_model, 16);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.tv_third_right_seat, 17);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.tv_third_right_title, 18);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.tv_third_right_model, 19);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.btn_confirm, 20);
    }
    /**
     * The root layout from slot 0, kept only in this class and not in the parent.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit meanings: 0x1 title include changed, 0x2 listener changed, 0x4 full rebind. The starting
     * value -1 marks all pending until the constructor's invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;

    public VeDialogSetComfortSeatPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public VeDialogSetComfortSeatPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is reserved for the title include. The casts follow slot
        // numbers, so slot 20 feeds btnConfirm, the first parameter, and slot 1 feeds the title
        // binding, the last.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.bravobex.vehicle.widget.VeControlSeatPositionView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.bravobex.vehicle.widget.VeControlSeatPositionView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.bravobex.vehicle.widget.VeControlSeatPositionView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.bravobex.vehicle.widget.VeControlSeatPositionView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.bravobex.vehicle.widget.VeControlSeatPositionView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.bravobex.vehicle.widget.VeControlSeatPositionView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (com.bravobex.vehicle.databinding.VeIncludeSelectTimeTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping has located it.
        this.mboundView0.setTag(null);
        // Makes the title a child binding, so its rebind requests go through this binding.
        setContainedBinding(this.veIncludeDialogTitle);
        setRootTag(root);
        // Schedules a first pass, so the title receives the listener once even while it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone already triggers every update.
                mDirtyFlags = 0x4L;
        }
        veIncludeDialogTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the title include also counts, since executeBindings flushes it.
        if (veIncludeDialogTitle.hasPendingBindings()) {
            return true;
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
            // Only BR.listener is accepted; any other id returns false. A non-listener value for
            // that id fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the listener property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title include follows the same lifecycle owner as this binding.
        veIncludeDialogTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, so every other id returns false.
                return onChangeVeIncludeDialogTitle((com.bravobex.vehicle.databinding.VeIncludeSelectTimeTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVeIncludeDialogTitle(com.bravobex.vehicle.databinding.VeIncludeSelectTimeTitleBinding VeIncludeDialogTitle, int fieldId) {
        // Only a whole-object change sets bit 0x1; returning true reports that this binding became
        // dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a setListener arriving during
            // this pass sets its bit again and is applied on a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // setListener leaves 0x2, and 0x2 & 0x6 = 0x2, so the title is updated. A title-only
        // change leaves 0x1, and 0x1 & 0x6 = 0, so it is skipped. btnConfirm, the containers and
        // the position views get nothing here.
        if ((dirtyFlags & 0x6L) != 0) {
                this.veIncludeDialogTitle.setListener(listener);
        }
        // The title runs its own pass after receiving the listener, so it applies the new value in
        // the same frame.
        executeBindingsOn(veIncludeDialogTitle);
    }
}
