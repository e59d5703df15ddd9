/*
 * Backs the system item binding by mapping its views into an eight-slot array and passing them to
 * the parent constructor. The id table decides each view's slot, and the root ConstraintLayout
 * takes slot 0. With no variables or observable fields, the only state is mDirtyFlags, guarded by
 * synchronized blocks on this.
 */
package com.bravobex.messageui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravobex.messageui.R;

public class MsgItemMessageSystemBindingImpl extends MsgItemMessageSystemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot here must equal the index the constructor reads; for example, v_space is slot 7
    // and becomes vSpace.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_message, 2);
    sViewsWithIds.put(R.id.tv_time, 3);
    sViewsWithIds.put(R.id.v_view_detail_line, 4);
    sViewsWithIds.put(R.id.bt_view_detail, 5);
    sViewsWithIds.put(R.id.group_view_detail, 6);
    sViewsWithIds.put(R.id.v_space, 7);
  }

  public MsgItemMessageSystemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots cover the root at index 0 plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public MsgItemMessageSystemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in the parent's parameter order; for example, bindings[4] is last because
    // vViewDetailLine is the final view parameter.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (Group) bindings[6]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (View) bindings[7]
        , (View) bindings[4]
        );
    // The root's tag is cleared before setRootTag stores this binding on the root view, and
    // invalidateAll comes last so the scheduled pass sees a complete binding.
    clContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero flags mean a pass has been requested but not yet run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports true for every variable, even though none is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so the answer is always false.
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags completes the pass; no view state changes.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
