/*
 * Binds a ConstraintLayout root that includes two seat icon layouts, one for MPV seats and one for
 * normal seats, and keeps their bindings in step with its own. Construction maps the root and both
 * included bindings, makes this binding their container and invalidates all three. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each reach both children.
 * onFieldChange records a full change in a child as a bit in mDirtyFlags: 0x1L for the MPV icons
 * and 0x2L for the normal icons.
 */
package com.bravobex.vehicle.databinding;
import com.bravobex.vehicle.R;
import com.bravobex.vehicle.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class VeViewSundrySeatIconBindingImpl extends VeViewSundrySeatIconBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(3) matches the three binding slots. setIncludes(0, ...) places both
        // includes under the root in slot 0 and assigns them slots 1 and 2. sViewsWithIds is null
        // because no plain view is bound by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"ve_view_sundry_seat_mpv_icon", "ve_view_sundry_seat_normal_icon"},
            new int[] {1, 2},
            new int[] {com.bravobex.vehicle.R.layout.ve_view_sundry_seat_mpv_icon,
                com.bravobex.vehicle.R.layout.ve_view_sundry_seat_normal_icon});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VeViewSundrySeatIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public VeViewSundrySeatIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching cases 0 and 1 of onFieldChange.
        super(bindingComponent, root, 2
            , (com.bravobex.vehicle.databinding.VeViewSundrySeatMpvIconBinding) bindings[1]
            , (com.bravobex.vehicle.databinding.VeViewSundrySeatNormalIconBinding) bindings[2]
            );
        // Making this binding the children's container sends their rebind requests through this
        // binding.
        setContainedBinding(this.viewSeatMpv);
        setContainedBinding(this.viewSeatNormal);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4L) stands for this binding itself. Assigning it drops any child bits,
                // and the next lines invalidate the children directly.
                mDirtyFlags = 0x4L;
        }
        viewSeatMpv.invalidateAll();
        viewSeatNormal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work also counts, so this returns true even when mDirtyFlags is 0.
        if (viewSeatMpv.hasPendingBindings()) {
            return true;
        }
        if (viewSeatNormal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewSeatMpv.setLifecycleOwner(lifecycleOwner);
        viewSeatNormal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewSeatMpv((com.bravobex.vehicle.databinding.VeViewSundrySeatMpvIconBinding) object, fieldId);
            case 1 :
                return onChangeViewSeatNormal((com.bravobex.vehicle.databinding.VeViewSundrySeatNormalIconBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewSeatMpv(com.bravobex.vehicle.databinding.VeViewSundrySeatMpvIconBinding ViewSeatMpv, int fieldId) {
        // Only BR._all is handled. For example, with mDirtyFlags at 0, a full change in the MPV
        // binding leaves the flags at 0x1L and returns true; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewSeatNormal(com.bravobex.vehicle.databinding.VeViewSundrySeatNormalIconBinding ViewSeatNormal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings from here, so one pass over this binding refreshes
        // all three.
        executeBindingsOn(viewSeatMpv);
        executeBindingsOn(viewSeatNormal);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewSeatMpv
        flag 1 (0x2L): viewSeatNormal
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
