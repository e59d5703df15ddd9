/*
 * Binds the single-root re_view_load_more layout. mapBindings fills eight slots: slot 0 holds the
 * root FrameLayout, and slots 1 to 7 hold the views found through the id table in sViewsWithIds.
 * The constructor passes these to ReViewLoadMoreBinding. Rebinding only toggles mDirtyFlags,
 * because the layout has no variables or expressions.
 */
package com.bravobex.recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;

public class ReViewLoadMoreBindingImpl extends ReViewLoadMoreBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot. For example, R.id.re_loading_text goes to slot 3,
        // which the constructor casts to TextView and hands over as reLoadingText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.re_load_more_loading_view, 1);
        sViewsWithIds.put(R.id.re_loading_progress, 2);
        sViewsWithIds.put(R.id.re_loading_text, 3);
        sViewsWithIds.put(R.id.re_load_more_load_fail_view, 4);
        sViewsWithIds.put(R.id.re_tv_prompt, 5);
        sViewsWithIds.put(R.id.re_load_more_load_complete_view, 6);
        sViewsWithIds.put(R.id.re_load_more_load_end_view, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ReViewLoadMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the root slot plus the seven ids above; a slot index above 7 would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ReViewLoadMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6], (com.bravobex.base.ui.widget.BaseLoadMoreEndView) bindings[7]
            , (android.widget.FrameLayout) bindings[4], (android.widget.LinearLayout) bindings[1]
            , (com.bravobex.base.ui.widget.LottieImageView) bindings[2], (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root has its tag cleared; the other seven views are reached by id rather than
        // by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After this call mDirtyFlags is 0x1, so hasPendingBindings reports true until
        // executeBindings resets it to 0.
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
        // Nothing is stored; every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
