/*
 * Maps base_pdf_list_item_page: one rendered PDF page with its loading indicator.
 */
package com.bravobex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.R;

public class BasePdfListItemPageBindingImpl extends BasePdfListItemPageBinding {

  /**
   * No included layouts exist.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * page_view takes slot 1 and the progress bar takes slot 2. The root FrameLayout stays in slot
   * 0.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.page_view, 1);
    sViewsWithIds.put(R.id.pdf_view_page_loading_progress, 2);
  }

  public BasePdfListItemPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus two id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public BasePdfListItemPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Unlike the other bindings, the root in slot 0 is passed to the base class as a field,
    // containerView, instead of being kept in a local field.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        );
    // Clears the tag on the root through its base class field before setRootTag stores this
    // binding on the root.
    this.containerView.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initializer with 0x1 and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only one flag is needed because there are no variables.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending from construction until executeBindings has run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any id and keeps nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no field is observed.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags under the lock. No view is updated.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * All ones before the constructor's invalidateAll sets it to 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
