/*
 * Finds the views of the main fragment layout and owns the bindings of two included bubble
 * layouts. mapBindings fills a 16-slot array from the id table and the include table. The
 * constructor then hands the slots to the parent, registers both included bindings, and starts a
 * first pass. Bits 0x1 and 0x2 are set when an included binding reports a whole-object change, and
 * bit 0x8 is set by invalidateAll. Invalidation, pending checks, execution and lifecycle owner are
 * all forwarded to both children, so parent and children stay in step.
 */
package com.bravobex.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravobex.vehicle.BR;
import com.bravobex.vehicle.R;

public class VeVehicleFragmentMainBindingImpl extends VeVehicleFragmentMainBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 16 to match the bindings array, so include entries are indexed by the same slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The two includes sit inside the view at slot 1. Their bindings go to slots 2 (wheel
        // bubble) and 3 (car bubble), in the same order as the names and layout ids.
        sIncludes.setIncludes(1, 
            new String[] {"ve_guide_wheel_bubble_layout", "ve_guide_car_bubble_layout"},
            new int[] {2, 3},
            new int[] {com.bravobex.vehicle.R.layout.ve_guide_wheel_bubble_layout,
                com.bravobex.vehicle.R.layout.ve_guide_car_bubble_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 15 come from view ids. Slot 0 is the root and slot 1 is the include parent,
        // and neither appears in this table.
        sViewsWithIds.put(R.id.cl_vehicle_content, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.refresh_header, 6);
        sViewsWithIds.put(R.id.nsv, 7);
        sViewsWithIds.put(R.id.iv_vehicle_bg, 8);
        sViewsWithIds.put(R.id.vehicle_basic_info, 9);
        sViewsWithIds.put(R.id.vehicle_quick_control, 10);
        sViewsWithIds.put(R.id.vehicle_sundry_control, 11);
        sViewsWithIds.put(R.id.title_bar, 12);
        sViewsWithIds.put(R.id.cl_ve_wdf, 13);
        sViewsWithIds.put(R.id.view_satisfaction, 14);
        sViewsWithIds.put(R.id.view_haval_protection, 15);
    }
    /**
     * The include parent from slot 1. It has no id entry, so this field is the only way to reach
     * it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public VeVehicleFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slots 0 to 15: the root, the include parent, two included bindings and twelve
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public VeVehicleFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count. onFieldChange treats local field 0 as guideShare and local
        // field 1 as guideWheel.
        super(bindingComponent, root, 2
            , (com.bravobex.vehicle.widget.VehicleWdfView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.bravobex.vehicle.databinding.VeGuideCarBubbleLayoutBinding) bindings[3]
            , (com.bravobex.vehicle.databinding.VeGuideWheelBubbleLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.bravobex.vehicle.widget.VehicleStatusRefreshHeader) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bravobex.vehicle.widget.VehicleTitleBarView) bindings[12]
            , (com.bravobex.vehicle.widget.VehicleBasicInfoView) bindings[9]
            , (com.bravobex.vehicle.widget.VehicleHomeShortcutView) bindings[10]
            , (com.bravobex.vehicle.widget.VehicleSundryControlView) bindings[11]
            , (com.bravobex.vehicle.widget.VehicleHavalProtectionView) bindings[15]
            , (com.bravobex.vehicle.widget.SatisfactionView) bindings[14]
            );
        // Registers each included binding as a child of this one. This can only happen after
        // super, because it reads the fields super has just set.
        setContainedBinding(this.guideShare);
        setContainedBinding(this.guideWheel);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // rootContainer is slot 0, the root view itself. Its tag is cleared like the include
        // parent's.
        this.rootContainer.setTag(null);
        // Stores this binding on the root view, so bind on the same view returns this instance.
        setRootTag(root);
        // Comes last because invalidateAll calls into guideWheel and guideShare, which must
        // already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. onChangeGuideShare and onChangeGuideWheel use
                // 0x1 and 0x2.
                mDirtyFlags = 0x8L;
        }
        // Both children are invalidated too, so a full rebind reaches the included layouts.
        guideWheel.invalidateAll();
        guideShare.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first. If they are clear, pending work in a child
        // still counts; for example, guideWheel dirty while mDirtyFlags is 0 returns true.
        if (guideWheel.hasPendingBindings()) {
            return true;
        }
        if (guideShare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.listener is accepted. Any other id returns false and changes nothing.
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
        // Stores the listener without setting a dirty bit, so this call does not request a rebind
        // by itself.
        this.mListener = Listener;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both children, so the included layouts share this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        guideWheel.setLifecycleOwner(lifecycleOwner);
        guideShare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is guideShare and 1 is guideWheel; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGuideShare((com.bravobex.vehicle.databinding.VeGuideCarBubbleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeGuideWheel((com.bravobex.vehicle.databinding.VeGuideWheelBubbleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGuideShare(com.bravobex.vehicle.databinding.VeGuideCarBubbleLayoutBinding GuideShare, int fieldId) {
        // Only BR._all, a change to the whole child, marks the parent dirty. Any specific field id
        // returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGuideWheel(com.bravobex.vehicle.databinding.VeGuideWheelBubbleLayoutBinding GuideWheel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared under the lock before the children run, so an invalidate that arrives
        // during their work leaves a bit for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings within this pass, wheel bubble first and then car
        // bubble.
        executeBindingsOn(guideWheel);
        executeBindingsOn(guideShare);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces the value with 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
