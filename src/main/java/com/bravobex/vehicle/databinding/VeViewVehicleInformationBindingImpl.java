/*
 * Concrete binding for the vehicle information layout. A static table gives fourteen views with
 * ids the slots 4 to 17. Slots 0 to 3 are the root NestedScrollView and the three views that carry
 * the click listener, none of which is listed in that table. The constructor maps all eighteen
 * slots from the roots array, clears the tags on those four views, stores the binding on the roots
 * and schedules a first bind. setListener, or setVariable with BR.listener, stores the listener
 * and sets dirty bit 0x1. executeBindings then reads and clears the flags under the lock and, if
 * bit 0x1 or the initial bit 0x2 is set, attaches the listener to all three views.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;

public class VeViewVehicleInformationBindingImpl extends VeViewVehicleInformationBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the indexes cast in the constructor; for example,
        // tv_vehicle_name is slot 6 and becomes the AppCompatTextView taken from bindings[6].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_information_title_bg, 4);
        sViewsWithIds.put(R.id.view_status_bar, 5);
        sViewsWithIds.put(R.id.tv_vehicle_name, 6);
        sViewsWithIds.put(R.id.tv_vehicle_vin, 7);
        sViewsWithIds.put(R.id.tv_copy_image, 8);
        sViewsWithIds.put(R.id.tv_tag, 9);
        sViewsWithIds.put(R.id.v_base, 10);
        sViewsWithIds.put(R.id.iv_share_img, 11);
        sViewsWithIds.put(R.id.tv_share_title, 12);
        sViewsWithIds.put(R.id.group_share, 13);
        sViewsWithIds.put(R.id.iv_record, 14);
        sViewsWithIds.put(R.id.tv_record_title, 15);
        sViewsWithIds.put(R.id.group_record, 16);
        sViewsWithIds.put(R.id.rv_menu, 17);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public VeViewVehicleInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 18 is the total slot count, covering indexes 0 to 17.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 18, sIncludes, sViewsWithIds));
    }
    public VeViewVehicleInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] is passed up as the root. Arguments follow the parent constructor's order,
        // so bindings[1] lands in tvCopyImageBtn, bindings[3] in viewRecordClick and bindings[2]
        // in viewShareClick.
        super(bindingComponent, roots[0]
            , 0
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            );
        // The root NestedScrollView is kept only here, because the parent class has no field for
        // it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCopyImageBtn.setTag(null);
        this.viewRecordClick.setTag(null);
        this.viewShareClick.setTag(null);
        // The array form tags every root view with this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the unnamed bit in the flag map and makes the first bind apply the
                // listener even if setListener was never called.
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
        // Only BR.listener is accepted; any other id returns false and changes nothing.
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
        // The listener is stored before the flag is set, so a bind that sees bit 0x1 under the
        // lock also sees the new listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that listener changed, and requestRebind schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never make this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock, so a setListener arriving during the
        // bind sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Mask 0x3 covers listener bit 0x1 and initial bit 0x2. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the current listener, null if
        // none was set, goes onto all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvCopyImageBtn.setOnClickListener(listener);
            this.viewRecordClick.setOnClickListener(listener);
            this.viewShareClick.setOnClickListener(listener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
