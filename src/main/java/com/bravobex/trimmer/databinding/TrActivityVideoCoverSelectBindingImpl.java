/*
 * Concrete binding for tr_activity_video_cover_select, with no variables. The constructor lets
 * mapBindings gather the root and six views with ids into an array, passes them to the base class
 * in the order its constructor expects, clears the root tag and marks itself dirty. Rebinding only
 * clears the dirty flag, because nothing is bound.
 */
package com.bravobex.trimmer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravobex.trimmer.R;

public class TrActivityVideoCoverSelectBindingImpl extends TrActivityVideoCoverSelectBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the six views
    // take slots 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_surface_view, 1);
    sViewsWithIds.put(R.id.video_loader, 2);
    sViewsWithIds.put(R.id.layout, 3);
    sViewsWithIds.put(R.id.txt_shoot_tip, 4);
    sViewsWithIds.put(R.id.bitmap_list, 5);
    sViewsWithIds.put(R.id.seekbar, 6);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public TrActivityVideoCoverSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size: the root plus the six views in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public TrActivityVideoCoverSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatSeekBar) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.VideoView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag on the root ConstraintLayout, which the mapper checked before choosing
    // this class.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Accepts any variable id and returns true without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * Starts with all bits set. The constructor's invalidateAll sets it to 1, and executeBindings
   * resets it to 0.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
