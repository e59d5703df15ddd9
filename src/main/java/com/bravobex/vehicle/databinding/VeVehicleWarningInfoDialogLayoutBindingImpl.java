/*
 * Implements the warning dialog binding by propagating its single listener variable into the
 * included title binding. State lives in mDirtyFlags: bit 0x1 marks a change in the title binding,
 * 0x2 a new listener, 0x4 a full invalidate. Setters and invalidateAll set bits under the object
 * lock and request a rebind, and executeBindings later takes and clears the bits to decide what to
 * push. The included binding is invalidated, observed and driven together with this one.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.BR;

public class VeVehicleWarningInfoDialogLayoutBindingImpl extends VeVehicleWarningInfoDialogLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots; slot 0, the root, contains one include of ve_include_dialog_title,
        // whose binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"ve_include_dialog_title"},
            new int[] {1},
            new int[] {com.bravobex.vehicle.R.layout.ve_include_dialog_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // warning_list has no binding expression, so it is found by id and stored in slot 2.
        sViewsWithIds.put(com.bravobex.vehicle.R.id.warning_list, 2);
    }

    public VeVehicleWarningInfoDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and fills an Object[3]: the LinearLayout at 0, the
        // title binding at 1 and the RecyclerView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public VeVehicleWarningInfoDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the title binding, observed as field 0, which onFieldChange routes to
        // onChangeTitleLayout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.bravobex.vehicle.databinding.VeIncludeDialogTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.llRoot.setTag(null);
        // Registers titleLayout as a child binding; executeBindings later runs its pending work
        // through executeBindingsOn.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first executeBindings pushes the listener into the title
        // layout even when it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the nested binding as well ensures both layouts are rebuilt in the same
        // pass.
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
        // Pending work in the nested binding also counts, because it is executed from this
        // binding's pass.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.listener is accepted; any other id returns false and changes nothing, and a
        // value that is not an OnClickListener fails the cast.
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
        this.mListener = Listener;
        synchronized(this) {
            // For example, after invalidateAll the flags are 0x4; setting a listener makes them
            // 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, so any other id reports no change.
                return onChangeTitleLayout((com.bravobex.vehicle.databinding.VeIncludeDialogTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.bravobex.vehicle.databinding.VeIncludeDialogTitleBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; other field ids return false and
        // leave the flags unchanged.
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
            // Copying and clearing under the lock means that changes arriving during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Listener = mListener;
        // Mask 0x6 covers a new listener or a full invalidate; with flags 0x1 alone, 0x1 & 0x6 is
        // 0, so the listener is not pushed again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleLayout.setListener(Listener);
        }
        // Runs on every pass, whatever the flags, so changes inside the title binding still reach
        // its views.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
