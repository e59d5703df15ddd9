/*
 * Concrete binding for the search layout. mapBindings fills a 13-slot array from the view tree,
 * and the constructor casts those slots into the parent's fields. It then clears the tags of the
 * views that were not looked up by id and stores itself on the root. A dirty mask guarded by this
 * drives hasPendingBindings. executeBindings only clears that mask, and setListener only keeps the
 * reference, so no view receives the listener from this class.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;

public class VeViewVehicleMapSearchBindingImpl extends VeViewVehicleMapSearchBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 12 are located by these ids, while slots 0 to 7 are not listed here.
        sViewsWithIds.put(R.id.iv_search_bar_back, 8);
        sViewsWithIds.put(R.id.iv_search_icon, 9);
        sViewsWithIds.put(R.id.edit_search, 10);
        sViewsWithIds.put(R.id.iv_search_bar_clear, 11);
        sViewsWithIds.put(R.id.iv_collect_btn, 12);
    }
    /**
     * Initially all bits set, then replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public VeViewVehicleMapSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 13 is the array length, covering slots 0 through 12.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }
    public VeViewVehicleMapSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.EditText) bindings[10]
            , (com.bravobex.base.widget.flowlayout3.FlowLayout3) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // These are exactly the slots missing from sViewsWithIds, 0 to 7. Their tags are cleared
        // after mapping, while views found by id keep whatever tag they had.
        this.flowSearchType.setTag(null);
        this.groupSearchTip.setTag(null);
        this.ivDeleteHistory.setTag(null);
        this.rvSearchHistory.setTag(null);
        this.rvSearchResult.setTag(null);
        this.searchBar.setTag(null);
        this.tvSearchHistoryTitle.setTag(null);
        this.viewSearchHistoryLine.setTag(null);
        // Stores this binding on the root views so bind on the same root can return it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of ORing into it; any value other than 0 counts as
                // pending.
                mDirtyFlags = 0x2L;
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
        // Unknown ids return false. A value of the wrong type under BR.listener throws
        // ClassCastException at the cast.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // No dirty bit, property notification or rebind follows, so the new listener reaches no
        // view here.
        this.mListener = Listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
