/*
 * Concrete binding for the fingerprint dialog layout. The layout declares no variables or
 * expressions, so the whole binding cycle reduces to one dirty flag. sViewsWithIds gives each view
 * id a slot in the array that mapBindings fills, and the three-argument constructor casts those
 * slots into the parent's fields, with slot 0 being the root ConstraintLayout. invalidateAll sets
 * the flag and asks for a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is still set.
 */
package com.bravobex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BaseDialogOpenFingerprintBindingImpl extends BaseDialogOpenFingerprintBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 map to the id'd views, and slot 0 is left for the root. For example,
        // R.id.ivClose maps to 3, so bindings[3] becomes ivClose.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravobex.base.R.id.ivbg, 1);
        sViewsWithIds.put(com.bravobex.base.R.id.ivFingerPrint, 2);
        sViewsWithIds.put(com.bravobex.base.R.id.ivClose, 3);
        sViewsWithIds.put(com.bravobex.base.R.id.tvTitle, 4);
        sViewsWithIds.put(com.bravobex.base.R.id.tvContent, 5);
        sViewsWithIds.put(com.bravobex.base.R.id.tvTip, 6);
        sViewsWithIds.put(com.bravobex.base.R.id.tvDesc, 7);
        sViewsWithIds.put(com.bravobex.base.R.id.tvOpen, 8);
    }

    public BaseDialogOpenFingerprintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 is the eight mapped ids plus the root slot. Adding a view to
        // sViewsWithIds means raising this count, or its slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public BaseDialogOpenFingerprintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observable fields are registered, which is why onFieldChange
        // can always return false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tag the layout left on the root, then setRootTag records this binding on the
        // root view so it can be found from the view later.
        this.topView.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass right away, so the instance starts in the pending
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the instance lock, because a rebind request and its
        // execution may come from different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts any variable id and reports success; the value is not stored, because the layout
        // has nothing to bind it to.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; no view is updated, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
