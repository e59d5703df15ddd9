/*
 * Implements the air control binding by attaching one click listener to the switch view and two of
 * the text views. Bit 0x1 of mDirtyFlags marks a new listener and bit 0x2 a full invalidate;
 * setters set bits under the lock and request a rebind. executeBindings then takes and clears the
 * bits and reassigns the listener when either bit is set. No observable fields are tracked.
 */
package com.bravobex.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.VeHorizontalScrollPicker;
import com.bravobex.vehicle.widget.VehicleRemoteControlSwitchView;

public class VeViewAirControlBindingImpl extends VeViewAirControlBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Views without binding expressions are found by id into slots 4 to 7; slots 1 to 3 hold the
    // views that receive the listener.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_temp_title, 4);
    sViewsWithIds.put(R.id.wheel_time, 5);
    sViewsWithIds.put(R.id.line_horizontal, 6);
    sViewsWithIds.put(R.id.line_vertical, 7);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public VeViewAirControlBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root at 0, three listener targets at 1 to 3 and the id-only views at 4 to
    // 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public VeViewAirControlBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, which is why onFieldChange always returns false; note that tvAirRuntime
    // takes slot 3 and tvReservationAc slot 2.
    super(bindingComponent, root, 0
        , (View) bindings[6]
        , (View) bindings[7]
        , (VehicleRemoteControlSwitchView) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (VeHorizontalScrollPicker) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the layout tags on the views that were located by tag rather than by id.
    this.mboundView0.setTag(null);
    this.switchView.setTag(null);
    this.tvAirRuntime.setTag(null);
    this.tvReservationAc.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2, so the first pass assigns the listener even when it is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // Only BR.listener is handled; any other id returns false without changing the flags.
    if (BR.listener == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // For example, setting a listener after construction turns flags 0x2 into 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener Listener = mListener;
    // Mask 0x3: with flags 0x1 or 0x2 the same listener, possibly null, is set on all three views.
    if ((dirtyFlags & 0x3L) != 0) {

      this.switchView.setOnClickListener(Listener);
      this.tvAirRuntime.setOnClickListener(Listener);
      this.tvReservationAc.setOnClickListener(Listener);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no field change ever triggers a rebind.
    return false;
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
  flag 0 (0x1L): listener
  flag 1 (0x2L): null
  flag mapping end*/
}
