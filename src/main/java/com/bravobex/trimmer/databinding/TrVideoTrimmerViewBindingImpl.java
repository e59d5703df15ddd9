/*
 * Concrete binding for the trimmer layout. mapBindings produces a ten-slot array that holds the
 * root at slot 0 and the nine views with ids at slots 1 to 9, and the constructor hands them to
 * the base class. The layout declares no variables and no observed fields, so invalidateAll only
 * raises one dirty bit and executeBindings just clears it.
 */
package com.bravobex.trimmer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravobex.trimmer.R;

public class TrVideoTrimmerViewBindingImpl extends TrVideoTrimmerViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets the slot that the constructor casts from. For example, layout_surface_view
        // is slot 1 and becomes layoutSurfaceView, while view_start at slot 6 becomes the last
        // argument, viewStart. Adding a view also means raising the count of 10 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.layout_surface_view, 1);
        sViewsWithIds.put(R.id.video_loader, 2);
        sViewsWithIds.put(R.id.video_shoot_tip, 3);
        sViewsWithIds.put(R.id.video_frames_recyclerView, 4);
        sViewsWithIds.put(R.id.positionIcon, 5);
        sViewsWithIds.put(R.id.view_start, 6);
        sViewsWithIds.put(R.id.seekBarLayout, 7);
        sViewsWithIds.put(R.id.view_end, 8);
        sViewsWithIds.put(R.id.text_tip, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TrVideoTrimmerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public TrVideoTrimmerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so the indices jump:
        // bindings[5] is positionIcon, bindings[7] is seekBarLayout and bindings[9] is textTip.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.VideoView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on it, so a later
        // lookup from the root returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
