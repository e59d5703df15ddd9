/*
 * Concrete binding for the statistics chart layout. A static table maps the two include layouts to
 * binding slots 1 and 2, and the chart and loading view ids to slots 3 and 4, while slot 0 is the
 * root ConstraintLayout. The constructor looks up all five views through mapBindings, hands them
 * to the parent, registers the two nested bindings and schedules a first rebind. The binding has
 * no variables of its own. It forwards invalidation, the lifecycle owner and binding execution to
 * the nested marker and placeholder bindings, and records in mDirtyFlags when either one reports a
 * change.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;

public class VeViewVehicleDrivingStatisticsChartBindingImpl extends VeViewVehicleDrivingStatisticsChartBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in total: the root, the two includes and the two views with ids. setIncludes
        // on index 0 says both includes sit directly under the root view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"ve_view_driving_statistics_marker", "ve_view_driving_statistics_placeholder"},
            new int[] {1, 2},
            new int[] {R.layout.ve_view_driving_statistics_marker,
                R.layout.ve_view_driving_statistics_placeholder});
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor casts bindings[3] to BarChart and bindings[4] to ResLayoutLoadingView,
        // so these slot numbers and those casts must change together.
        sViewsWithIds.put(R.id.chart, 3);
        sViewsWithIds.put(R.id.v_loading, 4);
    }

    public VeViewVehicleDrivingStatisticsChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public VeViewVehicleDrivingStatisticsChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching localFieldId 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.github.mikephil.charting.charts.BarChart) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bravobex.vehicle.databinding.VeViewDrivingStatisticsMarkerBinding) bindings[1]
            , (com.bravobex.vehicle.databinding.VeViewDrivingStatisticsPlaceholderBinding) bindings[2]
            , (com.bravobex.resource.ResLayoutLoadingView) bindings[4]
            );
        // Clears the layout tag that mapBindings read from the root, before setRootTag stores this
        // binding on the root view.
        this.constraint.setTag(null);
        // Registers each nested binding as contained, so rebind requests raised by the nested
        // binding are routed through this binding.
        setContainedBinding(this.layoutData);
        setContainedBinding(this.layoutPlaceholder);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the unnamed bit in the flag map below and marks this binding itself
                // dirty. The nested bindings are invalidated separately on the next lines.
                mDirtyFlags = 0x4L;
        }
        layoutData.invalidateAll();
        layoutPlaceholder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding's own flags are set or if either nested binding has
        // work; checking only mDirtyFlags would miss nested changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutData.hasPendingBindings()) {
            return true;
        }
        if (layoutPlaceholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled, but nothing is stored because this binding has no
        // variable fields.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutData.setLifecycleOwner(lifecycleOwner);
        layoutPlaceholder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutData and 1 is layoutPlaceholder. Any other id returns false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutData((com.bravobex.vehicle.databinding.VeViewDrivingStatisticsMarkerBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPlaceholder((com.bravobex.vehicle.databinding.VeViewDrivingStatisticsPlaceholderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutData(VeViewDrivingStatisticsMarkerBinding LayoutData, int fieldId) {
        switch (fieldId) {
            // Only a BR._all change sets bit 0x1; any other field id returns false and leaves the
            // flags untouched.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeLayoutPlaceholder(VeViewDrivingStatisticsPlaceholderBinding LayoutPlaceholder, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no view here depends on them.
            // executeBindingsOn then runs each nested binding's own pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutData);
        executeBindingsOn(layoutPlaceholder);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutData
        flag 1 (0x2L): layoutPlaceholder
        flag 2 (0x4L): null
    flag mapping end*/
}
