/*
 * Concrete binding for msg_item_message_order: the root takes slot 0 and the child views with ids
 * slots 1 to 8; there are no variables, so a binding pass just clears the dirty flag.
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

public class MsgItemMessageOrderBindingImpl extends MsgItemMessageOrderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so mapBindings creates no child bindings.
    sIncludes = null;
    // Child id to slot; slot 0 is the root, and the top slot, 8, gives the size 9 below.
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

  public MsgItemMessageOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings is static, so it runs inside this(...) and walks the tree under root once.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public MsgItemMessageOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's parameter order: bt_view_detail, slot 6, comes first and the root,
    // slot 0, second. A renumbered slot must be changed here too, or the cast fails or a field
    // gets the wrong view.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[6]
        , (ConstraintLayout) bindings[0]
        , (Group) bindings[7]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[1]
        , (View) bindings[8]
        , (View) bindings[5]
        );
    // Clears the tag read while mapping, then stores this binding on root.
    clContainer.setTag(null);
    setRootTag(root);
    // Replaces the all-ones value the field initializer set after super returned with 0x1 and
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
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // No variables: every id is reported as set and nothing is stored.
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
      // Writes no view; only clears the flag so hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
