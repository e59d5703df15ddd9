/*
 * Implements the push item binding by collecting its views into a nine-slot array and passing them
 * to the parent constructor in the parent's parameter order. The static table maps each child view
 * id to a slot, with slot 0 kept for the root ConstraintLayout, and mapBindings fills the array
 * from the view tree. The layout has no variables or observable fields, so a binding pass writes
 * nothing to the views. mDirtyFlags only records whether a rebind is still pending, and every
 * access to it is synchronized on this.
 */
package com.bravobex.messageui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beans.widget.textview.FolderTextView;
import com.bravobex.messageui.R;

public class MsgItemMessagePushBindingImpl extends MsgItemMessagePushBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must agree with the indexes read in the array constructor; for example,
    // tv_title goes to slot 1, which becomes tvTitle, and bt_view_detail goes to slot 6, which
    // becomes btViewDetail.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.iv_album, 2);
    sViewsWithIds.put(R.id.tv_message, 3);
    sViewsWithIds.put(R.id.tv_time, 4);
    sViewsWithIds.put(R.id.v_view_detail_line, 5);
    sViewsWithIds.put(R.id.bt_view_detail, 6);
    sViewsWithIds.put(R.id.group_view_detail, 7);
    sViewsWithIds.put(R.id.v_space, 8);
  }

  public MsgItemMessagePushBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the array size: slot 0 for the root plus the eight ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public MsgItemMessagePushBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[6]
        , (ConstraintLayout) bindings[0]
        , (Group) bindings[7]
        , (AppCompatImageView) bindings[2]
        , (FolderTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[1]
        , (View) bindings[8]
        , (View) bindings[5]
        );
    // The root's tag is cleared first, and then setRootTag records this binding on the root view.
    clContainer.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, so the first rebind it schedules sees a complete
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit this binding uses; setting it marks the whole layout as needing
        // a pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the all-ones value the field starts with.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true for any id and value, yet nothing is stored or shown.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the entire pass; after this, hasPendingBindings returns false until
      // the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
