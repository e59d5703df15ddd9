/*
 * Implements the temperature and air binding, which has no binding expressions. The constructor
 * maps eleven views into slots, keeps the CoordinatorLayout root in its own field, and schedules
 * one pass. setModel only stores the model, and executeBindings only clears the dirty mask. Every
 * view change therefore has to be made by the code that holds the binding, through its view
 * fields.
 */
package com.bravobex.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;

public class VeFragmentVehicleControlTempAirBindingImpl extends VeFragmentVehicleControlTempAirBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids take slots 1 to 10. Slot 0 is the root, which is found by its layout tag
        // rather than an id, so its tag is the only one the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ve_ac_vehicle_layout, 1);
        sViewsWithIds.put(R.id.iv_car_inside_temp_control_bg, 2);
        sViewsWithIds.put(R.id.ve_ac_vehicle_ac_on_bg, 3);
        sViewsWithIds.put(R.id.ve_ac_vehicle_ac_lottie, 4);
        sViewsWithIds.put(R.id.temp_layout, 5);
        sViewsWithIds.put(R.id.tv_temp_value, 6);
        sViewsWithIds.put(R.id.cl_bottom, 7);
        sViewsWithIds.put(R.id.iv_float_btn, 8);
        sViewsWithIds.put(R.id.view_air_control, 9);
        sViewsWithIds.put(R.id.rv_remote_control, 10);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public VeFragmentVehicleControlTempAirBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 11 is the highest slot, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public VeFragmentVehicleControlTempAirBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.bravobex.base.ui.widget.LottieImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.bravobex.vehicle.widget.VehicleAirControlView) bindings[9]
            );
        // Kept only in this subclass, because the abstract binding has no field for the root;
        // callers reach the root through getRoot.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2, so hasPendingBindings reports true until
        // the first pass runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value that is not a VehicleModel fails the cast.
        if (BR.model == variableId) {
            setModel((com.bravobex.vehiclecore.model.VehicleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.bravobex.vehiclecore.model.VehicleModel Model) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the mask without touching any view. After the first pass, hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
