/*
 * Concrete binding for the wheel guide bubble. It gathers the layout's views into a six-slot
 * array, passes slots 1 to 5 to the parent and keeps slot 0 as the root. There is no variable to
 * apply, so the bind cycle only moves mDirtyFlags. The flags start with all bits set,
 * invalidateAll sets them to 0x1 and requests a rebind, and executeBindings sets them to zero. All
 * access to the flags is synchronized on the instance.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravobex.vehicle.R;

public class VeGuideWheelBubbleLayoutBindingImpl extends VeGuideWheelBubbleLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers given here fix which array index each typed field reads in the
        // constructor below.
        sViewsWithIds.put(R.id.iv_tip, 1);
        sViewsWithIds.put(R.id.view_bg, 2);
        sViewsWithIds.put(R.id.txt_tip, 3);
        sViewsWithIds.put(R.id.iv_wheel, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VeGuideWheelBubbleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 6 covers root slot 0 and ids 1 to 5; a smaller size would leave no room for
        // the last id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public VeGuideWheelBubbleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btn_next is mapped to 5, so bindings[5] becomes btnNext, and view_bg is
        // mapped to 2, so bindings[2] becomes viewBg.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag was needed only to find it during mapBindings, so it is cleared once the
        // root is in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first bind pass; hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole layout because no variables exist to track one by
                // one.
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
        // Returns true for any id even though there is no variable to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a reason to rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Marks the binding clean without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
