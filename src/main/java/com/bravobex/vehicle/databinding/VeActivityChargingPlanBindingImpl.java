/*
 * Binds the charging-plan layout's views to a VehicleModel and a click listener. The constructor
 * resolves 52 view slots with mapBindings, hands them to the parent's fields and marks everything
 * dirty. Each setter or LiveData change ORs a bit into mDirtyFlags and requests a rebind;
 * executeBindings later reads and clears those bits to choose which views to update. The model bit
 * and the LiveData bit drive the car image, and the listener bit rewires ten clickable views
 * through one shared OnClickListenerImpl. Every flag read and write happens under
 * synchronized(this), so a bit set during a pass is kept for the next one.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;

public class VeActivityChargingPlanBindingImpl extends VeActivityChargingPlanBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array, here slots 12 to 51. The constructor's casts
     * show which slot becomes which parent field; for example, R.id.nsv at slot 12 becomes the
     * NestedScrollView.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 12);
        sViewsWithIds.put(R.id.charging_battery_constraint, 13);
        sViewsWithIds.put(R.id.tv_charging_battery, 14);
        sViewsWithIds.put(R.id.tv_charging_status, 15);
        sViewsWithIds.put(R.id.tv_charging_param, 16);
        sViewsWithIds.put(R.id.iv_charging_car, 17);
        sViewsWithIds.put(R.id.progressView, 18);
        sViewsWithIds.put(R.id.iv_charging_progress_icon, 19);
        sViewsWithIds.put(R.id.tv_charging_plan_tip, 20);
        sViewsWithIds.put(R.id.iv_charging_time, 21);
        sViewsWithIds.put(R.id.llChargTime, 22);
        sViewsWithIds.put(R.id.iv_total_mileage, 23);
        sViewsWithIds.put(R.id.llRangeMile, 24);
        sViewsWithIds.put(R.id.iv_total_mileage2, 25);
        sViewsWithIds.put(R.id.llTotalMile, 26);
        sViewsWithIds.put(R.id.view, 27);
        sViewsWithIds.put(R.id.constraint_charging_limit, 28);
        sViewsWithIds.put(R.id.tv_charging_limit, 29);
        sViewsWithIds.put(R.id.tv_charging_limit_value, 30);
        sViewsWithIds.put(R.id.seekbar_charging, 31);
        sViewsWithIds.put(R.id.tv_charging_limit_start, 32);
        sViewsWithIds.put(R.id.tv_charging_limit_end, 33);
        sViewsWithIds.put(R.id.lottie_loading, 34);
        sViewsWithIds.put(R.id.constraint_charging_limit_detail, 35);
        sViewsWithIds.put(R.id.tv_charging_timeTip_detail, 36);
        sViewsWithIds.put(R.id.tv_charging_limit_value_detail, 37);
        sViewsWithIds.put(R.id.constraint_charging_operate, 38);
        sViewsWithIds.put(R.id.fl_scheduled_charging, 39);
        sViewsWithIds.put(R.id.cb_scheduled_charging, 40);
        sViewsWithIds.put(R.id.tvChargingTimeTip, 41);
        sViewsWithIds.put(R.id.tv_charging_time, 42);
        sViewsWithIds.put(R.id.ivRight, 43);
        sViewsWithIds.put(R.id.tv_charging_repeat, 44);
        sViewsWithIds.put(R.id.groupChargingTip, 45);
        sViewsWithIds.put(R.id.tvChargingTimeDesc, 46);
        sViewsWithIds.put(R.id.ivArrowChargingTime, 47);
        sViewsWithIds.put(R.id.tvChargingRangeMile, 48);
        sViewsWithIds.put(R.id.ivArrowChargingMile, 49);
        sViewsWithIds.put(R.id.tvChargingTotalMile, 50);
        sViewsWithIds.put(R.id.ivArrowTotalMile, 51);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public VeActivityChargingPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the array size, one more than the highest slot (51) used below; mapBindings fills
        // the array from root using the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root ConstraintLayout, kept in mboundView0, and the other slots are cast to
     * the widget types the parent expects. A layout change that alters a view's id or type must
     * keep the id map and these casts in step. The 1 passed to super is the number of observed
     * fields, which matches the single LiveData registered at local id 0 in executeBindings.
     */
    public VeActivityChargingPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[39]
            , (androidx.constraintlayout.widget.Group) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (com.airbnb.lottie.LottieAnimationView) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.bravobex.vehicle.widget.VeChargingProgressView) bindings[18]
            , (com.bravobex.base.ui.widget.StepSeekBar) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[27]
            );
        // These are the views executeBindings writes to, plus the root, and each has its tag reset
        // to null once it has been located.
        this.flChargingRepeat.setTag(null);
        this.flChargingTime.setTag(null);
        this.ivCar.setTag(null);
        this.ivChargingTimeTip.setTag(null);
        this.ivTotalMileageTip.setTag(null);
        this.ivTotalMileageTip2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChargingConfirm.setTag(null);
        this.tvChargingDuration.setTag(null);
        this.tvChargingModify.setTag(null);
        this.tvRangeMileage.setTag(null);
        this.tvTotalMileage.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8 is the full-refresh bit and falls inside both masks, 0xb and 0xc, so the next pass
        // updates the image and all listeners. Plain assignment is enough because this one bit
        // already covers everything.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether it came from a setter, a LiveData change or invalidateAll,
            // means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model and BR.listener are accepted. Any other id returns false so the caller
        // knows the value was ignored, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.bravobex.vehiclecore.model.VehicleModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.bravobex.vehiclecore.model.VehicleModel Model) {
        // Bit 0x2 falls only inside mask 0xb. A new model therefore re-reads its LiveData and
        // reloads the car image but leaves the click listeners untouched.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.bravobex.vehicle.BR.model);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Bit 0x4 falls only inside mask 0xc. A new listener, null included, therefore rewires the
        // ten clickable views without touching the image.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.bravobex.vehicle.BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the model's LiveData registered in executeBindings; any other id is not
        // observed and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDefaultVehicleDataChangeLiveData((androidx.lifecycle.LiveData<com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelDefaultVehicleDataChangeLiveData(androidx.lifecycle.LiveData<com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity> ModelDefaultVehicleDataChangeLiveData, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1, and since that bit is in mask 0xb, a
        // new VehicleCarInfoEntity reloads the car image. Any other field id returns false and
        // triggers no rebind.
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
        // The flags are copied and cleared inside the lock. A setter that runs during this pass
        // then sets a fresh bit that the next pass sees, instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravobex.vehiclecore.model.VehicleModel Model = mModel;
        android.view.View.OnClickListener Listener = mListener;
        java.lang.String modelDefaultVehicleDataChangeLiveDataStaticImageUrl = null;
        androidx.lifecycle.LiveData<com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity> modelDefaultVehicleDataChangeLiveData = null;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        int defaultColorBodyResId = 0;
        com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity modelDefaultVehicleDataChangeLiveDataGetValue = null;

        // 0xb is bits 0x1, 0x2 and 0x8: a LiveData value change, a new model, or a full refresh.
        // For example, after only setModel, dirtyFlags is 0x2; 0x2 & 0xb is 0x2, so this block
        // runs, while 0x2 & 0xc is 0, so the listener block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {

                // The fallback resource is always computed and passed to setLoadImage together
                // with the URL, whether or not a URL is found.
                defaultColorBodyResId = com.bravobex.vehicle.R.mipmap.ve_default_color_body;

                if (Model != null) {
                    // read model.defaultVehicleDataChangeLiveData
                    modelDefaultVehicleDataChangeLiveData = Model.getDefaultVehicleDataChangeLiveData();
                }
                // This runs even when the model or its LiveData is null, so slot 0's registration
                // always follows whatever LiveData the current model supplies.
                updateLiveDataRegistration(0, modelDefaultVehicleDataChangeLiveData);


                // A null at any step (model, LiveData or its current value) leaves the URL null
                // instead of throwing, and setLoadImage then gets a null URL with the default
                // resource.
                if (modelDefaultVehicleDataChangeLiveData != null) {
                    // read model.defaultVehicleDataChangeLiveData.getValue()
                    modelDefaultVehicleDataChangeLiveDataGetValue = modelDefaultVehicleDataChangeLiveData.getValue();
                }


                if (modelDefaultVehicleDataChangeLiveDataGetValue != null) {
                    // read model.defaultVehicleDataChangeLiveData.getValue().staticImageUrl
                    modelDefaultVehicleDataChangeLiveDataStaticImageUrl = modelDefaultVehicleDataChangeLiveDataGetValue.getStaticImageUrl();
                }

        }
        // 0xc is bits 0x4 and 0x8: the listener changed, or a full refresh was requested.
        if (((dirtyFlags & 0xcL) != 0)) {
                if (Listener != null) {
                    // read (Listener)::onClick
                    androidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(Listener));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same wrapper goes to all ten views. It hands the clicked view to the listener,
            // which is how the listener can tell the views apart.
            this.flChargingRepeat.setOnClickListener(androidViewViewOnClickListener);
            this.flChargingTime.setOnClickListener(androidViewViewOnClickListener);
            this.ivChargingTimeTip.setOnClickListener(androidViewViewOnClickListener);
            this.ivTotalMileageTip.setOnClickListener(androidViewViewOnClickListener);
            this.ivTotalMileageTip2.setOnClickListener(androidViewViewOnClickListener);
            this.tvChargingConfirm.setOnClickListener(androidViewViewOnClickListener);
            this.tvChargingDuration.setOnClickListener(androidViewViewOnClickListener);
            this.tvChargingModify.setOnClickListener(androidViewViewOnClickListener);
            this.tvRangeMileage.setOnClickListener(androidViewViewOnClickListener);
            this.tvTotalMileage.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // This block runs for exactly the bits that run the block at 228, so the URL and
            // default resource computed there are current here.
            com.bravobex.vehicle.utils.BindingAdapterKt.setLoadImage(this.ivCar, modelDefaultVehicleDataChangeLiveDataStaticImageUrl, defaultColorBodyResId);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that onClick forwards to; it is replaced on every pass that carries the
         * listener bit or the full-refresh bit.
         */
        public android.view.View.OnClickListener value;
        /**
         * Returning null for a null value lets the caller assign the result straight to the views.
         * Their listeners are then cleared, rather than being given a wrapper with nothing to
         * forward to.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the listener set by setValue.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.defaultVehicleDataChangeLiveData
        flag 1 (0x2L): model
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
