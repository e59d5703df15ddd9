/*
 * Binds the poll PK layout's views to public fields and keeps a single dirty flag for rebinding.
 * The two-argument constructor asks mapBindings to walk the root views into a 16-slot array. Views
 * with a binding tag land at the slot named by their tag, and views known only by id are placed
 * through sViewsWithIds. The slots are cast to widget types and handed to the parent constructor,
 * which stores them. invalidateAll marks the flag and schedules a rebind, executeBindings clears
 * it, and hasPendingBindings reads it, all under this object's monitor.
 */
package com.bravobex.recommend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravobex.recommend.R;

public class ReViewPollPkBindingImpl extends ReViewPollPkBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to bit 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views that have an id but no binding tag get slots 10 to 15. For example,
        // R.id.pb_select_1 maps to slot 13, which the constructor casts to ProgressBar and passes
        // as the first progress bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_select_1_title, 10);
        sViewsWithIds.put(R.id.tv_select_2_title, 11);
        sViewsWithIds.put(R.id.tv_select_1_percentage, 12);
        sViewsWithIds.put(R.id.pb_select_1, 13);
        sViewsWithIds.put(R.id.tv_select_2_percentage, 14);
        sViewsWithIds.put(R.id.pb_select_2, 15);
    }

    public ReViewPollPkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 16 is the array length and must exceed the largest slot used, 15 from sViewsWithIds. A
        // smaller length would make the read of bindings[15] throw.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16,
                sIncludes, sViewsWithIds));
    }
    public ReViewPollPkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, java.lang.Object[] bindings) {
        // The argument order must match the parent constructor's parameter list. Each cast assumes
        // the view at that slot has that type, and a mismatch throws ClassCastException when the
        // layout is bound.
        super(bindingComponent, roots[0], 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.bravobex.base.ui.widget.FreeCornerImageView) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ProgressBar) bindings[13]
                , (android.widget.ProgressBar) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[7]
                );
        // Clearing the tags removes the binding markers that mapBindings used to find each slot,
        // so they don't stay on the views.
        this.clProgress.setTag(null);
        this.clTitle.setTag(null);
        this.ivBg.setTag(null);
        this.ivVoteLoading1.setTag(null);
        this.ivVoteLoading2.setTag(null);
        this.ivVs.setTag(null);
        this.tvVoteLoading1.setTag(null);
        this.tvVoteLoading2.setTag(null);
        this.viewClick1.setTag(null);
        this.viewClick2.setTag(null);
        // setRootTag links the root views to this binding. invalidateAll comes last, so the first
        // rebind only runs once every field is assigned.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock so it can't interleave with executeBindings clearing
        // it on another thread. requestRebind is called outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial all-ones value.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
