/*
 * Completes the service item binding by gathering its views into an eight-slot array and handing
 * them to the parent constructor. mapBindings fills the slots using the id table below, and slot 0
 * holds the root ConstraintLayout. No variables or observable fields exist, so binding passes only
 * reset mDirtyFlags, which is read and written under a lock on this.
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

public class MsgItemMessageServiceBindingImpl extends MsgItemMessageServiceBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the constructor's reads; for example, tv_message takes slot 2 and is
    // passed on as tvMessage.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_message, 2);
    sViewsWithIds.put(R.id.tv_time, 3);
    sViewsWithIds.put(R.id.v_view_detail_line, 4);
    sViewsWithIds.put(R.id.bt_view_detail, 5);
    sViewsWithIds.put(R.id.group_view_detail, 6);
    sViewsWithIds.put(R.id.v_space, 7);
  }

  public MsgItemMessageServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is slot 0 for the root plus the seven ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public MsgItemMessageServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's parameter order, not slot order; for example, slot 5 comes first
    // because btViewDetail is the first view parameter.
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
    // The root's tag is cleared, and then setRootTag links this binding to the root view.
    clContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the one flag bit, and requestRebind then schedules a pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work for any nonzero flag value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every call reports success, but no value is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields, nothing is ever reported as changed.
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      // The pass writes no views; it only marks the binding as up to date.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
