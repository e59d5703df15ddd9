/*
 * Declares the views of the engine pre-start screen and three bindable variables: an appointment
 * plan model, a click listener and a default vehicle entity. The constructor stores twenty-one
 * views handed in by the implementing class. The abstract setters let that class decide how each
 * variable change reaches the views, and the getters return the stored values. Instances come from
 * the inflate and bind factories, which all resolve to ve_activity_engine_pre_start.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity;
import com.bravobex.vehiclecore.model.VehicleAppointmentPlanModel;

public abstract class VeActivityEnginePreStartBinding extends ViewDataBinding {

    // variables
    @Bindable
    public VehicleAppointmentPlanModel mModel;
    /**
     * Like mModel and mDefaultVehicle, this field is public. Assigning it directly skips the
     * setter, so nothing is marked dirty or rebound.
     */
    @Bindable
    public View.OnClickListener mListener;
    @Bindable
    public VehicleCarInfoEntity mDefaultVehicle;

    // 1:1 variables.
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbEnginePreFuel;
    /**
     * Typed as AppCompatCheckBox, so callers can read or set the checked state without a cast.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbEnginePreRepeat;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintEnginePreFuel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintEnginePreRepeat;
    @NonNull
    public final android.widget.FrameLayout flEnginePreButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlEngineFuelValue;
    /**
     * Held as a plain View, so only the View API, such as visibility, is available on it without a
     * cast.
     */
    @NonNull
    public final View rlEngineFuelValueLine;
    @NonNull
    public final LinearLayout rlEnginePreDesc;
    @NonNull
    public final RelativeLayout rlEnginePreStartupEnd;
    @NonNull
    public final RelativeLayout rlEnginePreStartupStart;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlRestInterval;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlRunningTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDesc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEngineFuelValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEnginePreButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEnginePreFuel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEnginePreRepeat;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEnginePreStartupEnd;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEnginePreStartupStart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRestInterval;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRunningTime;

    /**
     * Parameters follow field-name order. Nine of them are AppCompatTextView and five are
     * ConstraintLayout, so the implementing class must pass each view in its exact position; a
     * swapped pair of the same type still compiles and binds the wrong view.
     */
    public VeActivityEnginePreStartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox cbEnginePreFuel
        , androidx.appcompat.widget.AppCompatCheckBox cbEnginePreRepeat
        , androidx.constraintlayout.widget.ConstraintLayout constraintEnginePreFuel
        , androidx.constraintlayout.widget.ConstraintLayout constraintEnginePreRepeat
        , android.widget.FrameLayout flEnginePreButton
        , androidx.constraintlayout.widget.ConstraintLayout rlEngineFuelValue
        , View rlEngineFuelValueLine
        , LinearLayout rlEnginePreDesc
        , RelativeLayout rlEnginePreStartupEnd
        , RelativeLayout rlEnginePreStartupStart
        , androidx.constraintlayout.widget.ConstraintLayout rlRestInterval
        , androidx.constraintlayout.widget.ConstraintLayout rlRunningTime
        , androidx.appcompat.widget.AppCompatTextView tvDesc
        , androidx.appcompat.widget.AppCompatTextView tvEngineFuelValue
        , androidx.appcompat.widget.AppCompatTextView tvEnginePreButton
        , androidx.appcompat.widget.AppCompatTextView tvEnginePreFuel
        , androidx.appcompat.widget.AppCompatTextView tvEnginePreRepeat
        , androidx.appcompat.widget.AppCompatTextView tvEnginePreStartupEnd
        , androidx.appcompat.widget.AppCompatTextView tvEnginePreStartupStart
        , androidx.appcompat.widget.AppCompatTextView tvRestInterval
        , androidx.appcompat.widget.AppCompatTextView tvRunningTime
        ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track. The call has
        // to come first, as Java requires, and the view fields are final, so each is set exactly
        // once below.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbEnginePreFuel = cbEnginePreFuel;
        this.cbEnginePreRepeat = cbEnginePreRepeat;
        this.constraintEnginePreFuel = constraintEnginePreFuel;
        this.constraintEnginePreRepeat = constraintEnginePreRepeat;
        this.flEnginePreButton = flEnginePreButton;
        this.rlEngineFuelValue = rlEngineFuelValue;
        this.rlEngineFuelValueLine = rlEngineFuelValueLine;
        this.rlEnginePreDesc = rlEnginePreDesc;
        this.rlEnginePreStartupEnd = rlEnginePreStartupEnd;
        this.rlEnginePreStartupStart = rlEnginePreStartupStart;
        this.rlRestInterval = rlRestInterval;
        this.rlRunningTime = rlRunningTime;
        this.tvDesc = tvDesc;
        this.tvEngineFuelValue = tvEngineFuelValue;
        this.tvEnginePreButton = tvEnginePreButton;
        this.tvEnginePreFuel = tvEnginePreFuel;
        this.tvEnginePreRepeat = tvEnginePreRepeat;
        this.tvEnginePreStartupEnd = tvEnginePreStartupEnd;
        this.tvEnginePreStartupStart = tvEnginePreStartupStart;
        this.tvRestInterval = tvRestInterval;
        this.tvRunningTime = tvRunningTime;
    }

    /**
     * The implementing class decides whether a new listener marks bindings dirty and schedules a
     * rebind; the getter below only returns the stored field.
     */
    public abstract void setListener(@Nullable View.OnClickListener Listener);
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * Accepts null; getModel returns the stored reference unchanged, and null before any call.
     */
    public abstract void setModel(@Nullable VehicleAppointmentPlanModel Model);
    @Nullable
    public VehicleAppointmentPlanModel getModel() {
        return mModel;
    }

    /**
     * Same pattern as setModel: the implementing class supplies the setter, and getDefaultVehicle
     * returns the stored field, null until set.
     */
    public abstract void setDefaultVehicle(@Nullable VehicleCarInfoEntity DefaultVehicle);
    @Nullable
    public VehicleCarInfoEntity getDefaultVehicle() {
        return mDefaultVehicle;
    }

    @NonNull
    public static VeActivityEnginePreStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and delegates to the deprecated
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VeActivityEnginePreStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every factory ends here or in bind with the same layout id, so the returned object is
        // the binding for ve_activity_engine_pre_start.
        return ViewDataBinding.<VeActivityEnginePreStartBinding>inflateInternal(inflater, R.layout.ve_activity_engine_pre_start, root, attachToRoot, component);
    }
    @NonNull
    public static VeActivityEnginePreStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VeActivityEnginePreStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent null and attachToRoot false: the caller must add the returned root to a view
        // group itself.
        return ViewDataBinding.<VeActivityEnginePreStartBinding>inflateInternal(inflater, R.layout.ve_activity_engine_pre_start, null, false, component);
    }
    public static VeActivityEnginePreStartBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form taking an explicit component; the view must be the root of this layout for
     * the cast to hold.
     */
    @Deprecated
    public static VeActivityEnginePreStartBinding bind(@NonNull View view, @Nullable Object component) {
        return (VeActivityEnginePreStartBinding)bind(component, view, R.layout.ve_activity_engine_pre_start);
    }
}
