/*
 * Maps the views of base_activity_scan_exception_layout into the binding fields.
 */
package com.bravobex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.BR;
import com.bravobex.base.R;

/**
 * Concrete binding with one variable. setListener and setVariable store the listener, and
 * executeBindings puts it on both buttons whenever a flag is set.
 */
public class BaseActivityScanExceptionLayoutBindingImpl extends BaseActivityScanExceptionLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only tv gets an id entry here. cancel and submit are found through the tags the layout gave
    // them for their bindings, and they land in slots 1 and 2.
    sViewsWithIds.put(R.id.tv, 3);
  }

  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public BaseActivityScanExceptionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 4 slots: root, cancel, submit and tv.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public BaseActivityScanExceptionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the mapping tags on the two buttons and the root. tv was found by its id, so it has
    // no such tag to clear.
    this.cancel.setTag(null);
    this.mboundView0.setTag(null);
    this.submit.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 0x2 (flag 1 in the mapping) is set only here. It makes the first pass apply the
      // listener even while it is still null.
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
    // Any other id returns false, so the caller knows nothing was set. A value passed for
    // BR.listener that is not an OnClickListener fails the cast.
    if (BR.listener == variableId) {
      setListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable View.OnClickListener Listener) {
    this.mListener = Listener;
    // Flag 0x1 marks only the listener as changed.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies callbacks registered on this binding through addOnPropertyChangedCallback that the
    // listener property changed.
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listener is read after the flags are cleared, so a setListener arriving during the pass
    // either is picked up here or sets the flag again for the next pass.
    View.OnClickListener listener = mListener;

    // The mask 0x3 covers both flags. For example, after construction the flags are 0x2, and 0x2 &
    // 0x3 = 2, so both buttons get the current listener. After setListener alone the flags are
    // 0x1, and the buttons get the listener the same way.
    if ((dirtyFlags & 0x3L) != 0) {
      this.cancel.setOnClickListener(listener);
      this.submit.setOnClickListener(listener);
    }
  }

  /**
   * This value is overwritten by invalidateAll in the constructor, so it never reaches
   * executeBindings.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): null
  flag mapping end*/
}
