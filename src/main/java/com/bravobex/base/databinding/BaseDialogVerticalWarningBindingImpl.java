/*
 * Concrete binding for the vertical warning dialog. The layout has no variables, so binding state
 * is a single dirty flag. The static block assigns each id'd view a slot, mapBindings fills an
 * array of those slots from the root, and the three-argument constructor casts each slot into the
 * matching parent field. invalidateAll, executeBindings and hasPendingBindings set, clear and test
 * that flag.
 */
package com.bravobex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BaseDialogVerticalWarningBindingImpl extends BaseDialogVerticalWarningBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 are for id'd views, and slot 0 holds the root. For example, R.id.btn_delete
        // maps to 5, and bindings[5] is passed as btnDelete.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravobex.base.R.id.tv_title, 1);
        sViewsWithIds.put(com.bravobex.base.R.id.tv_msg, 2);
        sViewsWithIds.put(com.bravobex.base.R.id.lv, 3);
        sViewsWithIds.put(com.bravobex.base.R.id.view_delete_line, 4);
        sViewsWithIds.put(com.bravobex.base.R.id.btn_delete, 5);
        sViewsWithIds.put(com.bravobex.base.R.id.view_positive_line, 6);
        sViewsWithIds.put(com.bravobex.base.R.id.btn_positive, 7);
        sViewsWithIds.put(com.bravobex.base.R.id.view_negative_line, 8);
        sViewsWithIds.put(com.bravobex.base.R.id.btn_negative, 9);
    }

    public BaseDialogVerticalWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is nine mapped ids plus the root slot. It must grow with any id added to
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public BaseDialogVerticalWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // btnNegative takes bindings[9] and container takes bindings[0].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            );
        // Clears the layout's tag on the root, then setRootTag stores this binding on the root so
        // it can be found from the view.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Returns true for every id without storing the value, because the layout declares nothing
        // that could use it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
