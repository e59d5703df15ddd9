/*
 * Binds the search edit layout. The constructor maps the root into six slots by binding tag. Four
 * slots go to the parent's fields, and this class keeps slots 0 and 2 in fields of its own. It
 * then clears every tag and marks the binding dirty. The dirty flag is shared by invalidateAll,
 * hasPendingBindings and executeBindings under this object's monitor.
 */
package com.bravobex.recommend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReViewSearchEditBindingImpl extends ReViewSearchEditBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    /**
     * Slot 0, a view the parent has no field for.
     */
    @NonNull
    public final android.view.View mboundView0;
    /**
     * Slot 2, an image view the parent has no field for.
     */
    @NonNull
    public final android.widget.ImageView mboundView2;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ReViewSearchEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 6 slots: 0 and 2 fill the fields here, while 1 and 3 to 5 go to the parent.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6,
                sIncludes, sViewsWithIds));
    }
    public ReViewSearchEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, java.lang.Object[] bindings) {
        // Slot 1 is the edit text, 3 the clear image, 4 the search-word text and 5 the search
        // text. Each cast throws if the slot holds another type.
        super(bindingComponent, roots[0], 0
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                );
        this.etSearch.setTag(null);
        this.ivClear.setTag(null);
        // Assigned after super because Java allows no instance field writes before the parent
        // constructor call.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSearch.setTag(null);
        this.tvSearchWord.setTag(null);
        setRootTag(roots);
        // Runs last, so the rebind it schedules sees all fields assigned and all tags cleared.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, since no values are bound into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
