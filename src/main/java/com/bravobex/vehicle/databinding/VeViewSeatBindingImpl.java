/*
 * Concrete seat binding that passes the bound click listener on to the icon container and the
 * close button. setListener stores the listener, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings reads and clears the bits under the lock; if either
 * bit is set, it wraps the listener in a reused OnClickListenerImpl and installs that wrapper on
 * both views, or installs null when no listener is set. The constructor maps nine views using
 * sViewsWithIds and ends with a full invalidation.
 */
package com.bravobex.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.ui.widget.LottieImageView;
import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;

public class VeViewSeatBindingImpl extends VeViewSeatBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Views found by id go into the slots listed here. Slots 0 to 2 hold the seat container, the
    // icon container and the close button, and those three are the only views whose tags the
    // constructor clears.
    sViewsWithIds.put(R.id.iv_seat_lottie, 3);
    sViewsWithIds.put(R.id.guideline, 4);
    sViewsWithIds.put(R.id.iv_icon, 5);
    sViewsWithIds.put(R.id.tv_level, 6);
    sViewsWithIds.put(R.id.space_bottom, 7);
    sViewsWithIds.put(R.id.space_top, 8);
  }

  /**
   * Created on the first pass that has a non-null listener and then kept, so later passes only
   * swap its inner value.
   */
  public OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

  public long mDirtyFlags = -1L;

  public VeViewSeatBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the three views in slots 0 to 2 plus the six mapped by id in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public VeViewSeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
  ) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (Guideline) bindings[4], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[5], (LottieImageView) bindings[3], (Space) bindings[7], (Space) bindings[8], (AppCompatTextView) bindings[6]);
    this.constraintIcon.setTag(null);
    this.constraintSeat.setTag(null);
    this.ivClose.setTag(null);
    setRootTag(root);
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
      mDirtyFlags |= 0x1L;
    }
    // Tells observers that the bindable listener changed, then schedules executeBindings; the bit
    // set above is what makes that pass reconnect the click listeners.
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Copies the flags and zeroes them inside the lock, so a setListener that arrives during the
    // pass sets a fresh bit for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = mListener;
    OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

    // 0x3 covers both bits. After setListener alone the flags are 0x1, and 0x1 & 0x3 = 1, so the
    // listener is applied again; after invalidateAll, 0x2 & 0x3 = 2, which also passes.
    if ((dirtyFlags & 0x3L) != 0) {
        // When listener is null the local stays null, so both views get a null click listener and
        // the stored wrapper keeps its old value.
        if (listener != null) {
            // reuse the wrapper once created
            if (this.mListenerOnClickAndroidViewViewOnClickListener == null) {
                this.mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            listenerOnClickAndroidViewViewOnClickListener = this.mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Both views share one wrapper, so a click on either reaches the same listener.
        this.constraintIcon.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        this.ivClose.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public android.view.View.OnClickListener value;
        /**
         * Returns null for a null value so the result can go straight to setOnClickListener;
         * otherwise it returns this wrapper.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes each click on to the current value, which executeBindings sets before the
            // wrapper is installed on any view.
            this.value.onClick(arg0);
        }
    }
  /* flag mapping
      flag 0 (0x1L)variable.listener
      flag 1 (0x2L)invalidateAll
  flag mapping end*/
}
