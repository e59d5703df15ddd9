/*
 * Binds VeCarStatusTitleBean values onto txtTitle, which is also the layout root. setTipData,
 * called directly or through setVariable with BR.tipData, stores the bean, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings copies and clears the
 * flags under the lock, reads the four bean properties once and applies them to the TextView when
 * either bit is set.
 */
package com.bravobex.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.bean.VeCarStatusTitleBean;
import com.bravobex.vehicle.utils.BindingAdapterKt;

public class VeCarStatusTitleItemBindingImpl extends VeCarStatusTitleItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public VeCarStatusTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot suffices because the only view is the root TextView at index 0, so no id table is
    // needed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public VeCarStatusTitleItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    this.txtTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping a pending 0x1 bit, but 0x2 alone still triggers the
        // full update because executeBindings tests the mask 0x3.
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
    // Any other id returns false so the caller knows this layout has no such variable.
    if (BR.tipData == variableId) {
      setTipData((com.bravobex.vehicle.bean.VeCarStatusTitleBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTipData(@Nullable VeCarStatusTitleBean TipData) {
    // The bean is stored before the dirty bit is set, so the rebind triggered by that bit reads
    // the new value.
    this.mTipData = TipData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.tipData);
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
      // Copying and clearing in one locked step means a setter call arriving during the update
      // sets a fresh bit and schedules another rebind rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bravobex.vehicle.bean.VeCarStatusTitleBean tipData = mTipData;
    int tipDataTextColor = 0;
    int tipDataGravity = 0;
    java.lang.String tipDataInfo = null;
    float tipDataTextSize = 0f;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null bean the defaults above are applied: gravity 0, null text, colour 0 (fully
        // transparent) and size 0f passed to setTextSizeWithFloat.
        if (tipData != null) {
            // read tipData.textColor
            tipDataTextColor = tipData.getTextColor();
            // read tipData.gravity
            tipDataGravity = tipData.getGravity();
            // read tipData.info
            tipDataInfo = tipData.getInfo();
            // read tipData.textSize
            tipDataTextSize = tipData.getTextSize();
        }
    }
    // After invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so the view is refreshed
    // even if tipData never changed.
    if ((dirtyFlags & 0x3L) != 0) {

      this.txtTitle.setGravity(tipDataGravity);
      TextViewBindingAdapter.setText(this.txtTitle, tipDataInfo);
      this.txtTitle.setTextColor(tipDataTextColor);
      BindingAdapterKt.setTextSizeWithFloat(this.txtTitle, tipDataTextSize);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tipData
      flag 1 (0x2L): null
    flag mapping end*/
}
