/*
 * Builds a ReViewPollBinding over a layout with several roots by filling six slots. Four slots
 * come from tagged views and two, pollPk and pollSelect, come from the ids in sViewsWithIds. The
 * constructor clears the tags of the four tagged views, records the roots and marks the binding
 * dirty. Later binding passes only clear that flag.
 */
package com.bravobex.recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;

public class ReViewPollBindingImpl extends ReViewPollBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.poll_pk goes to slot 4 and R.id.poll_select to slot 5, after the tagged slots 0 to
        // 3.
        sViewsWithIds.put(R.id.poll_pk, 4);
        sViewsWithIds.put(R.id.poll_select, 5);
    }

    public ReViewPollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Six slots: four tagged views plus the two ids above.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    public ReViewPollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 becomes tvTitle, 1 clPollContent, 2 tvVoteCount and 3 tvVoteTime; the casts
        // follow the base constructor's parameter order.
        super(bindingComponent, roots[0]
            , 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.bravobex.recommend.widget.poll.RePKPollView) bindings[4], (com.bravobex.recommend.widget.poll.ReSelectPollView) bindings[5]
            , (android.widget.TextView) bindings[0], (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]);
        // pollPk and pollSelect are left out because they were found by id and have no binding tag
        // to clear.
        this.clPollContent.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVoteCount.setTag(null);
        this.tvVoteTime.setTag(null);
        setRootTag(roots);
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
