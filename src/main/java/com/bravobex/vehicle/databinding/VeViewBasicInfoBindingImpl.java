/*
 * Concrete binding for the basic-info layout: it resolves 25 views and gives one shared click
 * listener to five of them. Slots 17–24 come from the static id table, and slots 0–16 are tagged
 * views whose tags the constructor clears. The constructor casts each slot into the parent's
 * fields and marks everything dirty. setListener sets bit 0x1 and requests a rebind.
 * executeBindings then reads and clears the bits under the instance lock and pushes the listener
 * onto the clickable views. The dirty flags are shared by the setter and the rebind pass and are
 * only touched while synchronized on this.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;

public class VeViewBasicInfoBindingImpl extends VeViewBasicInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views listed here are found by resource id rather than by tag. Their slots, 17–24, sit
        // above the tagged ones, so the two groups never share a slot in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_remaining_range, 17);
        sViewsWithIds.put(R.id.tv_traveled_miles_unit, 18);
        sViewsWithIds.put(R.id.view_gray_line, 19);
        sViewsWithIds.put(R.id.iv_network_status, 20);
        sViewsWithIds.put(R.id.ve_energy_progress_ele, 21);
        sViewsWithIds.put(R.id.ve_energy_progress_oil_aux, 22);
        sViewsWithIds.put(R.id.tv_vehicle_park_status, 23);
        sViewsWithIds.put(R.id.charging_view, 24);
    }

    public VeViewBasicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings writes each view into the slot given by its tag or by the table, so an array
        // length of 25 is needed to cover the highest slot, 24.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 25, sIncludes, sViewsWithIds));
    }
    public VeViewBasicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order does not follow parameter order; for example, chargingView comes from slot 24
        // and lottieCharging from slot 0. Each cast must stay paired with its own slot number.
        super(bindingComponent, roots[0], 0
            , (com.bravobex.vehicle.widget.VehicleHomeChargingView) bindings[24]
            , (com.bravobex.base.ui.widget.ShadowConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.bravobex.base.ui.widget.LottieImageView) bindings[2]
            , (com.bravobex.base.ui.widget.LottieImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[0]
            , (androidx.constraintlayout.widget.Placeholder) bindings[9]
            , (androidx.constraintlayout.widget.Placeholder) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (com.bravobex.vehicle.widget.VehicleEnergyProgressView) bindings[21]
            , (com.bravobex.vehicle.widget.VehicleOilEnergyProgressView) bindings[7]
            , (com.bravobex.vehicle.widget.VehicleOilEnergyProgressView) bindings[22]
            , (com.bravobex.vehicle.widget.VehicleExceptionView) bindings[14]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (com.bravobex.vehicle.widget.VehicleFotaUpgradingView) bindings[16]
            );
        // Only the tagged views in slots 0–16 have their tags cleared. Views found through the id
        // table keep whatever tag they already had.
        this.chargingViewBack.setTag(null);
        this.clTraveled.setTag(null);
        this.clTraveledSub.setTag(null);
        this.ivCar.setTag(null);
        this.ivCarLottieBottom.setTag(null);
        this.ivCarLottieTop.setTag(null);
        this.ivNavigation.setTag(null);
        this.lottieCharging.setTag(null);
        this.plBottom.setTag(null);
        this.plWithCar.setTag(null);
        this.tvTraveledMiles.setTag(null);
        this.tvVehicleParkInfoAddress.setTag(null);
        this.tvVehicleParkInfoStatus.setTag(null);
        this.veEnergyProgressOil.setTag(null);
        this.vehicleException.setTag(null);
        this.viewAddressClick.setTag(null);
        this.viewOta.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones starting value is replaced by just the full-invalidation bit, so
                // the first pass applies the listener even if none was set.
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
        // Only the listener id is handled; other ids return false. A value of the wrong type
        // throws ClassCastException at the cast.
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
            // Every call sets bit 0x1, including a call with null or with the same listener, so
            // the listener is reapplied to all five views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are tracked, so no field change ever dirties this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed together under the lock, so bits set by a concurrent
            // setListener lead to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Mask 0x3 matches 0x1 after setListener and 0x2 after invalidateAll. One listener
        // receives clicks from all five views and can tell them apart only by the View it is
        // given.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvTraveledMiles.setOnClickListener(listener);
            this.veEnergyProgressOil.setOnClickListener(listener);
            this.vehicleException.setOnClickListener(listener);
            this.viewAddressClick.setOnClickListener(listener);
            this.viewOta.setOnClickListener(listener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
