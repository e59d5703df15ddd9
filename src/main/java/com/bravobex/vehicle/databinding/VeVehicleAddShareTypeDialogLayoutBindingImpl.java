/*
 * Binds the share-type dialog layout. mapBindings fills a three-slot array: slot 0 is the root
 * ConstraintLayout, slot 1 the RecyclerView and slot 2 the included title binding. The
 * constructors hand these to the superclass and schedule a first bind. The title layout is the
 * only observed child: its changes set bit 0x1 through onFieldChange, and every invalidate,
 * pending check, lifecycle owner and bind pass is passed on to it. A listener can be set through
 * setVariable or setListener, and mDirtyFlags, guarded by this object's lock, is the state that
 * invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.bravobex.vehicle.databinding;
import com.bravobex.vehicle.R;
import com.bravobex.vehicle.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class VeVehicleAddShareTypeDialogLayoutBindingImpl extends VeVehicleAddShareTypeDialogLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 3 matches the slot count given to mapBindings; the entry at index 0 says the root
        // holds the title include and that its binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"ve_include_dialog_title"},
            new int[] {2},
            new int[] {com.bravobex.vehicle.R.layout.ve_include_dialog_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by its id and stored in slot 1.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VeVehicleAddShareTypeDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public VeVehicleAddShareTypeDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only the title binding, which
        // onFieldChange knows as field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.bravobex.vehicle.databinding.VeIncludeDialogTitleBinding) bindings[2]
            );
        // Registers the title binding as a child of this one, so its changes reach
        // onChangeTitleLayout and it rebinds as part of this binding.
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, before setRootTag stores this binding
        // on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag the mapping lists as null, the whole-layout bit; during
                // construction it replaces the all-ones start value, so afterwards the flags read
                // exactly 0x4.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it must be invalidated as well.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending here, even when this binding's own
        // flags are zero.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the listener variable is known; a value of another type fails the cast with
        // ClassCastException, and any other id returns false without storing anything.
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
        // Only stores the listener in mListener; no dirty bit is set and no rebind is requested
        // here.
        this.mListener = Listener;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included title layout follows the same lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.bravobex.vehicle.databinding.VeIncludeDialogTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleLayout(com.bravobex.vehicle.databinding.VeIncludeDialogTitleBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) of the title binding marks bit 0x1 and reports a
        // change; any single field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // This layout has no expressions of its own, so running the included binding's pending
        // work is the whole bind pass.
        executeBindingsOn(titleLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
