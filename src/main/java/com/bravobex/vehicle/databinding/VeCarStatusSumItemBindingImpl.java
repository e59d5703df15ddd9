/*
 * Concrete binding for ve_car_status_sum_item: it finds the nine views of the hierarchy by id,
 * passes eight of them to the parent constructor and keeps the root ConstraintLayout itself. With
 * no variables and no observed fields, its dirty flag only records whether a rebind is pending,
 * and executeBindings clears that flag without touching any view.
 */
package com.bravobex.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public class VeCarStatusSumItemBindingImpl extends VeCarStatusSumItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id gets a slot in the bindings array; slot 0 is the root, so the eight ids take slots 1
    // to 8, which is why mapBindings is asked for 9 entries.
    sViewsWithIds.put(R.id.view_info_bg, 1);
    sViewsWithIds.put(R.id.view_line, 2);
    sViewsWithIds.put(R.id.txt_range, 3);
    sViewsWithIds.put(R.id.iv_charging_m, 4);
    sViewsWithIds.put(R.id.txt_range_tip, 5);
    sViewsWithIds.put(R.id.txt_total_range, 6);
    sViewsWithIds.put(R.id.iv_charging_total_m, 7);
    sViewsWithIds.put(R.id.txt_total_range_tip, 8);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public VeCarStatusSumItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the hierarchy from root once and fills the 9-slot array using the id
    // table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public VeCarStatusSumItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array order differs from argument order: slot 4 is ivChargingM, 7 ivChargingTotalM, 3
    // txtRange, and so on, following the id table above.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared and setRootTag then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first rebind so the binding starts in a consistent state.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing anything.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only the pending flag is cleared; there is no expression to evaluate.
      mDirtyFlags = 0;
    }
  }
}
