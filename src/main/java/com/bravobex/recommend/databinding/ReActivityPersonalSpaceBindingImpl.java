/*
 * Concrete binding for re_activity_personal_space. The constructor maps the inflated tree into a
 * 30-slot array using the id table in sViewsWithIds and passes each slot to the superclass
 * constructor in parameter order. It then tags the root and marks itself dirty. The layout
 * declares no variables or expressions, so setVariable, onFieldChange and executeBindings never
 * touch a view, and a rebind only clears the single dirty bit. mDirtyFlags is read and written
 * only inside synchronized(this), which keeps invalidateAll, hasPendingBindings and
 * executeBindings consistent with each other.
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

public class ReActivityPersonalSpaceBindingImpl extends ReActivityPersonalSpaceBinding {
  /**
   * Null because the layout includes no sub-layouts that need bindings of their own.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so these
   * start at 1.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each slot here must agree with the bindings[n] index cast in the constructor. Renumbering
    // one side alone would hand a view to the wrong field or cause a ClassCastException.
    sViewsWithIds.put(R.id.refresh_layout, 1);
    sViewsWithIds.put(R.id.coordinator_layout, 2);
    sViewsWithIds.put(R.id.layout_appbar, 3);
    sViewsWithIds.put(R.id.iv_background, 4);
    sViewsWithIds.put(R.id.iv_person_avatar, 5);
    sViewsWithIds.put(R.id.iv_person_tag, 6);
    sViewsWithIds.put(R.id.view_follow_click, 7);
    sViewsWithIds.put(R.id.tv_follow_count, 8);
    sViewsWithIds.put(R.id.tv_follow_title, 9);
    sViewsWithIds.put(R.id.view_divider, 10);
    sViewsWithIds.put(R.id.view_fans_click, 11);
    sViewsWithIds.put(R.id.tv_fans_count, 12);
    sViewsWithIds.put(R.id.tv_fans_title, 13);
    sViewsWithIds.put(R.id.group_follow, 14);
    sViewsWithIds.put(R.id.tv_person_nick, 15);
    sViewsWithIds.put(R.id.tv_person_sign, 16);
    sViewsWithIds.put(R.id.rv_tag, 17);
    sViewsWithIds.put(R.id.toolbar, 18);
    sViewsWithIds.put(R.id.layout_tab, 19);
    sViewsWithIds.put(R.id.view_pager, 20);
    sViewsWithIds.put(R.id.re_layout_status, 21);
    sViewsWithIds.put(R.id.cl_title_bar, 22);
    sViewsWithIds.put(R.id.iv_title_back, 23);
    sViewsWithIds.put(R.id.tv_title_text, 24);
    sViewsWithIds.put(R.id.iv_title_edit, 25);
    sViewsWithIds.put(R.id.cl_follow, 26);
    sViewsWithIds.put(R.id.view_follow_btn_click, 27);
    sViewsWithIds.put(R.id.iv_follow_btn, 28);
    sViewsWithIds.put(R.id.tv_follow_btn, 29);
  }

  /**
   * The root ConstraintLayout in slot 0. The base class has no field for it, so only this subclass
   * holds it.
   */
  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x1 before any
   * use.
   */
  public long mDirtyFlags = -1;

  public ReActivityPersonalSpaceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 30 is the 29 ids in sViewsWithIds plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  public ReActivityPersonalSpaceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Positional: for example, clFollow is bindings[26] because R.id.cl_follow was put at 26, and
    // refreshLayout is bindings[1] because R.id.refresh_layout was put at 1.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
        , (androidx.constraintlayout.widget.Group) bindings[14]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[25]
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[19]
        , (com.bravobex.resource.ResLayoutStatusView) bindings[21]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (com.bravobex.base.widget.flowlayout3.FlowLayout3) bindings[17]
        , (androidx.appcompat.widget.Toolbar) bindings[18]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[27]
        , (android.view.View) bindings[7]
        , (androidx.viewpager2.widget.ViewPager2) bindings[20]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's own view tag. setRootTag then records this binding on root, so a later
    // bind on the same view can return it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules the first rebind. That rebind ends in executeBindings,
    // which only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough because nothing else can become dirty.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Non-zero means a rebind is still pending. It stays true from construction until
      // executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores both arguments and returns true for every variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because no observable fields are registered, matching the 0 passed as the local
    // field count.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the pending state; no values are pushed to views.
      mDirtyFlags = 0;
    }
  }
}
