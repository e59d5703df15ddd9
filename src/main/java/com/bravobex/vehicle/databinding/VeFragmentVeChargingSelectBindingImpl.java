/*
 * Implements the charging-select binding. It maps layout views into an indexed array, keeps a bit
 * mask of what changed, and on each binding pass pushes the current click listener onto the
 * clickable views. The setters mark dirty bits and request a rebind. executeBindings later
 * snapshots and clears the mask under the object's lock and applies only the work whose bits were
 * set. One reusable OnClickListenerImpl wraps the listener across passes, and the vehicle model
 * never reaches any view.
 */
package com.bravobex.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;

public class VeFragmentVeChargingSelectBindingImpl extends VeFragmentVeChargingSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 13 to 24 of the bindings array. Slots 0 to 12 are filled from the
        // layout's binding tags instead, which is why exactly those thirteen views have their tags
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.llParentStartEndTime, 14);
        sViewsWithIds.put(R.id.tvStart, 15);
        sViewsWithIds.put(R.id.vStartPop, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.llEndTimeParent, 18);
        sViewsWithIds.put(R.id.wheelTime, 19);
        sViewsWithIds.put(R.id.llRepeatT5, 20);
        sViewsWithIds.put(R.id.cb_repeat, 21);
        sViewsWithIds.put(R.id.llRepeatT4, 22);
        sViewsWithIds.put(R.id.llWeek, 23);
        sViewsWithIds.put(R.id.tvDesc, 24);
    }
    // listeners
    public OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public VeFragmentVeChargingSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 25 is the highest slot, 24, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public VeFragmentVeChargingSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange always returning false.
        // Each slot index must agree with sViewsWithIds and the layout tags; for example, slot 21
        // is cast to the checkbox and slot 19 to the wheel layout, so a mismatch throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[16]
            , (com.bravobex.base.ui.widget.wheelview.widget.MonthTimeWheelLayout) bindings[19]
            );
        // Removes the binding tags that mapBindings used to place these views in slots 0 to 12,
        // from container at 0 through tvSave at 12.
        this.container.setTag(null);
        this.ivClose.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvFri.setTag(null);
        this.tvFull.setTag(null);
        this.tvMonday.setTag(null);
        this.tvSat.setTag(null);
        this.tvSave.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvSun.setTag(null);
        this.tvThur.setTag(null);
        this.tvTuesday.setTag(null);
        this.tvWed.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so it replaces the all-ones initial mask with 0x4 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough to bind listeners on the first pass, because 0x4 & 0x5 = 4,
                // which is non-zero. If mListener is still null at that point, the views start
                // with null listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set; only executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so a generic caller can tell this layout has no such
        // variable. A value of the wrong type fails the cast with ClassCastException.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.vehicleModel == variableId) {
            setVehicleModel((com.bravobex.vehiclecore.model.VehicleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Sets bit 0x1 under the lock before requesting a rebind, so a pass that has already
        // cleared the mask cannot lose this change. The next pass sees 0x1 & 0x5 = 1 and
        // reattaches the listeners.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setVehicleModel(@Nullable com.bravobex.vehiclecore.model.VehicleModel VehicleModel) {
        // Only stores the reference. It sets no dirty bit, requests no rebind, and executeBindings
        // never reads the model, so no view changes.
        this.mVehicleModel = VehicleModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to and no field change
        // ever schedules a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the mask in one locked step, so any bit a setter sets after this
            // point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x5 covers the listener bit and the invalidate-all bit. The model bit on its own
        // does no work, since 0x2 & 0x5 = 0.
        if ((dirtyFlags & 0x5L) != 0) {

                // The wrapper is created on the first pass that has a non-null listener and is
                // reused afterwards, with only its target changed. When the listener is null, the
                // local stays null, so the text views below are cleared instead of keeping an old
                // wrapper.
                if (listener != null) {
                    // read listener::onClick(android.view.View)
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The close icon gets the raw listener and the other views get the wrapper. Both paths
            // end in the same listener's onClick.
            this.ivClose.setOnClickListener(listener);
            this.tvEndTime.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvFri.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvFull.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvMonday.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvSat.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvSave.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvStartTime.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvSun.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvThur.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvTuesday.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvWed.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Current target of the wrapper, replaced on every pass through setValue so one instance
         * serves all listener changes.
         */
        public android.view.View.OnClickListener value;
        /**
         * Returns null for a null value, so the caller attaches no listener instead of a wrapper
         * that would delegate to null.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the listener last given to setValue. The wrapper is attached to views
            // only while that value is non-null.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): vehicleModel
        flag 2 (0x4L): null
    flag mapping end*/
}
