/*
 * Binds the engine pre-start screen layout. The static id map lets mapBindings place 21 views by
 * id, plus the root, into a 22-slot array, and the private constructor hands those views to the
 * parent class. The setters for listener, model and defaultVehicle each store their value, set a
 * bit in mDirtyFlags under the instance lock and request a rebind. executeBindings later takes and
 * clears those bits and pushes the one click listener onto six views when the listener bit or the
 * full-refresh bit is set. mDirtyFlags is the only state shared between the setters and the
 * binding pass.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;

public class VeActivityEnginePreStartBindingImpl extends VeActivityEnginePreStartBinding  {

    /**
     * Null because the layout has no included sub-layouts, and mapBindings receives it as such.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // ConstraintLayout, so the ids take slots 1 to 21 and the array needs 22 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_engine_pre_fuel, 1);
        sViewsWithIds.put(R.id.cb_engine_pre_repeat, 2);
        sViewsWithIds.put(R.id.constraint_engine_pre_fuel, 3);
        sViewsWithIds.put(R.id.constraint_engine_pre_repeat, 4);
        sViewsWithIds.put(R.id.fl_engine_pre_button, 5);
        sViewsWithIds.put(R.id.rl_engine_fuel_value, 6);
        sViewsWithIds.put(R.id.rl_engine_fuel_value_line, 7);
        sViewsWithIds.put(R.id.rl_engine_pre_desc, 8);
        sViewsWithIds.put(R.id.rl_engine_pre_startup_end, 9);
        sViewsWithIds.put(R.id.rl_engine_pre_startup_start, 10);
        sViewsWithIds.put(R.id.rl_rest_interval, 11);
        sViewsWithIds.put(R.id.rl_running_time, 12);
        sViewsWithIds.put(R.id.tv_desc, 13);
        sViewsWithIds.put(R.id.tv_engine_fuel_value, 14);
        sViewsWithIds.put(R.id.tv_engine_pre_button, 15);
        sViewsWithIds.put(R.id.tv_engine_pre_fuel, 16);
        sViewsWithIds.put(R.id.tv_engine_pre_repeat, 17);
        sViewsWithIds.put(R.id.tv_engine_pre_startup_end, 18);
        sViewsWithIds.put(R.id.tv_engine_pre_startup_start, 19);
        sViewsWithIds.put(R.id.tv_rest_interval, 20);
        sViewsWithIds.put(R.id.tv_running_time, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VeActivityEnginePreStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot plus the 21 id entries above. A smaller count would leave the
        // highest slots out of the array, and the casts in the private constructor would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order must match both the slot numbers in sViewsWithIds and the parent
     * constructor's parameter order. The leading 0 means no observable fields are tracked.
     */
    private VeActivityEnginePreStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        // After mapping, the root's tag is cleared and setRootTag stores this binding on the root
        // view. invalidateAll then schedules the first binding pass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, the full-refresh bit. Because executeBindings tests 0x9, this reapplies
     * the listener even if setListener was never called, in which case null is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, that is, while a requested pass has not run. The
     * field starts with all 64 bits set, so this returns true until the first pass clears it.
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
     * Dispatches by BR id to the typed setters and returns false for any id this layout does not
     * declare. A value of the wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Stores the listener, marks bit 0x1 and notifies observers. Views are updated only later,
     * when executeBindings runs.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * Marks bit 0x2 and requests a rebind. executeBindings masks with 0x9, so a pass with only
     * this bit set gives 0x2 & 0x9 = 0 and changes no view.
     */
    public void setModel(@Nullable com.bravobex.vehiclecore.model.VehicleAppointmentPlanModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Follows the same pattern with bit 0x4. Under the 0x9 mask this bit alone also leads to no
     * view update.
     */
    public void setDefaultVehicle(@Nullable com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity DefaultVehicle) {
        this.mDefaultVehicle = DefaultVehicle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.defaultVehicle);
        super.requestRebind();
    }

    /**
     * The constructor registers no observable fields, so no localFieldId is handled and every
     * change report returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A setter that runs during this pass
        // therefore sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // 0x9 is the listener bit 0x1 plus the full-refresh bit 0x8. After setListener (0x1) or
        // invalidateAll (0x8) the test is non-zero, and the same listener object goes onto all six
        // clickable views.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.flEnginePreButton.setOnClickListener(listener);
            this.tvEngineFuelValue.setOnClickListener(listener);
            this.tvEnginePreStartupEnd.setOnClickListener(listener);
            this.tvEnginePreStartupStart.setOnClickListener(listener);
            this.tvRestInterval.setOnClickListener(listener);
            this.tvRunningTime.setOnClickListener(listener);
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
