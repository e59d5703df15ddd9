/*
 * Concrete binding for the icon-title layout. The constructors pick six views out of the roots
 * array, clear their tags and start with a full invalidation. mDirtyFlags tracks pending work
 * under a lock on the binding: invalidateAll sets bit 0x2 and requests a rebind, and
 * executeBindings only resets the flags. setVariable routes the listener id to setListener, which
 * stores the field but sets no dirty bit.
 */
package com.bravobex.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.widget.VehicleRemoteControlIconView;

public class VeViewRemoteControlIconTitleBindingImpl extends VeViewRemoteControlIconTitleBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1 so every bit reads as pending until the constructor's invalidateAll sets it to
   * 0x2.
   */
  public long mDirtyFlags = -1L;

  public VeViewRemoteControlIconTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Collects six views from the roots into an array with no id table and no includes, so the
    // slot order alone decides which field each view ends up in.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
  }

  public VeViewRemoteControlIconTitleBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // Slot 0 is the icon, 1 the title, 2 the description, 3 the arrow, 4 viewSelectTime and 5
    // viewDontShowDialog; if the layout's order changes, these casts no longer match.
    super(bindingComponent, roots[0], 0, (AppCompatImageView) bindings[3], (VehicleRemoteControlIconView) bindings[0], (TextView) bindings[2], (TextView) bindings[1], (View) bindings[5], (View) bindings[4]);
    this.imgArrow.setTag(null);
    this.ivIcon.setTag(null);
    this.tvDes.setTag(null);
    this.tvTitle.setTag(null);
    this.viewDontShowDialog.setTag(null);
    this.viewSelectTime.setTag(null);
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

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true only for BR.listener so the caller knows the variable was taken; any other object
   * passed under that id fails the cast.
   */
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

  /**
   * Clears every pending bit, so hasPendingBindings returns false after this pass.
   */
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
