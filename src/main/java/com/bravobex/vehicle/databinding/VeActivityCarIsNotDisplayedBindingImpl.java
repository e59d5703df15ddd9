/*
 * Attaches one click listener to three views and hosts two included layout bindings, sharedItem
 * and shownItem, keeping them in step with this binding. The dirty bits are 0x1 and 0x2 for child
 * changes, 0x4 for the listener and 0x8 for a full rebind. executeBindings applies the listener
 * only when 0x4 or 0x8 is set, then always hands the pass to both children. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to both children, so the three bindings
 * behave as one unit.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;

public class VeActivityCarIsNotDisplayedBindingImpl extends VeActivityCarIsNotDisplayedBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) declares two layouts included directly under slot 0, the root. Their
        // bindings are placed in slots 1 and 2, in the order of the layout names given.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"ve_vehicle_sharing_layout_item", "ve_car_is_not_displayed_layout_item"},
            new int[] {1, 2},
            new int[] {R.layout.ve_vehicle_sharing_layout_item, R.layout.ve_car_is_not_displayed_layout_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two text views are found by id, at slots 3 and 4. llCustomService at slot 5 has
        // no entry here.
        sViewsWithIds.put(R.id.txt_ve_not_shown, 3);
        sViewsWithIds.put(R.id.txt_ve_shared, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VeActivityCarIsNotDisplayedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the two included bindings, the two text views and llCustomService.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VeActivityCarIsNotDisplayedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 2 makes the included bindings observed local fields 0 and 1, which
        // onFieldChange matches by those numbers.
        super(bindingComponent, root, 2
            , (com.bravobex.vehicle.databinding.VeVehicleSharingLayoutItemBinding) bindings[1]
            , (com.bravobex.vehicle.databinding.VeCarIsNotDisplayedLayoutItemBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each included binding as contained by this one, so their rebind requests are
        // routed through this binding instead of scheduling on their own.
        setContainedBinding(this.sharedItem);
        setContainedBinding(this.shownItem);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full bit 0x8. The children are invalidated as well so their views
                // refresh in the same pass.
                mDirtyFlags = 0x8L;
        }
        sharedItem.invalidateAll();
        shownItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending bindings if this binding or either child has unapplied changes.
        if (sharedItem.hasPendingBindings()) {
            return true;
        }
        if (shownItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x4 is the listener bit; the OR preserves any child or full bits already waiting.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both included bindings so their observers follow the same
        // lifecycle as this one.
        sharedItem.setLifecycleOwner(lifecycleOwner);
        shownItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The case numbers are the local field ids from the constructor: 0 is sharedItem and 1
            // is shownItem.
            case 0 :
                return onChangeSharedItem((com.bravobex.vehicle.databinding.VeVehicleSharingLayoutItemBinding) object, fieldId);
            case 1 :
                return onChangeShownItem((com.bravobex.vehicle.databinding.VeCarIsNotDisplayedLayoutItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharedItem(com.bravobex.vehicle.databinding.VeVehicleSharingLayoutItemBinding SharedItem, int fieldId) {
        // Only a whole-binding change (BR._all) marks sharedItem dirty and returns true, which
        // asks the base class for a rebind. Any other field id returns false and is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShownItem(com.bravobex.vehicle.databinding.VeCarIsNotDisplayedLayoutItemBinding ShownItem, int fieldId) {
        // Same rule as onChangeSharedItem, but it sets bit 0x2 for shownItem.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // The mask 0xc is 0x4 plus 0x8. For example, if only shownItem changed, the flags are 0x2,
        // and 0x2 & 0xc = 0, so the listeners are not touched, yet the children still run below.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.txtVeNotShown.setOnClickListener(listener);
            this.txtVeShared.setOnClickListener(listener);
            this.llCustomService.setOnClickListener(listener);
        }
        // This is outside the mask check, so both included bindings get their pass on every
        // execution, whatever this binding's own bits say.
        executeBindingsOn(sharedItem);
        executeBindingsOn(shownItem);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sharedItem
        flag 1 (0x2L): shownItem
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
