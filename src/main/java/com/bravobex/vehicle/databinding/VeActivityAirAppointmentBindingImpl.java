/*
 * Binds the air appointment layout. mapBindings walks the root and fills a 12-slot array: slot 0
 * holds the root ConstraintLayout, and slots 1 to 11 hold the views whose ids sViewsWithIds maps
 * to those indexes. The base constructor then receives these as typed views. The setters for
 * listener, model and defaultVehicle each store their value, set a dirty bit under the lock and
 * request a rebind. executeBindings takes and clears the bits, and of the three variables it
 * applies only the listener, as the click listener of three views.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;

public class VeActivityAirAppointmentBindingImpl extends VeActivityAirAppointmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_air_pre_repeat, 1);
        sViewsWithIds.put(R.id.constraint_air_pre_repeat, 2);
        sViewsWithIds.put(R.id.fl_air_pre_button, 3);
        sViewsWithIds.put(R.id.rl_air_fuel_value, 4);
        sViewsWithIds.put(R.id.rl_air_temperature, 5);
        sViewsWithIds.put(R.id.tv_air_pre_button, 6);
        sViewsWithIds.put(R.id.tv_air_pre_repeat, 7);
        sViewsWithIds.put(R.id.tv_air_temperature_value, 8);
        sViewsWithIds.put(R.id.tv_air_time_value, 9);
        sViewsWithIds.put(R.id.tv_desc, 10);
        sViewsWithIds.put(R.id.wheel_layout, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VeActivityAirAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VeActivityAirAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.bravobex.base.ui.widget.wheelview.widget.MonthTimeWheelLayout) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the full-invalidate bit. executeBindings tests 0x9, so a full
                // invalidate reapplies the listener. The constructor's call replaces the initial
                // all-ones value with this one.
                mDirtyFlags = 0x8L;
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
        // An unknown variable id leaves variableSet false, which tells the caller that this layout
        // declares no such variable.
        if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.bravobex.vehiclecore.model.VehicleAppointmentPlanModel) variable);
        }
        else if (BR.defaultVehicle == variableId) {
            setDefaultVehicle((com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 falls inside executeBindings' mask 0x9, so a new listener reaches the three
            // views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setModel(@Nullable com.bravobex.vehiclecore.model.VehicleAppointmentPlanModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 lies outside the mask 0x9. After only setModel, 0x2 & 0x9 = 0, and no view
            // changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setDefaultVehicle(@Nullable com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity DefaultVehicle) {
        this.mDefaultVehicle = DefaultVehicle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.defaultVehicle);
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
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // True for a listener change (0x1) or a full invalidate (0x8). A null listener removes the
        // click listeners from the three views.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.flAirPreButton.setOnClickListener(listener);
            this.tvAirTemperatureValue.setOnClickListener(listener);
            this.tvAirTimeValue.setOnClickListener(listener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): model
        flag 2 (0x4L): defaultVehicle
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
