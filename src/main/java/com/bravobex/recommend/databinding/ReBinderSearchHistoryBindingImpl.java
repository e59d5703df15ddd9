/*
 * Concrete binding for the search history layout. It locates the title and the divider by resource
 * id and the root ConstraintLayout by its tag. Mapping fills a three-slot array, with the root in
 * slot 0 and the two id views in slots 1 and 2, and the constructor hands those slots to the base
 * class. With no variables or expressions, invalidateAll and executeBindings only set and clear a
 * single dirty bit.
 */
package com.bravobex.recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;

public class ReBinderSearchHistoryBindingImpl extends ReBinderSearchHistoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, letting mapping place views that
        // carry ids but no binding tags.
        sViewsWithIds = new SparseIntArray();
        // tv_title goes to slot 1, which the constructor casts to TextView.
        sViewsWithIds.put(R.id.tv_title, 1);
        // view_divider goes to slot 2 and is kept as a plain View.
        sViewsWithIds.put(R.id.view_divider, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ReBinderSearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 3 is one slot for the root plus the two id-mapped views. A smaller count would
        // leave no slot for slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ReBinderSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        // Slot 0 always holds the root, so the root ConstraintLayout is kept here while the base
        // class holds the id views.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root tag is cleared, because the title and divider were found by id and carry
        // no tag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so bind on the same view returns this instance instead
        // of mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit, and requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted without being stored, since this layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered and there is nothing to rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view updates are needed, so a rebind only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
