/*
 * Wires the ve_item_car_list layout to its views. It collects every view with an id from an
 * existing tree into an array, hands those views to the parent's fields, and tracks pending work
 * in a dirty-flag word. The flag word starts with all bits set. invalidateAll at the end of
 * construction reduces it to one bit, and executeBindings returns it to zero. Only one variable,
 * listener, is recognized, and no observable fields are tracked, so field changes never cause a
 * rebind.
 */
package com.bravobex.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;

public class VeItemCarListBindingImpl extends VeItemCarListBinding {
  /**
   * There are no included sub-layouts, so mapBindings has nothing to expand for includes.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so 24 ids
   * need 25 slots.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // For example, view_bg maps to slot 1, so bindings[1] is later passed in as the viewBg
    // argument.
    sViewsWithIds.put(R.id.view_bg, 1);
    sViewsWithIds.put(R.id.iv_bg, 2);
    sViewsWithIds.put(R.id.cl_item_bg, 3);
    sViewsWithIds.put(R.id.iv_vehicle_img, 4);
    sViewsWithIds.put(R.id.iv_vehicle_red_point, 5);
    sViewsWithIds.put(R.id.tv_vehicle_name, 6);
    sViewsWithIds.put(R.id.tv_vehicle_arrow, 7);
    sViewsWithIds.put(R.id.tv_vehicle_use, 8);
    sViewsWithIds.put(R.id.tv_vehicle_vin, 9);
    sViewsWithIds.put(R.id.tv_copy_image_btn, 10);
    sViewsWithIds.put(R.id.tv_copy_image, 11);
    sViewsWithIds.put(R.id.tv_vehicle_share_time, 12);
    sViewsWithIds.put(R.id.tv_tag, 13);
    sViewsWithIds.put(R.id.view_verified_click, 14);
    sViewsWithIds.put(R.id.tv_vehicle_verified_title, 15);
    sViewsWithIds.put(R.id.tv_vehicle_verified_content, 16);
    sViewsWithIds.put(R.id.line_remote_control, 17);
    sViewsWithIds.put(R.id.tv_remote_protocol_title, 18);
    sViewsWithIds.put(R.id.tv_remote_protocol_content, 19);
    sViewsWithIds.put(R.id.tv_not_signed, 20);
    sViewsWithIds.put(R.id.line_data_renewal, 21);
    sViewsWithIds.put(R.id.tv_data_renewal_title, 22);
    sViewsWithIds.put(R.id.tv_data_renewal_content, 23);
    sViewsWithIds.put(R.id.view_data_renewal_click, 24);
  }

  /**
   * The layout's root ConstraintLayout, taken from slot 0 of the bindings array.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public VeItemCarListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 25 must cover slot 0 for the root plus slots 1 through 24 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  public VeItemCarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order, not slot order: clItemBg comes first and
    // is bindings[3] because cl_item_bg was mapped to 3; the 0 is the count of observed fields.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[17]
        , (android.widget.ImageView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.Group) bindings[24]
        , (androidx.constraintlayout.widget.Group) bindings[14]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag once mapBindings has finished reading the tree.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so a later lookup from that view returns the same instance.
    setRootTag(root);
    // Runs last, after every field is set, so the first scheduled rebind sees a fully built
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so each call leaves exactly one bit set; any nonzero value
        // makes hasPendingBindings report true.
        mDirtyFlags = 0x2L;
    }
    // Called outside the lock, so scheduling never happens while this object is held.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock as invalidateAll and executeBindings, so it never sees a
      // half-finished update.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the listener id is handled; any other id leaves the binding unchanged and returns
    // false, telling the caller the variable was ignored.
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
    // Only stores the value; it sets no dirty bit and requests no rebind.
    this.mListener = Listener;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since the constructor registered zero observed fields.
    return false;
  }

  @Override
  public void executeBindings() {
    // Zeroing the flags is the whole rebind; hasPendingBindings then returns false until
    // invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
