/*
 * Fills ReItemBannerExcitingActivityBinding from an inflated re_item_banner_exciting_activity
 * tree. The six ids map to slots 1 to 6 of a seven-slot array, and the ShadowConstraintLayout root
 * in slot 0 is kept as mboundView0. There are no variables or observed fields, so the dirty flag
 * only tracks whether a rebind was requested, and executeBindings resets it without touching any
 * view.
 */
package com.bravobex.recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.ui.widget.ShadowConstraintLayout;
import com.bravobex.recommend.R;

public class ReItemBannerExcitingActivityBindingImpl extends ReItemBannerExcitingActivityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv, 1);
    sViewsWithIds.put(R.id.tv_event_title, 2);
    sViewsWithIds.put(R.id.iv_event_location, 3);
    sViewsWithIds.put(R.id.tv_event_location, 4);
    sViewsWithIds.put(R.id.iv_event_time, 5);
    sViewsWithIds.put(R.id.tv_event_time, 6);
  }
  @NonNull
  public final ShadowConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ReItemBannerExcitingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the root slot plus the six registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ReItemBannerExcitingActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
    );
    this.mboundView0 = (ShadowConstraintLayout) bindings[0];
    // Clears the root's mapping tag so that setRootTag can record this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variableId without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
