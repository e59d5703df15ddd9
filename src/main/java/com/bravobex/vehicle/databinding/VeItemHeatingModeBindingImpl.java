/*
 * Wires the ve_item_heating_mode layout to its views. It fills a six-slot array (root plus five
 * ids), hands the views to the parent's fields, and keeps a dirty-flag word. invalidateAll sets
 * one bit and executeBindings clears it. With no variables and no observed fields, that flag is
 * the only state it tracks.
 */
package com.bravobex.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public class VeItemHeatingModeBindingImpl extends VeItemHeatingModeBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // img_heating takes slot 1; slot 0 is kept for the root, so the array needs 6 slots.
    sViewsWithIds.put(R.id.img_heating, 1);
    sViewsWithIds.put(R.id.iv_loading, 2);
    sViewsWithIds.put(R.id.img_warning, 3);
    sViewsWithIds.put(R.id.tv_heating_title, 4);
    sViewsWithIds.put(R.id.tv_heating_description, 5);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public VeItemHeatingModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Sized 6: the root plus slots 1 through 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public VeItemHeatingModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, so imgWarning is bindings[3] and ivLoading is
    // bindings[2].
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.bravobex.base.ui.widget.LottieImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no variables, a single bit is enough to mark the binding as pending.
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
    // Always false since the constructor registered zero observed fields.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only zeroes the flags, after which hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
