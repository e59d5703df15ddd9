/*
 * Implements the multi-remote-control binding, whose only view-facing work is forwarding the
 * listener to the included title binding. A bit mask, mDirtyFlags, records three things: a change
 * of the child binding, a new listener and a full refresh. setListener and invalidateAll set bits
 * and request a rebind. executeBindings clears the mask under the lock, sends the listener to the
 * child when needed and then always runs the child's own pending bindings. Invalidation,
 * pending-state checks and lifecycle owner are all passed through to the child.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;

public class VeDialogMultiRemoteControlBindingImpl extends VeDialogMultiRemoteControlBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: root (0), recyclerView (1, found by id) and the title binding (2).
        // setIncludes(0, ...) declares that the include sits inside the view in slot 0 and that
        // its binding fills slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"ve_include_dialog_title"},
            new int[] {2},
            new int[] {R.layout.ve_include_dialog_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VeDialogMultiRemoteControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VeDialogMultiRemoteControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount of 1 makes the included binding the single observed field, index 0,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.bravobex.vehicle.databinding.VeIncludeDialogTitleBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title binding as a child, so that its change notifications reach
        // onFieldChange and its passes are driven from here.
        setContainedBinding(this.veIncludeDialogTitle);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. The child is invalidated as well, so its own views
                // are rebound too.
                mDirtyFlags = 0x4L;
        }
        veIncludeDialogTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, so anything waiting on this binding also waits
        // for the title.
        if (veIncludeDialogTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 is the listener bit; 0x1 is reserved for changes of the child binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the child observes lifecycle-aware data with the same owner as its parent.
        veIncludeDialogTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title binding, as set by localFieldCount 1 and
                // setContainedBinding.
                return onChangeVeIncludeDialogTitle((com.bravobex.vehicle.databinding.VeIncludeDialogTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVeIncludeDialogTitle(com.bravobex.vehicle.databinding.VeIncludeDialogTitleBinding VeIncludeDialogTitle, int fieldId) {
        // Only a change of the whole child (BR._all) sets bit 0x1 and reports true. Changes to
        // single properties return false and mark nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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

        // 0x6 covers the listener bit (0x2) and the full-refresh bit (0x4). Example: after
        // setListener the mask is 0x2, and 0x2 & 0x6 is nonzero, so the child gets the listener.
        // Bit 0x1 alone does not resend it.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.veIncludeDialogTitle.setListener(listener);
        }
        // Runs the child's pending bindings on every pass, even when none of this binding's own
        // bits were set.
        executeBindingsOn(veIncludeDialogTitle);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): veIncludeDialogTitle
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
