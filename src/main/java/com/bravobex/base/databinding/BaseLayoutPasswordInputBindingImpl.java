/*
 * Maps the views of base_layout_password_input into the binding fields.
 */
package com.bravobex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.R;

public class BaseLayoutPasswordInputBindingImpl extends BaseLayoutPasswordInputBinding {

  /**
   * This layout has no included layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 1 to 4 hold et_password, iv_clear_password, iv_password and tv_error_password. Slot 0 is
   * the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_password, 1);
    sViewsWithIds.put(R.id.iv_clear_password, 2);
    sViewsWithIds.put(R.id.iv_password, 3);
    sViewsWithIds.put(R.id.tv_error_password, 4);
  }

  /**
   * The root LinearLayout from slot 0.
   */
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public BaseLayoutPasswordInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus four id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public BaseLayoutPasswordInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed straight through in order 1 to 4, matching the base class parameters
    // etPassword, ivClearPassword, ivPassword and tvErrorPassword.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once it has been mapped. setRootTag then stores this binding on the
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Resets the flags from all ones to 0x1 and asks for a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single flag, since no variables are declared.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true until executeBindings has cleared the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id is accepted, and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so this never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and zeroes the flags under the lock. No view is touched afterwards.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * All ones until invalidateAll runs in the constructor.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
