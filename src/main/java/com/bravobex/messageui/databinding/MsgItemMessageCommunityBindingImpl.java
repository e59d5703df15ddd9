/*
 * Concrete binding for msg_item_message_community: the root takes slot 0 and the child views with
 * ids slots 1 to 11; there are no variables, so a binding pass just clears the dirty flag.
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

import com.bravobex.messageui.R;

public class MsgItemMessageCommunityBindingImpl extends MsgItemMessageCommunityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so mapBindings creates no child bindings.
    sIncludes = null;
    // Slot numbers are indexes into the bindings array; 0 is the root, and the highest, 11, makes
    // the size 12 used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_message, 2);
    sViewsWithIds.put(R.id.v_content, 3);
    sViewsWithIds.put(R.id.iv_album, 4);
    sViewsWithIds.put(R.id.iv_video_flag, 5);
    sViewsWithIds.put(R.id.tv_content, 6);
    sViewsWithIds.put(R.id.tv_time, 7);
    sViewsWithIds.put(R.id.v_view_detail_line, 8);
    sViewsWithIds.put(R.id.bt_view_detail, 9);
    sViewsWithIds.put(R.id.group_view_detail, 10);
    sViewsWithIds.put(R.id.v_space, 11);
  }

  public MsgItemMessageCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root once, placing each view whose id is mapped at its
    // slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public MsgItemMessageCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order is the parent's parameter order: the button comes first, so slot 9
    // (bt_view_detail) leads and the root from slot 0 is second. Any change to a slot number must
    // be matched here.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[9]
        , (ConstraintLayout) bindings[0]
        , (Group) bindings[10]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[1]
        , (View) bindings[3]
        , (View) bindings[11]
        , (View) bindings[8]
        );
    // Clears the root tag read during mapping, then stores this binding as the root's tag.
    clContainer.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags, set once super returns, with 0x1 and schedules a
    // binding pass.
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
      // Any nonzero value counts, so both the initial all-ones value and 0x1 report pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables, so every id is reported as accepted while nothing is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no local fields nothing is observed here, so no change can mark the binding dirty.
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      // The pass has no view to write, so it only clears the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
