/*
 * Concrete binding for re_activity_publish_motion. It maps the inflated tree into nine slots
 * through sViewsWithIds, passes them to the superclass in parameter order, tags the root and marks
 * itself dirty. Since the layout has no variables, setVariable, onFieldChange and executeBindings
 * never touch a view. A rebind only clears the dirty bit, which is read and written inside
 * synchronized(this).
 */
package com.bravobex.recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;

public class ReActivityPublishMotionBindingImpl extends ReActivityPublishMotionBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot table; slot 0 is the root, so these run from 1 to 8.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These numbers must match the bindings[n] indices in the constructor.
    sViewsWithIds.put(R.id.edit_publish, 1);
    sViewsWithIds.put(R.id.txt_count, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.shadow, 4);
    sViewsWithIds.put(R.id.user_list, 5);
    sViewsWithIds.put(R.id.loading, 6);
    sViewsWithIds.put(R.id.tv_title, 7);
    sViewsWithIds.put(R.id.loading_group, 8);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Replaced by 0x1 in the constructor's invalidateAll before any read.
   */
  public long mDirtyFlags = -1;

  public ReActivityPublishMotionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the eight mapped ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ReActivityPublishMotionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Positional: loading is bindings[6] because R.id.loading was put at 6, and txtCount is
    // bindings[2] because R.id.txt_count was put at 2.
    super(bindingComponent, root, 0
        , (com.bravobex.base.ui.widget.mention.MentionEditText) bindings[1]
        , (com.bravobex.base.ui.widget.LottieImageView) bindings[6]
        , (androidx.constraintlayout.widget.Group) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.bravobex.base.ui.widget.ShadowConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so that bind on the same view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit covers everything, because nothing else can become dirty.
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
    // False because no observable fields are tracked; the local field count is 0.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag makes hasPendingBindings false; no view is written.
      mDirtyFlags = 0;
    }
  }
}
