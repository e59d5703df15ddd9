/*
 * Concrete binding for the protection layout, built from an array of root views rather than a
 * single root. Four slots are filled: the constraint layout at 0 and three views by id at 1 to 3.
 * The only variable is the click listener, set through setVariable or setListener. mDirtyFlags is
 * guarded by synchronized(this) and starts with all bits set. invalidateAll sets 0x2 and requests
 * a rebind, and executeBindings clears it.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;

public class VeHavalProtectionLayoutBindingImpl extends VeHavalProtectionLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only three ids are listed; the constraint layout reaches slot 0 through its tag, not
        // through this map.
        sViewsWithIds.put(R.id.tv_haval_protection, 1);
        sViewsWithIds.put(R.id.tv_haval_protection_detail, 2);
        sViewsWithIds.put(R.id.iv_close_haval_protection, 3);
    }

    public VeHavalProtectionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots: index 0 plus the three ids above.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    public VeHavalProtectionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root; bindings[3] is the close image and bindings[1] the
        // plain TextView.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tag the constraint layout carried after inflation, once it has been placed in
        // slot 0.
        this.clHavalProtection.setTag(null);
        // Tags every root view with this binding, not only roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this call mDirtyFlags is 2, so hasPendingBindings returns true until
                // executeBindings clears it.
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
        // Only BR.listener is accepted; a non-null value that is not an OnClickListener makes the
        // cast throw ClassCastException, while null is stored as is.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id is refused with false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Only stores the value for getListener; no dirty bit is set here and no rebind is
        // requested.
        this.mListener = Listener;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated during the pass; it only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
