/*
 * Applies one click listener to the upgrade detail text of the FOTA upgrade layout, whose root is
 * given as an array of views. The constructor maps five tagged views by index, clears their tags
 * and requests a first rebind. setListener sets bit 0x1 and requests another rebind.
 * executeBindings takes and clears the dirty bits under the instance lock and hands the listener
 * to tvUpgradeDetail when any bit is set; the other four views receive no bound values.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravobex.vehicle.BR;

public class VeViewFotaUpgradingBindingImpl extends VeViewFotaUpgradingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public VeViewFotaUpgradingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Five slots, one per tagged view; with no included layouts and no id-only views, both
        // tables stay null.
        this(bindingComponent, roots, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    public VeViewFotaUpgradingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The indexes follow the tags in the layout, not the parameter order: slot 0 is
        // viewUpdateBg, 1 upgradeTime, 2 tvUpgradeTime, 3 upgradeTip, 4 tvUpgradeDetail.
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[0]
            );
        this.tvUpgradeDetail.setTag(null);
        this.tvUpgradeTime.setTag(null);
        this.upgradeTime.setTag(null);
        this.upgradeTip.setTag(null);
        this.viewUpdateBg.setTag(null);
        // Records this binding on every root so a later bind on them returns this instance.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the -1 start value, so the flags hold only the two defined bits.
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
        android.view.View.OnClickListener listener = mListener;

        // Example: a listener set right after construction gives 0x2 | 0x1 = 0x3; one pass applies
        // it and leaves the flags at 0, so hasPendingBindings then returns false.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvUpgradeDetail.setOnClickListener(listener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
