/*
 * Concrete binding for the battery preconditioning layout. It pulls the root ConstraintLayout and
 * twenty id'd views out of the inflated tree and carries one variable, a click listener, onto five
 * of those views. setVariable and setListener store the listener and raise flag 0x1, and
 * invalidateAll raises 0x2. Either flag makes executeBindings reattach the current listener. The
 * dirty-flag field is read and written only inside synchronized(this), so a setter that races with
 * a pending rebind does not lose its flag.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;

public class VeBatteryPreconditioningActivityLayoutBindingImpl extends VeBatteryPreconditioningActivityLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 20 follow the order of these puts, and the parent constructor receives the
        // casts in that same order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.active_des, 1);
        sViewsWithIds.put(R.id.active_switch_view, 2);
        sViewsWithIds.put(R.id.group_active, 3);
        sViewsWithIds.put(R.id.group_plugged, 4);
        sViewsWithIds.put(R.id.group_time, 5);
        sViewsWithIds.put(R.id.group_unplugged, 6);
        sViewsWithIds.put(R.id.plugged_des, 7);
        sViewsWithIds.put(R.id.plugged_switch_view, 8);
        sViewsWithIds.put(R.id.txt_active_heat, 9);
        sViewsWithIds.put(R.id.txt_plugged_in, 10);
        sViewsWithIds.put(R.id.txt_time, 11);
        sViewsWithIds.put(R.id.txt_time_info, 12);
        sViewsWithIds.put(R.id.txt_unplugged, 13);
        sViewsWithIds.put(R.id.unplugged_des, 14);
        sViewsWithIds.put(R.id.unplugged_switch_view, 15);
        sViewsWithIds.put(R.id.view1, 16);
        sViewsWithIds.put(R.id.view2, 17);
        sViewsWithIds.put(R.id.view3, 18);
        sViewsWithIds.put(R.id.view4, 19);
        sViewsWithIds.put(R.id.view_all, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VeBatteryPreconditioningActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 covers the root in slot 0 plus twenty id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private VeBatteryPreconditioningActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.bravobex.vehicle.widget.SwitchLoadingView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.bravobex.vehicle.widget.SwitchLoadingView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.bravobex.vehicle.widget.SwitchLoadingView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            );
        // The root has no entry in sViewsWithIds, so it is taken from slot 0 rather than passed to
        // the parent.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value, leaving only
                // the full-refresh bit. 0x2 still falls inside the 0x3 mask tested in
                // executeBindings, so the first pass applies the listener.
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
        // Only BR.listener is accepted; the cast throws ClassCastException if an object that is
        // not an OnClickListener arrives under that id, and any other id returns false with
        // nothing changed.
        if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // OR-ing sets only the listener bit, so a pending full-refresh bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the listener property are notified before the rebind is scheduled.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so all five views get the same instance even if setListener runs
        // during this pass.
        android.view.View.OnClickListener listener = mListener;

        // For example, after setListener(l) the flags are 0x1, and 0x1 & 0x3 = 1, so all five
        // views receive l. With flags 0 nothing is touched. A null listener is passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.activeSwitchView.setOnClickListener(listener);
            this.pluggedSwitchView.setOnClickListener(listener);
            this.txtTime.setOnClickListener(listener);
            this.unpluggedSwitchView.setOnClickListener(listener);
            this.viewAll.setOnClickListener(listener);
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
