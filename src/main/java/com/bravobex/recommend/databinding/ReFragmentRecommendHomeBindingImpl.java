/*
 * Concrete binding for re_fragment_recommend_home. On construction, mapBindings walks the inflated
 * tree once and uses sViewsWithIds to put each of the twelve views that have ids at a fixed slot
 * of a thirteen-entry array; the constructor then casts those slots into the parent's typed
 * fields. Because the layout has no variables or observed fields, the binding cycle is only one
 * dirty flag, guarded by the instance lock. invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.bravobex.recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bravobex.recommend.R;
import com.bravobex.recommend.widget.ReLoginGuideView;
import com.bravobex.resource.ResLayoutStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ReFragmentRecommendHomeBindingImpl extends ReFragmentRecommendHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the twelve ids take slots 1 to 12.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.re_login_guide, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.re_layout_status, 4);
        sViewsWithIds.put(R.id.view_status_bar, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.iv_select_arrow, 7);
        sViewsWithIds.put(R.id.iv_search, 8);
        sViewsWithIds.put(R.id.iv_message, 9);
        sViewsWithIds.put(R.id.tv_msg_unread, 10);
        sViewsWithIds.put(R.id.iv_publish, 11);
        sViewsWithIds.put(R.id.table_title, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ReFragmentRecommendHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve ids. A missing view leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ReFragmentRecommendHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are in table order but the parameters are in field order; for example, iv_logo
        // maps to 6, so bindings[6] is passed first as ivLogo, and view_pager (1) is passed next
        // to last. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[8]
            , (ImageView) bindings[7]
            , (ResLayoutStatusView) bindings[4]
            , (ReLoginGuideView) bindings[2]
            , (SmartRefreshLayout) bindings[3]
            , (TabLayout) bindings[12]
            , (AppCompatTextView) bindings[10]
            , (ViewPager2) bindings[1]
            , (View) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout, since there are no per-variable bits.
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
        // No variable ids exist here, so any id is accepted and nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are watched, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view properties are bound; resetting the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
