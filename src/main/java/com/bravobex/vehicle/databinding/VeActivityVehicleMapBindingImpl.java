/*
 * Wires the vehicle map screen's views to one shared click listener. A static table maps view ids
 * to slots 9 to 19 of the array that mapBindings fills. The constructors cast the slots into the
 * superclass fields, and each bind pass copies mListener onto eight clickable views. mDirtyFlags,
 * guarded by the instance lock, is the only shared state: setListener and invalidateAll set bits
 * and request a rebind, and executeBindings takes those bits and clears them. The constructor ends
 * with invalidateAll, so the first pass runs even before any listener is set.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;

public class VeActivityVehicleMapBindingImpl extends VeActivityVehicleMapBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 19 are found by id. Slots 0 to 8 are not in this table; they hold the root
        // and the eight views that get the listener, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_container, 9);
        sViewsWithIds.put(R.id.map_view, 10);
        sViewsWithIds.put(R.id.search_bar, 11);
        sViewsWithIds.put(R.id.cl_base, 12);
        sViewsWithIds.put(R.id.cl_e_fence_tip, 13);
        sViewsWithIds.put(R.id.ve_map_poi, 14);
        sViewsWithIds.put(R.id.cl_bottom, 15);
        sViewsWithIds.put(R.id.iv_float_btn, 16);
        sViewsWithIds.put(R.id.ve_e_fence_list, 17);
        sViewsWithIds.put(R.id.view_e_fence_edit, 18);
        sViewsWithIds.put(R.id.ve_map_search, 19);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public VeActivityVehicleMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length: the highest slot read is 19, so a smaller count would make the
        // later casts index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public VeActivityVehicleMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since nothing observable is watched and onFieldChange always
        // returns false. The casts follow the superclass parameter order, not slot order: the
        // first view passed is slot 12 and the fourth is slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.bravobex.base.ui.widget.ShadowConstraintLayout) bindings[1]
            , (com.bravobex.base.ui.widget.ShadowConstraintLayout) bindings[4]
            , (com.bravobex.base.ui.widget.ShadowConstraintLayout) bindings[3]
            , (com.bravobex.base.ui.widget.ShadowConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (com.bravobex.base.ui.widget.ShadowConstraintLayout) bindings[7]
            , (com.bravobex.base.ui.widget.ShadowConstraintLayout) bindings[6]
            , (com.bravobex.base.map.MapLayoutImpl) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.bravobex.vehicle.widget.VehicleMapSearchTriggerView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.bravobex.vehicle.widget.VehicleEFenceListView) bindings[17]
            , (com.bravobex.vehicle.widget.VehicleMapPoiView) bindings[14]
            , (com.bravobex.vehicle.widget.VehicleMapSearchView) bindings[19]
            , (com.bravobex.vehicle.widget.VehicleEFenceEditView) bindings[18]
            , (android.view.View) bindings[8]
            );
        this.ivBack.setTag(null);
        this.ivBasePersonBtn.setTag(null);
        this.ivBaseVehicleBtn.setTag(null);
        this.ivCollect.setTag(null);
        this.ivPersonBtn.setTag(null);
        this.ivVehicleBtn.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEFence.setTag(null);
        this.viewFloatBtnClick.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0x2 and drops any pending 0x1. Because executeBindings tests
                // the mask 0x3, either bit alone is enough to reapply the listener.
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
        // Only BR.listener is accepted; any other id returns false and changes nothing. A value
        // that is not an OnClickListener makes the cast throw.
        if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // ORs rather than assigns, so a pending full-rebind bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setListener that runs during
            // this pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so all
        // eight views get mListener, which is null if setListener was never called.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(listener);
            this.ivBasePersonBtn.setOnClickListener(listener);
            this.ivBaseVehicleBtn.setOnClickListener(listener);
            this.ivCollect.setOnClickListener(listener);
            this.ivPersonBtn.setOnClickListener(listener);
            this.ivVehicleBtn.setOnClickListener(listener);
            this.tvEFence.setOnClickListener(listener);
            this.viewFloatBtnClick.setOnClickListener(listener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
