/*
 * Maps the views of base_actionbar_layout into the binding fields.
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
 * Concrete binding with no variables. Its dirty flag only records whether the first binding pass
 * is still pending.
 */
public class BaseActionbarLayoutBindingImpl extends BaseActionbarLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is the view's slot in the array that mapBindings fills. Slot 0 is reserved for
    // the root, so these ids start at 1.
    sViewsWithIds.put(R.id.default_action_bar, 1);
    sViewsWithIds.put(R.id.content_container, 2);
  }

  public BaseActionbarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 3 slots, one for the root and one for each of the two views with ids. mapBindings
    // walks the inflated tree and puts each view in its slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public BaseActionbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (com.bravobex.base.ui.widget.DefaultActionBar) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        );
    // Clears the marker tag the root carried from inflation, since the view is now mapped.
    this.rootContainer.setTag(null);
    // Stores this binding on the root so that DataBindingUtil.getBinding(root) can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One flag is enough because no variable can change. requestRebind then schedules
      // executeBindings.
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * This value is set after the super constructor returns, then replaced with 0x1 by invalidateAll
   * at the end of the constructor.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
