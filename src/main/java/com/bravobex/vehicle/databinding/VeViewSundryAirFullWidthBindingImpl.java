/*
 * Concrete binding for the full-width air layout: it finds fourteen views and routes the listener
 * to switchView only. mapBindings fills slots 0 to 5 from view tags and slots 6 to 13 through the
 * id table built in the static block. setListener sets bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings consumes both bits in a single pass.
 */
package com.bravobex.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;

public class VeViewSundryAirFullWidthBindingImpl extends VeViewSundryAirFullWidthBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot, for example wheel_view_temp to 6 and group_time
        // to 13, so these slots are found by id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wheel_view_temp, 6);
        sViewsWithIds.put(R.id.tv_temp, 7);
        sViewsWithIds.put(R.id.tv_temp_unit, 8);
        sViewsWithIds.put(R.id.group_temp, 9);
        sViewsWithIds.put(R.id.wheel_view_time, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.tv_time_unit, 12);
        sViewsWithIds.put(R.id.group_time, 13);
    }

    public VeViewSundryAirFullWidthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 14 is the array length, one slot for each index 0 to 13 cast in the next constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 14, sIncludes, sViewsWithIds));
    }
    public VeViewSundryAirFullWidthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Tag-found slots are title 0, switchView 1, constraintTemp 2, constraintTime 3,
        // barrierWheel 4 and tvInnerTemp 5.
        super(bindingComponent, roots[0] /* root */, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (com.bravobex.vehicle.widget.VehicleRemoteControlSwitchView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.bravobex.base.ui.widget.wheelview.widget.NumberWheelView) bindings[6]
            , (com.bravobex.base.ui.widget.wheelview.widget.NumberWheelView) bindings[10]
            );
        // Only the six tag-found views in slots 0 to 5 have their tags cleared; the id-found views
        // are left untouched.
        this.barrierWheel.setTag(null);
        this.constraintTemp.setTag(null);
        this.constraintTime.setTag(null);
        this.switchView.setTag(null);
        this.title.setTag(null);
        this.tvInnerTemp.setTag(null);

        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is folded into the full rebind that
                // 0x2 already triggers.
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
        if (BR.listener == variableId) {
            // A value of the wrong type fails this cast, and any other id makes the method return
            // false.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together so a pass never handles the same bits twice.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        if ((dirtyFlags & 0x3L) != 0) {
            // For example, setListener(l) leaves the flags at 0x1, 0x1 & 0x3 = 1, and switchView
            // receives l. No other view here gets a click listener from the binding.
            this.switchView.setOnClickListener(listener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
