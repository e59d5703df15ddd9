/*
 * Builds the list activity binding from an inflated tree and tracks whether a rebind is pending.
 * mapBindings collects the root and four id'd views into an array, and the second constructor
 * routes those slots into the parent's fields. The root is tagged with this binding, and the
 * object starts dirty. Nothing is bound from data, so executeBindings only clears the flag.
 */
package com.bravobex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.R;

public class BaseSimpleListActivityBindingImpl extends BaseSimpleListActivityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root. Ids take slots 1 to 4; for example, refresh_layout is slot 2 and becomes
   * refreshLayout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llContainer, 1);
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.end_view, 4);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BaseSimpleListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 5 slots: the root plus the four ids above. A smaller count would leave a view out of the
      // array.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public BaseSimpleListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot indices must line up with sViewsWithIds. end_view in slot 4 is cast to
    // BaseLoadMoreEndView, so a different view type under that id would throw ClassCastException.
    super(bindingComponent, root, 0
      , (com.bravobex.base.ui.widget.BaseLoadMoreEndView) bindings[4]
      , (android.widget.FrameLayout) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain layout tag before setRootTag stores this binding on the root for
    // later lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is set, since a single flag covers the whole layout.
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
    // Holds nothing, and returns true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered (local field count 0).
    return false;
  }

  @Override
  public void executeBindings() {
    // hasPendingBindings turns false only after this reset. Until then it reflects the
    // all-bits-set start value or a later invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
