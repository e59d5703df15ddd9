/*
 * Builds the tab view binding from an inflated tree and tracks whether a rebind is pending. The
 * root takes slot 0 and the three id'd children take slots 1 to 3. Those are cast and passed to
 * the parent constructor. The root's layout tag is cleared, this binding is recorded on the root,
 * and the binding starts dirty. No data is bound, so executeBindings just resets the flag.
 */
package com.bravobex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.R;

public class BaseTabViewBindingImpl extends BaseTabViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // For example, tv_unread_count goes to slot 2 and becomes tvUnreadCount.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_tab_title, 1);
    sViewsWithIds.put(R.id.tv_unread_count, 2);
    sViewsWithIds.put(R.id.view_tab_indicator, 3);
  }

  public BaseTabViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 4 slots: the root plus three ids.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public BaseTabViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 must be a BaseTabView, because the cast runs before any field is set.
    super(bindingComponent, root, 0
      , (com.bravobex.base.ui.widget.BaseTabView) bindings[0]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.view.View) bindings[3]
      );
    // Clears the root's layout tag, since baseTabView is the root. setRootTag then stores this
    // binding on it.
    this.baseTabView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit covers the whole layout.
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
    // Nothing is kept, and every id is accepted.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Marks the binding clean. There are no expressions, so no view changes.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
