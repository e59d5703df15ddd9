/*
 * Drives the country screen from a single boolean. setFirstSelect records the value and marks it
 * dirty. executeBindings then shows the bottom bar, title background, select label and welcome
 * text when the value is true, and hides them with GONE when it is false. The list, description
 * and select button are never touched.
 */
package com.bravobex.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.account.BR;
import com.bravobex.account.R;

public class AcActivityCountryBindingImpl extends AcActivityCountryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 hold views with ids but no expressions. Slots 0 to 4 are the root and the
        // four views whose visibility is bound.
        sViewsWithIds.put(R.id.rv_country, 5);
        sViewsWithIds.put(R.id.tv_select_country_desc, 6);
        sViewsWithIds.put(R.id.btn_select_country, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public AcActivityCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 8 slots, numbered 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AcActivityCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are used, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        // Clears the binding tags of the views located by tag.
        this.bottomView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBg.setTag(null);
        this.tvSelect.setTag(null);
        this.tvWelcome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. It is inside mask 0x3, so the visibility is
                // always recomputed.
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
        if (BR.firstSelect == variableId) {
            // The value is unboxed, so a null variable throws NullPointerException.
            setFirstSelect((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstSelect(boolean FirstSelect) {
        this.mFirstSelect = FirstSelect;
        synchronized(this) {
            // Bit 0x1 records a firstSelect change, which falls inside mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.firstSelect);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and reset under the lock, so a setter that runs during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean firstSelect = mFirstSelect;
        int firstSelectViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                if(firstSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read firstSelect ? View.VISIBLE : View.GONE
                firstSelectViewVISIBLEViewGONE = ((firstSelect) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One computed value is applied to all four views, so they always appear or disappear
            // together.
            this.bottomView.setVisibility(firstSelectViewVISIBLEViewGONE);
            this.titleBg.setVisibility(firstSelectViewVISIBLEViewGONE);
            this.tvSelect.setVisibility(firstSelectViewVISIBLEViewGONE);
            this.tvWelcome.setVisibility(firstSelectViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstSelect
        flag 1 (0x2L): null
        flag 2 (0x4L): firstSelect ? View.VISIBLE : View.GONE
        flag 3 (0x8L): firstSelect ? View.VISIBLE : View.GONE
    flag mapping end*/
}
