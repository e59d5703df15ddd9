/*
 * Concrete binding for the POI layout. A static table maps view ids to slots in the array built by
 * mapBindings, and the constructor casts each slot into the typed fields. A bit mask guarded by
 * this records whether a rebind is pending. Construction always ends with invalidateAll, which
 * schedules an executeBindings pass through requestRebind; that pass only clears the mask, because
 * no view property here is driven by a variable. setVariable routes the one listener variable into
 * setListener, which just keeps the reference.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;

public class VeViewVehicleMapPoiBindingImpl extends VeViewVehicleMapPoiBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array: slots 1 to 11 are views found by these ids, and
        // slot 0 holds the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_poi_title, 1);
        sViewsWithIds.put(R.id.iv_poi_collection, 2);
        sViewsWithIds.put(R.id.iv_collection_loading, 3);
        sViewsWithIds.put(R.id.iv_poi_close, 4);
        sViewsWithIds.put(R.id.view_gray_line, 5);
        sViewsWithIds.put(R.id.iv_location_icon, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.tv_distance, 8);
        sViewsWithIds.put(R.id.tv_send_to_vehicle, 9);
        sViewsWithIds.put(R.id.tv_navigation, 10);
        sViewsWithIds.put(R.id.tv_set_center, 11);
    }
    /**
     * Starts with every bit set, and is overwritten with 0x2 by the constructor's invalidateAll.
     * Any nonzero value makes hasPendingBindings return true.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VeViewVehicleMapPoiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 12 is the length of the bindings array, one slot per indexed view from 0 to 11.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    public VeViewVehicleMapPoiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.bravobex.base.ui.widget.LottieImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[5]
            );
        // After its tag is cleared, setRootTag stores this binding on the root views so a later
        // bind on the same view can find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Marks the binding dirty so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits set earlier are dropped.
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
        // Any other id returns false and changes nothing. Passing an object that is not an
        // OnClickListener under BR.listener fails the cast with ClassCastException.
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
        // Only stores the reference. No dirty bit is set and no rebind is requested, so no view's
        // click handling changes through this binding.
        this.mListener = Listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the mask to 0, so hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
}
