/*
 * Resolves the 21 views of re_fragment_search into the fields of ReFragmentSearchBinding.
 * sViewsWithIds maps each view id to a slot in the array that mapBindings fills, and slot 0 is
 * left for the root. The delegating constructor then casts each slot to its field's type and
 * passes the views in the parent's parameter order. There are no variables or observed fields, so
 * the dirty-flag methods only track whether a rebind was requested, and executeBindings touches no
 * views.
 */
package com.bravobex.recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bravobex.base.ui.widget.ShadowConstraintLayout;
import com.bravobex.recommend.R;
import com.bravobex.recommend.widget.ReSearchEditView;

public class ReFragmentSearchBindingImpl extends ReFragmentSearchBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers run from 1 to 20 and must stay unique and below the 21 passed to mapBindings.
    // Slot 0 is the root, which has no id entry here.
    sViewsWithIds.put(R.id.view_click_content, 1);
    sViewsWithIds.put(R.id.title_bg, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.re_search_view, 4);
    sViewsWithIds.put(R.id.nsv_search_tip, 5);
    sViewsWithIds.put(R.id.cl_search_history, 6);
    sViewsWithIds.put(R.id.tv_history_title, 7);
    sViewsWithIds.put(R.id.iv_history_clear, 8);
    sViewsWithIds.put(R.id.view_divider_history, 9);
    sViewsWithIds.put(R.id.rv_history, 10);
    sViewsWithIds.put(R.id.cl_fold_history, 11);
    sViewsWithIds.put(R.id.tv_fold, 12);
    sViewsWithIds.put(R.id.iv_fold, 13);
    sViewsWithIds.put(R.id.cl_hot_search, 14);
    sViewsWithIds.put(R.id.tab_hot_search, 15);
    sViewsWithIds.put(R.id.tv_hot_search_title, 16);
    sViewsWithIds.put(R.id.rv_hot_search, 17);
    sViewsWithIds.put(R.id.cl_search_result, 18);
    sViewsWithIds.put(R.id.tab_search_result_type, 19);
    sViewsWithIds.put(R.id.view_pager_search_result, 20);
  }

  /**
   * Starts at -1 with all bits set, and the constructor's invalidateAll then sets it to 1. Only
   * zero means there are no pending bindings.
   */
  public long mDirtyFlags = -1L;

  public ReFragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is one root slot plus the 20 id entries. mapBindings walks the tree and stores each view
    // whose id appears in sViewsWithIds at its slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  public ReFragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[11]
        , (ShadowConstraintLayout) bindings[14]
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[18]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[3]
        , (ImageView) bindings[13]
        , (ImageView) bindings[8]
        , (NestedScrollView) bindings[5]
        , (ReSearchEditView) bindings[4]
        , (RecyclerView) bindings[10]
        , (RecyclerView) bindings[17]
        , (TabLayout) bindings[15]
        , (TabLayout) bindings[19]
        , (ImageView) bindings[2]
        , (TextView) bindings[12]
        , (TextView) bindings[7]
        , (TextView) bindings[16]
        , (View) bindings[1]
        , (View) bindings[9]
        , (ViewPager2) bindings[20]
    );
    // Clears the tag that mapping read from the root, and setRootTag then records this binding on
    // the root view.
    this.clSearchRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and returns true for every variableId and value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
