/*
 * Builds the concrete binding for re_binder_exciting_activity_banner. mapBindings fills an
 * eight-slot array from the inflated tree, using the id table for slots 1 to 7 and the root's tag
 * for slot 0. The constructor then passes the slots to the parent in its alphabetical order. The
 * dirty-flag methods follow the ViewDataBinding contract, but with no variables the rebind only
 * clears the flag.
 */
package com.bravobex.recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;

public class ReBinderExcitingActivityBannerBindingImpl extends ReBinderExcitingActivityBannerBinding {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, in layout order from 1 to 7. The root
     * takes slot 0 and is found by its tag, not listed here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_event_title, 1);
        sViewsWithIds.put(R.id.view_exciting_event_more, 2);
        sViewsWithIds.put(R.id.tv_more, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
        sViewsWithIds.put(R.id.group_more, 5);
        sViewsWithIds.put(R.id.rv_banner, 6);
        sViewsWithIds.put(R.id.indicator, 7);
    }
    /**
     * Starts as all ones, then the constructor's invalidateAll sets it to 0x1. Only zero versus
     * nonzero matters: nonzero means a rebind is pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ReBinderExcitingActivityBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root plus the seven listed ids. The array must be at least one larger than
        // the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are picked through sViewsWithIds. For example, groupMore, the first parameter, gets
     * bindings[5] because group_more maps to 5, and tvEventTitle gets bindings[1].
     */
    public ReBinderExcitingActivityBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.bravobex.recommend.widget.indicator.ReVarRectangleIndicator) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.youth.banner.Banner) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker tag that mapBindings relied on, once the root has been found.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so that bind(view) later returns this instance.
        setRootTag(root);
        // Starts the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write and the reads in hasPendingBindings and
                // executeBindings consistent across threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction or invalidateAll until the scheduled executeBindings
                // resets the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps nothing, as the binding declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered with a field count of 0, so the result is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
