/*
 * Binds the title bar, whose single variable, the click listener, goes from setListener or
 * setVariable with BR.listener to four clickable views. setListener raises dirty bit 0x1 and
 * invalidateAll raises bit 0x2, and each schedules a rebind. executeBindings takes and clears the
 * bits under the lock and, if either was set, puts the current listener on those views. The
 * binding works on an array of root views, both for mapping and for root tags.
 */
package com.bravobex.vehicle.databinding;
import com.bravobex.vehicle.R;
import com.bravobex.vehicle.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class VeViewTitleBarBindingImpl extends VeViewTitleBarBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 are views found by id. Slots 0 to 3 are the four views with binding
        // expressions, which mapBindings finds by their binding tags, so eight slots are mapped.
        sViewsWithIds.put(R.id.vehicle_name_tv, 4);
        sViewsWithIds.put(R.id.vehicle_name_tv_virtual, 5);
        sViewsWithIds.put(R.id.vehicle_switch_car_iv, 6);
        sViewsWithIds.put(R.id.more_red_dot_iv, 7);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VeViewTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    public VeViewTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // bindings[0] is viewClickSpaceVehicle, passed last to match the abstract constructor's
        // parameter order.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[0]
            );
        // Only the four tagged views carry binding tags to clear; the id-only views are left as
        // they are.
        this.viewClickSpaceVehicle.setTag(null);
        this.ivVehicleStatus.setTag(null);
        this.moreIv.setTag(null);
        this.tvExitExperience.setTag(null);
        setRootTag(roots);
        // listeners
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
        // Any other id returns false, telling the caller this layout has no such variable; a value
        // that is not an OnClickListener fails the cast.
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
        // The field is written before the flag is raised, so any pass that sees the flag also sees
        // the new listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        // Several calls before the pass runs collapse into one pass that applies the last
        // listener.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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

        // Either bit triggers the update. After setListener alone the flags are 0x1, and 0x1 & 0x3
        // is 1, so the views get the listener; a pass with nothing pending finds 0 and skips them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivVehicleStatus.setOnClickListener(listener);
            this.moreIv.setOnClickListener(listener);
            this.tvExitExperience.setOnClickListener(listener);
            this.viewClickSpaceVehicle.setOnClickListener(listener);
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
