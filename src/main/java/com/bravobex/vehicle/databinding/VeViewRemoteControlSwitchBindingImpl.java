/*
 * Concrete switch binding: it takes two views out of the roots array, clears their tags and starts
 * fully invalidated. Dirty bits live in mDirtyFlags under a lock on the binding. invalidateAll
 * sets 0x2 and schedules a rebind, and executeBindings just zeroes the bits. setListener stores
 * the listener without setting a bit, so this class never hands it to a view.
 */
package com.bravobex.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.ui.widget.LottieImageView;
import com.bravobex.vehicle.BR;

public class VeViewRemoteControlSwitchBindingImpl extends VeViewRemoteControlSwitchBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll sets the value to 0x2.
   */
  public long mDirtyFlags = -1L;

  public VeViewRemoteControlSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }

  public VeViewRemoteControlSwitchBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Slot 0 is the switch image and slot 1 the loading view; the two-slot array built by the
    // other constructor must keep this order.
    super(bindingComponent, roots[0], 0, (LottieImageView) bindings[1], (AppCompatImageView) bindings[0]);
    this.ivLoading.setTag(null);
    this.ivSwitch.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Reads the flags under the same lock the writers use. It returns true while any bit remains,
   * for example 0x2 right after construction.
   */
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
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
