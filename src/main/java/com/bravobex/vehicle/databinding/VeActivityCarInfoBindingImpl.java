/*
 * Binds the car-information screen's views to one click listener and one car-info entity. The
 * constructor maps the inflated view tree into an array, passes the views to the parent class,
 * clears their binding tags and forces a first full bind. Each setter sets a dirty bit under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits, then
 * either shows or hides the share-related views from the entity's share and owner flags, or
 * attaches the listener to every clickable text view.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VeActivityCarInfoBindingImpl extends VeActivityCarInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that have an id but no binding expression fixed slots 12 to 34 in the
        // bindings array. Slots 1 to 11 are found through their layout tags, and slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravobex.vehicle.R.id.scroll_view, 12);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ve_linearlayout, 13);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.rl_ve_name, 14);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.ve_rv_car_info, 15);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.tv_press_notice, 16);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.line_press_notice, 17);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.vin_name, 18);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.engine_num_name, 19);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.tv_ve_type, 20);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.tv_car_info_share, 21);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.line, 22);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.space, 23);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.layout_warranty_start_date, 24);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.layout_haval_protection, 25);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.line_operate, 26);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.real_name_verification, 27);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.tv_telematic_service, 28);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.internet_service, 29);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.tv_internet_service, 30);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.iv_vehicle_red_point, 31);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.cl_data_renewal, 32);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.tv_data_renewal, 33);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.cl_car_info_bottom, 34);
    }
    /**
     * The root RelativeLayout is read from slot 0 and kept here because the parent constructor
     * takes no parameter for it.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public VeActivityCarInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 35, one more than the highest slot (34), so every id-mapped and
        // tag-found slot has a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public VeActivityCarInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parent constructor's parameter order exactly. Each index
        // comes from sViewsWithIds or the layout tags, so a mismatch puts a view in the wrong
        // field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[2]
            , (com.bravobex.vehicle.widget.VehicleTitleDescView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.Space) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.bravobex.vehicle.widget.VehicleTitleDescView) bindings[3]
            , (com.bravobex.vehicle.widget.VehicleTitleDescView) bindings[18]
            );
        // The views in slots 0 to 11 were located through their tags during mapping. Once the
        // fields hold them, those tags are reset to null.
        this.clVeType.setTag(null);
        this.lineShare.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDataRenewalContent.setTag(null);
        this.tvHavalProtection.setTag(null);
        this.tvInternetServiceContent.setTag(null);
        this.tvUnbindVehicle.setTag(null);
        this.tvVehicleShare.setTag(null);
        this.tvVehicleVerifiedContent.setTag(null);
        this.tvWarrantyStartDate.setTag(null);
        this.tvWithdrawShare.setTag(null);
        this.veShareCarInfo.setTag(null);
        // Links the root view to this binding instance, so that looking up the binding for this
        // root returns this object.
        setRootTag(root);
        // Sets the all-bindings bit so the first executeBindings applies visibility and listeners
        // even if no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit mapped to null below, and both group masks (0xc and 0xa) include
                // it. Assigning it rather than OR-ing replaces any pending bits with one that runs
                // every group.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The read holds the same lock the setters use when
            // they write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.bravobex.vehicle.BR.vehicleModel == variableId) {
            setVehicleModel((com.bravobex.vehiclecore.model.VehicleModel) variable);
        }
        else if (com.bravobex.vehicle.BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (com.bravobex.vehicle.BR.carInfo == variableId) {
            setCarInfo((com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVehicleModel(@Nullable com.bravobex.vehiclecore.model.VehicleModel VehicleModel) {
        this.mVehicleModel = VehicleModel;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 falls only under mask 0xa, so a new listener re-attaches click handlers
            // without recomputing visibility. Observers of BR.listener are notified before the
            // rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.bravobex.vehicle.BR.listener);
        super.requestRebind();
    }

    @Override
    public void setCarInfo(@Nullable com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity CarInfo) {
        this.mCarInfo = CarInfo;
        synchronized(this) {
            // Bit 0x4 falls under mask 0xc, so a new entity recomputes the share and owner
            // visibility only.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.bravobex.vehicle.BR.carInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets this pass work on a snapshot. A setter that
            // runs after this point sets a fresh bit and requests another rebind, so its change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity carInfo = mCarInfo;
        boolean carInfoShareBoolean = false;
        boolean carInfoOwnerBoolean = false;
        int carInfoShareViewVISIBLEViewGONE = 0;
        int carInfoOwnerViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xcL) != 0) {



                // A null carInfo leaves both booleans false. The share views then end up GONE and
                // veShareCarInfo VISIBLE.
                if (carInfo != null) {
                    // read carInfo.share
                    carInfoShareBoolean = carInfo.isShare();
                    // read carInfo.owner
                    carInfoOwnerBoolean = carInfo.isOwner();
                }
            // The branch bits 0x10 to 0x80 are OR-ed into the local copy only and never reach
            // mDirtyFlags.
            if((dirtyFlags & 0xcL) != 0) {
                if(carInfoShareBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(carInfoOwnerBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read carInfo.share ? android.view.View.VISIBLE : android.view.View.GONE
                carInfoShareViewVISIBLEViewGONE = carInfoShareBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
                // read carInfo.owner ? android.view.View.GONE : android.view.View.VISIBLE
                carInfoOwnerViewGONEViewVISIBLE = carInfoOwnerBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Example: with share true and owner true, clVeType and lineShare become VISIBLE and
        // veShareCarInfo GONE. With share false and owner false, all three flip.
        if ((dirtyFlags & 0xcL) != 0) {

            this.clVeType.setVisibility(carInfoShareViewVISIBLEViewGONE);
            this.lineShare.setVisibility(carInfoShareViewVISIBLEViewGONE);
            this.veShareCarInfo.setVisibility(carInfoOwnerViewGONEViewVISIBLE);
        }
        // Every clickable text view receives the same listener, which has to tell clicks apart by
        // view. A null listener clears the handlers on all eight views.
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvDataRenewalContent.setOnClickListener(listener);
            this.tvHavalProtection.setOnClickListener(listener);
            this.tvInternetServiceContent.setOnClickListener(listener);
            this.tvUnbindVehicle.setOnClickListener(listener);
            this.tvVehicleShare.setOnClickListener(listener);
            this.tvVehicleVerifiedContent.setOnClickListener(listener);
            this.tvWarrantyStartDate.setOnClickListener(listener);
            this.tvWithdrawShare.setOnClickListener(listener);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x8 before
     * any bind runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): listener
        flag 2 (0x4L): carInfo
        flag 3 (0x8L): null
        flag 4 (0x10L): carInfo.owner ? android.view.View.GONE : android.view.View.VISIBLE, owner false
        flag 5 (0x20L): carInfo.owner ? android.view.View.GONE : android.view.View.VISIBLE, owner true
        flag 6 (0x40L): carInfo.share ? android.view.View.VISIBLE : android.view.View.GONE, share false
        flag 7 (0x80L): carInfo.share ? android.view.View.VISIBLE : android.view.View.GONE, share true
    flag mapping end*/
}
