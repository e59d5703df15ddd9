/*
 * Concrete binding for msg_item_message_like: the root takes slot 0 and the child views with ids
 * slots 1 to 9; there are no variables, so a binding pass just clears the dirty flag.
 */
package com.bravobex.messageui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravobex.messageui.R;

public class MsgItemMessageLikeBindingImpl extends MsgItemMessageLikeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so mapBindings creates no child bindings.
    sIncludes = null;
    // Child id to slot; slot 0 is the root, and the top slot, 9, gives the size 10 below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_avatar, 1);
    sViewsWithIds.put(R.id.iv_label, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_comment, 4);
    sViewsWithIds.put(R.id.v_content, 5);
    sViewsWithIds.put(R.id.iv_album, 6);
    sViewsWithIds.put(R.id.iv_video_flag, 7);
    sViewsWithIds.put(R.id.tv_content, 8);
    sViewsWithIds.put(R.id.tv_message, 9);
  }

  public MsgItemMessageLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One walk of the tree under root; views whose ids are not in the map get no slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public MsgItemMessageLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's parameter order: the cover (iv_album, slot 6) comes second, so
    // bindings[6] follows the root's bindings[0]. A renumbered slot must be changed here too.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[7]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[3]
        , (View) bindings[5]
        );
    // Clears the tag read while mapping and stores this binding on root.
    clContainer.setTag(null);
    setRootTag(root);
    // Turns the all-ones value the field initializer set after super returned into 0x1 and
    // schedules a binding pass.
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
        // Any nonzero flag counts as pending.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // No variables: any id is reported as set, nothing is stored.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so nothing reports a change.
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      // Writes no view; only clears the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
