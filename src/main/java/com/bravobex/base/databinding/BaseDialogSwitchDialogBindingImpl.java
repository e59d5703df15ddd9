/*
 * Maps base_dialog_switch_dialog: title image and title, the scrolling content text and the button.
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
 * The switch dialog binding has no variables, so it only finds its views and tracks the dirty
 * flag.
 */
public class BaseDialogSwitchDialogBindingImpl extends BaseDialogSwitchDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids fill slots 1 to 5: title image, scroll view, button, content text, title. The root
    // is slot 0.
    sViewsWithIds.put(R.id.iv_title, 1);
    sViewsWithIds.put(R.id.scroll_view, 2);
    sViewsWithIds.put(R.id.tv_btn, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
  }

  public BaseDialogSwitchDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests 6 slots: the root plus five ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public BaseDialogSwitchDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the superclass constructor. The root ConstraintLayout comes
    // from slot 0, the title image from slot 1 as a FreeCornerImageView, and the three text views
    // from slots 3, 4 and 5.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.bravobex.base.ui.widget.FreeCornerImageView) bindings[1]
        , (android.widget.ScrollView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // The root is both clRootDialog and the view whose lookup tag is cleared.
    this.clRootDialog.setTag(null);
    setRootTag(root);
    // Ends construction with one pending, empty rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The value 0x1 marks pending work until executeBindings zeroes it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true whenever the flag is non-zero, checked under the lock.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Reports every id as handled without storing it.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every call, as no field is observed.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags go to 0, so hasPendingBindings is false afterwards.
      mDirtyFlags = 0;
    }
  }

  /**
   * Holds all ones until invalidateAll replaces it in the constructor.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
