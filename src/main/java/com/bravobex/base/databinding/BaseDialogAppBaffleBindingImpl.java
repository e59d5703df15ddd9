/*
 * Maps base_dialog_app_baffle: the status bar spacer, the scrolling notice text and the end spacer.
 */
package com.bravobex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.R;

/**
 * The notice dialog binding declares no variables and observes no fields, so a rebind only resets
 * mDirtyFlags. The views are found once when the binding is built.
 */
public class BaseDialogAppBaffleBindingImpl extends BaseDialogAppBaffleBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The four ids fill slots 1 to 4 in the order listed here, leaving slot 0 for the root.
    sViewsWithIds.put(R.id.end_view, 1);
    sViewsWithIds.put(R.id.scroll_view, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
    sViewsWithIds.put(R.id.view_status_bar, 4);
  }

  public BaseDialogAppBaffleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests 5 slots: the root plus the four ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public BaseDialogAppBaffleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the superclass constructor: the root ConstraintLayout from
    // slot 0, the end spacer from slot 1, the scroll view from 2, the content text from 3 and the
    // status bar spacer from 4.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[1]
        , (android.widget.ScrollView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        );
    // Only the root, clRootDialog, has its lookup tag cleared, because it is the only view located
    // through the root.
    this.clRootDialog.setTag(null);
    setRootTag(root);
    // invalidateAll runs last, after every field is assigned, so the pending rebind sees a fully
    // built binding.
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
      // The flag is read under the same lock that invalidateAll and executeBindings write it
      // under, so a caller on another thread sees a settled value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts any variable id and reports it as handled, but stores nothing.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change because the binding registered 0 local fields.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // After this, hasPendingBindings returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
