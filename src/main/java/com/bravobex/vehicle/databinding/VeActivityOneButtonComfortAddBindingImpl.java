/*
 * Connects the one-button-comfort add layout's views to one click-listener variable. The
 * constructor gets a 55-slot array from mapBindings and hands each slot to the superclass as a
 * typed field. Slots 0 to 10 hold views found through layout tags, and slots 11 to 54 hold views
 * found by id. Setting the listener or invalidating sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object's lock and, if any
 * were set, puts the current listener on the ten clickable views.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravobex.vehicle.BR;

/**
 * Bit 0x1 of mDirtyFlags means the listener changed and bit 0x2 means everything must be rebound.
 * No other bits are used, so the mask 0x3 in executeBindings covers every reason to rebind.
 */
public class VeActivityOneButtonComfortAddBindingImpl extends VeActivityOneButtonComfortAddBinding {

    /**
     * Null because the layout has no included layouts to bind as nested bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and mapBindings writes the view
        // with that id into that slot. For example, the view with id ac_checkbox lands in slot 16
        // and is passed to the superclass as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots start at 11 because slots 0 to 10 are taken by the root and the ten views found
        // through tags, which need no id entry.
        sViewsWithIds.put(com.bravobex.vehicle.R.id.et_ve_comfort_mode, 11);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ve_divider_bottom, 12);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ac_total_group, 13);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.iv_ac, 14);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ve_ac_title, 15);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ac_checkbox, 16);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ac_group, 17);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ve_divider_ac_checked, 18);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ve_divider_ac, 19);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.seat_total_group, 20);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.iv_seat, 21);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ve_seat_title, 22);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.checkbox_seat, 23);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.check_seat_heating, 24);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.check_seat_ventilation, 25);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ve_divider_seat_checked, 26);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.seat_group, 27);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ve_divider_seat, 28);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.wheel_total_group, 29);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.iv_wheel, 30);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ve_wheel_title, 31);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.checkbox_wheel, 32);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ve_divider_wheel_checked, 33);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ve_divider_wheel, 34);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.front_heat_total_group, 35);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.iv_front_heating, 36);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.tv_front_heating_title, 37);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.checkbox_front_heating, 38);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ve_divider_front_checked, 39);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ve_front_heating, 40);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.front_de_total_group, 41);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.iv_front_de, 42);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ve_front_de_title, 43);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.front_de_checkbox, 44);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.front_de_group, 45);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ve_divider_front_de_checked, 46);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ve_divider_front_de, 47);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.rear_de_total_group, 48);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.iv_rear_de, 49);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ve_rear_de_title, 50);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.rear_de_checkbox, 51);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.rear_de_group, 52);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ve_divider_rear_de_checked, 53);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ve_divider_rear_de, 54);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public VeActivityOneButtonComfortAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 is one more than the highest index, 54, used in sViewsWithIds; a smaller count would
        // leave views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    public VeActivityOneButtonComfortAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable field is bound. The casts follow
        // the superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.bravobex.vehicle.widget.ComfortNormalCheckBox) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.bravobex.vehicle.widget.VehicleTitleDescView) bindings[1]
            , (com.bravobex.vehicle.widget.VehicleTitleDescView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (com.bravobex.vehicle.widget.ComfortCheckBox) bindings[24]
            , (com.bravobex.vehicle.widget.ComfortCheckBox) bindings[25]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[38]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[23]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[32]
            , (com.bravobex.base.ui.widget.GlobalMaterialEditText) bindings[11]
            , (com.bravobex.vehicle.widget.ComfortNormalCheckBox) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (com.bravobex.vehicle.widget.VehicleTitleDescView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[41]
            , (androidx.constraintlayout.widget.Group) bindings[35]
            , (com.bravobex.vehicle.widget.VehicleTitleDescView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (com.bravobex.vehicle.widget.ComfortNormalCheckBox) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (com.bravobex.vehicle.widget.VehicleTitleDescView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[48]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (com.bravobex.vehicle.widget.VehicleTitleDescView) bindings[3]
            , (com.bravobex.vehicle.widget.VehicleTitleDescView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (android.view.View) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (com.bravobex.vehicle.widget.VehicleTitleDescView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            );
        // Clears the tags that mapBindings used to find these views, once the views are held as
        // fields.
        this.acName.setTag(null);
        this.acRunningTime.setTag(null);
        this.frontDeRunningTime.setTag(null);
        this.frontRunningTime.setTag(null);
        // The root ScrollView sits in slot 0 and is kept only in this class, not in the
        // superclass.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rearDeRunningTime.setTag(null);
        this.seatPosition.setTag(null);
        this.seatRunningTime.setTag(null);
        this.veComfortSave.setTag(null);
        this.veComfortSaveAndRun.setTag(null);
        this.wheelRunningTime.setTag(null);
        // Tags the root view with this binding object.
        setRootTag(root);
        // Field initializers run right after the super call, so mDirtyFlags is all ones here.
        // invalidateAll replaces that with 0x2 and schedules the first pass, which applies the
        // listener even if setListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost because
                // 0x2 alone passes the 0x3 test and reapplies the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction or a listener change until executeBindings has cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.listener is accepted and returns true; any other id returns false and changes
     * nothing. A value that is not a View.OnClickListener makes the cast throw ClassCastException.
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

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Stored before bit 0x1 is set, so the pass requested below reads this value.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered for the listener property that it changed.
        notifyPropertyChanged(BR.listener);
        // Schedules executeBindings instead of running it here, so the views get the listener when
        // that pass runs.
        super.requestRebind();
    }

    /**
     * Always false because this binding observes no fields, so no field change can make it dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change made during the pass sets
        // fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        // Example: after setListener the flags are 0x1, and 0x1 & 0x3 is 1, so all ten views get
        // the listener. A pass with flags 0 touches nothing. A null listener is applied too,
        // replacing any earlier one on these views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.acName.setOnClickListener(listener);
            this.acRunningTime.setOnClickListener(listener);
            this.frontDeRunningTime.setOnClickListener(listener);
            this.frontRunningTime.setOnClickListener(listener);
            this.rearDeRunningTime.setOnClickListener(listener);
            this.seatPosition.setOnClickListener(listener);
            this.seatRunningTime.setOnClickListener(listener);
            this.veComfortSave.setOnClickListener(listener);
            this.veComfortSaveAndRun.setOnClickListener(listener);
            this.wheelRunningTime.setOnClickListener(listener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
