/*
 * Maps the inflated seat layout into the parent's fields and records pending updates in a bit set.
 * On each binding pass it wires the click listener to btnOperate and picks which of the two
 * included seat layouts is visible. Bits 0x1 and 0x2 mark changes reported by the included
 * bindings, 0x4 marks a new listener and 0x8 marks a full invalidation. Setters and invalidateAll
 * only set bits and request a rebind. executeBindings later reads and clears the bits, applies the
 * matching updates, then runs both included bindings' own passes.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravobex.vehicle.BR;
import com.bravobex.vehiclecore.repository.VehicleRepository;

public class VeFragmentVehicleControlTempSeatBindingImpl extends VeFragmentVehicleControlTempSeatBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The mapped array has fourteen slots. Index 0 is the root, 1 is the container holding
        // both includes and 2 is btnOperate. Indices 3 and 4 hold the included seat bindings, and
        // 5 to 13 hold the views looked up by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Both includes sit inside the view at index 1. Their bindings go to indices 3 and 4, in
        // the order of the layout names listed.
        sIncludes.setIncludes(1, 
            new String[] {"ve_view_seat_default", "ve_view_seat_three_row"},
            new int[] {3, 4},
            new int[] {com.bravobex.vehicle.R.layout.ve_view_seat_default,
                com.bravobex.vehicle.R.layout.ve_view_seat_three_row});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravobex.vehicle.R.id.scroll_view, 5);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.guideline_status_bar, 6);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.guideline_title_bar, 7);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.view, 8);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.tab_layout, 9);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.space, 10);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.txt_run_time, 11);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.wheel_time, 12);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.view_bg, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    public VeFragmentVehicleControlTempSeatBindingImpl.OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    /**
     * Maps the view tree once, then passes the array to the other constructor, which assigns the
     * fields.
     */
    public VeFragmentVehicleControlTempSeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public VeFragmentVehicleControlTempSeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. It matches the two included bindings that
        // onFieldChange handles as ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.bravobex.vehicle.widget.VeSwitchLoadingButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.Space) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (com.bravobex.vehicle.databinding.VeViewSeatDefaultBinding) bindings[3]
            , (com.bravobex.vehicle.databinding.VeViewSeatThreeRowBinding) bindings[4]
            , (com.bravobex.vehicle.widget.VeHorizontalScrollPicker) bindings[12]
            );
        // The root, the index-1 container and btnOperate were found by tag, so their tags are
        // cleared once mapping has used them.
        this.btnOperate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers both included bindings as children of this one, so their changes and pending
        // state feed into this binding.
        setContainedBinding(this.viewSeatDefault);
        setContainedBinding(this.viewSeatThreeRow);
        setRootTag(root);
        // Leaves only the full-invalidation bit set, so the first pass sets up both the listener
        // and the seat visibility.
        invalidateAll();
    }

    /**
     * Replaces every bit with 0x8 instead of OR-ing it in. It also invalidates both included
     * bindings, so the next pass refreshes them too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        viewSeatDefault.invalidateAll();
        viewSeatThreeRow.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has bits set or if either included binding still has
     * work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewSeatDefault.hasPendingBindings()) {
            return true;
        }
        if (viewSeatThreeRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.listener is accepted. Any other id returns false and changes nothing.
     */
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

    /**
     * The field is stored before bit 0x4 is set, so the next pass reads the new listener. The
     * rebind is only requested here, not run.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewSeatDefault.setLifecycleOwner(lifecycleOwner);
        viewSeatThreeRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewSeatDefault((com.bravobex.vehicle.databinding.VeViewSeatDefaultBinding) object, fieldId);
            case 1 :
                return onChangeViewSeatThreeRow((com.bravobex.vehicle.databinding.VeViewSeatThreeRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) sets bit 0x1. Any other property id from the included
     * binding returns false and sets nothing.
     */
    public final boolean onChangeViewSeatDefault(com.bravobex.vehicle.databinding.VeViewSeatDefaultBinding ViewSeatDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewSeatThreeRow(com.bravobex.vehicle.databinding.VeViewSeatThreeRowBinding ViewSeatThreeRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits for the next pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        VeFragmentVehicleControlTempSeatBindingImpl.OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        // 0xc covers both 0x4 and 0x8, so the listener is rewrapped after setListener or
        // invalidateAll. The wrapper is created once and then reused. With a null listener the
        // local stays null. Example: setListener(null) sets 0x4, this branch is skipped, and the
        // later check still calls setOnClickListener(null), which clears btnOperate's listener.
        if ((dirtyFlags & 0xcL) != 0 && listener != null) {
            if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if (VehicleRepository.isThirdSeat()) {
                dirtyFlags |= 0xa0L;
            }
            else {
                dirtyFlags |= 0x50L;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnOperate.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        // Visibility is chosen only when bit 0x8 is set. A later change in isThirdSeat shows on
        // screen only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            // the three-row seat layout is shown only on vehicles with a third seat row
            this.viewSeatDefault.getRoot().setVisibility(VehicleRepository.isThirdSeat() ? View.GONE : View.VISIBLE);
            this.viewSeatThreeRow.getRoot().setVisibility(VehicleRepository.isThirdSeat() ? View.VISIBLE : View.GONE);
        }
        // The included bindings run their own passes after this one on every call, whatever bits
        // were set here.
        executeBindingsOn(viewSeatDefault);
        executeBindingsOn(viewSeatThreeRow);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
