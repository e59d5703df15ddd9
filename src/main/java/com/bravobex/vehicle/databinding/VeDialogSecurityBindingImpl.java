/*
 * Concrete binding for ve_dialog_security. It maps the inflated tree into an eight-slot array,
 * stores typed references, and tracks pending work as bits in mDirtyFlags. setListener and
 * invalidateAll set bits and request a rebind. executeBindings then clears the bits under the
 * object's lock, hands the listener to two text views and both included bindings, and flushes
 * those includes. The title include is observed as local field 0, so its own whole-object changes
 * also mark this binding dirty.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravobex.vehicle.BR;

public class VeDialogSecurityBindingImpl extends VeDialogSecurityBinding  {

    /**
     * Slot 0's layout includes the title at slot 3 and the keyboard at slot 4. The size 8 must
     * match the count passed to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"ve_include_dialog_title", "ve_input_keyboard"},
            new int[] {3, 4},
            new int[] {com.bravobex.vehicle.R.layout.ve_include_dialog_title,
                com.bravobex.vehicle.R.layout.ve_input_keyboard});
        // Views located by id, each given a fixed slot in the mapped array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravobex.vehicle.R.id.spet_v1, 5);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.tv_virtual_input_pin_hint, 6);
        sViewsWithIds.put(com.bravobex.vehicle.R.id.bt_op_container, 7);
    }
    /**
     * Keyboard include binding. It is driven and flushed from here but is not an observed field.
     */
    @Nullable
    public final com.bravobex.vehicle.databinding.VeInputKeyboardBinding mboundView0;

    /**
     * Bit meanings: 0x1 title include changed, 0x2 listener changed, 0x4 full rebind. The starting
     * value -1 marks everything pending until the constructor's invalidateAll sets exactly 0x4.
     */
    public long mDirtyFlags = -1L;

    public VeDialogSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public VeDialogSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed field, the title include. Slot
        // numbers decide which view lands in which field: slot 7 becomes btOpContainer and slot 0
        // becomes topView.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.bravobex.vehicle.widget.VeSecurityEditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.bravobex.vehicle.databinding.VeIncludeDialogTitleBinding) bindings[3]
            );
        this.mboundView0 = (com.bravobex.vehicle.databinding.VeInputKeyboardBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        // The layout tags used to find these views during mapping are cleared once the references
        // are held.
        this.topView.setTag(null);
        this.tvForgetPin.setTag(null);
        this.tvOtherVerification.setTag(null);
        // Registers the title as a child binding; the keyboard was registered just above.
        setContainedBinding(this.veIncludeDialogTitle);
        setRootTag(root);
        // Schedules a first pass, so the listener is applied once even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone already causes every update.
                mDirtyFlags = 0x4L;
        }
        veIncludeDialogTitle.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts as pending here, since executeBindings
        // flushes both.
        if (veIncludeDialogTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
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
            // Unknown ids leave everything unchanged and return false. For BR.listener, a value
            // that is not a View.OnClickListener fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner, so they follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        veIncludeDialogTitle.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVeIncludeDialogTitle((com.bravobex.vehicle.databinding.VeIncludeDialogTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVeIncludeDialogTitle(com.bravobex.vehicle.databinding.VeIncludeDialogTitleBinding VeIncludeDialogTitle, int fieldId) {
        // Only a whole-object change of the include counts, and returning true reports that this
        // binding became dirty.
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
            // The snapshot is taken and cleared under the lock, so a setListener racing with this
            // pass sets its bit again and triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Mask 0x6 means either the listener changed or a full rebind is due. After invalidateAll
        // the flags are 0x4, and 0x4 & 0x6 = 0x4, so the listener is applied; flags of only 0x1
        // give 0 and skip it. One listener serves all four targets, so its onClick must tell them
        // apart by the View it receives.
        if ((dirtyFlags & 0x6L) != 0) {
                this.mboundView0.setListener(listener);
                this.tvForgetPin.setOnClickListener(listener);
                this.tvOtherVerification.setOnClickListener(listener);
                this.veIncludeDialogTitle.setListener(listener);
        }
        // The includes run after receiving the listener, so their own passes see the new value.
        executeBindingsOn(veIncludeDialogTitle);
        executeBindingsOn(mboundView0);
    }
}
