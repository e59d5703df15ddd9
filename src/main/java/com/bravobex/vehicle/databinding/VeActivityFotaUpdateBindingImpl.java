/*
 * Connects the views of the FOTA update screen to the fields of VeActivityFotaUpdateBinding and
 * applies its one bindable variable, a click listener. The constructor maps the view tree into an
 * array of 11 slots and passes those slots to the superclass. It then marks the binding dirty so
 * that the first rebind sets the listener and the installation-time label. setListener and
 * invalidateAll set bits in mDirtyFlags and request a rebind. Later, executeBindings takes and
 * clears those bits under the same lock and updates only the views whose bits are set.
 */
package com.bravobex.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravobex.base.ui.widget.FoldAbleTextView;
import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.VeFotaCancelView;
import com.bravobex.vehicle.widget.VeFotaReserveView;
import com.bravobex.vehicle.widget.VeFotaUpgradingView;

public class VeActivityFotaUpdateBindingImpl extends VeActivityFotaUpdateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slots 0 to 3
        // are not listed here; they are the views whose tags the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.tv_version, 5);
        sViewsWithIds.put(R.id.tv_installation_time, 6);
        sViewsWithIds.put(R.id.update_description, 7);
        sViewsWithIds.put(R.id.tv_fota_hint, 8);
        sViewsWithIds.put(R.id.bottom_line, 9);
        sViewsWithIds.put(R.id.upgrading_layout, 10);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public VeActivityFotaUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, so it must cover the highest slot used, which is 10 for
        // upgrading_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public VeActivityFotaUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange always returns
        // false. Each cast depends on the layout putting the expected view type in that slot; a
        // mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
            , (View) bindings[9]
            , (VeFotaCancelView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (VeFotaReserveView) bindings[2]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (TextView) bindings[5]
            , (FoldAbleTextView) bindings[7]
            , (VeFotaUpgradingView) bindings[10]
            , (View) bindings[4]
            );
        // Only the views bound by slots 0 to 3 have their tags reset to null once they are stored
        // in fields.
        this.cancelLayout.setTag(null);
        this.installationTime.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reserveLayout.setTag(null);
        // Ties the root view to this binding so a later bind call on the same root can find it.
        setRootTag(root);
        // Sets flag 0x2. Because executeBindings tests the listener with mask 0x3, the first pass
        // also applies the listener, which is null until setListener is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1. Nothing is lost, because 0x2 alone
                // already passes the 0x3 listener test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction (all bits set) until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.listener is accepted, and any other id returns false with no state change.
        // Passing an object that is not an OnClickListener throws ClassCastException at the cast.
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
        synchronized(this) {
            // The OR keeps bits that are already pending. For example, 0x2 from invalidateAll
            // becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the @Bindable listener property that it changed, separately from
        // scheduling the view update.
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
            // Copying and zeroing happen in one locked step. A setListener call that arrives
            // during this pass sets a fresh bit and causes another pass, instead of having its bit
            // cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;

        // Runs for a listener change (0x1) or a full invalidation (0x2). Example: flags 0x1 → 0x1
        // & 0x3 = 1, so both layouts get the listener, and 0x1 & 0x2 = 0 skips the label.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cancelLayout.setOnClickListener(listener);
            this.reserveLayout.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on full invalidation. The label is the string resource with ":" appended,
            // and it is rebuilt each time from the view's current resources.
            TextViewBindingAdapter.setText(this.installationTime, this.installationTime.getResources().getString(R.string.ve_fota_estimated_installation_time) + ":");
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
