/*
 * Concrete binding for re_fragment_recommend_brand. The constructor walks the inflated tree once
 * with mapBindings, which uses the sViewsWithIds table to put each view that has an id at a fixed
 * slot of a nine-entry array, and then passes those slots to the parent's typed fields. The layout
 * has no variables and no observed fields, so the dirty flag only tracks whether a rebind is
 * pending. invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. Every read and write of the flag happens under the instance lock.
 */
package com.bravobex.recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bravobex.recommend.R;

public class ReFragmentRecommendBrandBindingImpl extends ReFragmentRecommendBrandBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the eight ids take slots 1 to 8 and mapBindings is asked
        // for an array of length 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.table_title, 3);
        sViewsWithIds.put(R.id.group_content, 4);
        sViewsWithIds.put(R.id.empty_iv, 5);
        sViewsWithIds.put(R.id.empty_tv_message, 6);
        sViewsWithIds.put(R.id.empty_tv_select_btn, 7);
        sViewsWithIds.put(R.id.group_empty, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ReFragmentRecommendBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An id that is missing from the tree leaves its slot in the array null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ReFragmentRecommendBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the table gave that id; for example, empty_iv maps to 5, so
        // bindings[5] becomes emptyIv. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (Group) bindings[4]
            , (Group) bindings[8]
            , (TabLayout) bindings[3]
            , (ViewPager2) bindings[2]
            , (View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root view so it can be found from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables exist; invalidateAll narrows the
                // all-ones starting value to this bit.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later rather than running it now.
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
        // This layout has no variable ids, so every id is reported as handled without storing
        // anything.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags is the whole rebind, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
