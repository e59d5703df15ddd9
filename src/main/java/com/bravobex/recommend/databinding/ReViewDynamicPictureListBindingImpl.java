/*
 * Wires one shared click listener into the thirty image views of the picture list layout. The
 * constructor scans the root views into a 39-slot array, passes each slot to the parent's fields,
 * clears the view tags and sets the full-rebind flag. setListener and setVariable record a new
 * listener and mark bit 0x1. executeBindings then takes and clears the flags under the lock and,
 * if bit 0x1 or 0x2 was set, assigns the listener to every image view. The groups and text views
 * are held but never changed here.
 */
package com.bravobex.recommend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravobex.recommend.BR;
import com.bravobex.recommend.R;

public class ReViewDynamicPictureListBindingImpl extends ReViewDynamicPictureListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_6_num is found by id, at slot 38; every other slot is found by its binding tag.
        // That is why tv6Num is the one view whose tag is not cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_6_num, 38);
    }

    public ReViewDynamicPictureListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 39 slots: indices 0 to 37 come from tagged views and index 38 comes from the id table.
        this(bindingComponent, roots, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, roots, 39, sIncludes, sViewsWithIds));
    }
    public ReViewDynamicPictureListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from field order. Each group sits just before its image views (group2
        // at slot 2, then iv21 and iv22 at slots 3 and 4), and tv6Num takes slot 38 while tv9Num
        // takes slot 37.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.Group) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            );
        // Clears the tags on every view that was found by tag, now that each one is held in a
        // field.
        this.group1.setTag(null);
        this.group2.setTag(null);
        this.group3.setTag(null);
        this.group4.setTag(null);
        this.group5.setTag(null);
        this.group6.setTag(null);
        this.group9.setTag(null);
        this.iv11.setTag(null);
        this.iv21.setTag(null);
        this.iv22.setTag(null);
        this.iv31.setTag(null);
        this.iv32.setTag(null);
        this.iv33.setTag(null);
        this.iv41.setTag(null);
        this.iv42.setTag(null);
        this.iv43.setTag(null);
        this.iv44.setTag(null);
        this.iv51.setTag(null);
        this.iv52.setTag(null);
        this.iv53.setTag(null);
        this.iv54.setTag(null);
        this.iv55.setTag(null);
        this.iv61.setTag(null);
        this.iv62.setTag(null);
        this.iv63.setTag(null);
        this.iv64.setTag(null);
        this.iv65.setTag(null);
        this.iv66.setTag(null);
        this.iv91.setTag(null);
        this.iv92.setTag(null);
        this.iv93.setTag(null);
        this.iv94.setTag(null);
        this.iv95.setTag(null);
        this.iv96.setTag(null);
        this.iv97.setTag(null);
        this.iv98.setTag(null);
        this.iv99.setTag(null);
        this.tv9Num.setTag(null);
        setRootTag(roots);
        // Runs after all fields are set, because the rebind it schedules reads the image views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Overwriting a pending listener bit does no
                // harm, because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock as the writers, so a flag set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the listener variable is known. Any other id leaves state unchanged and returns
        // false.
        if (BR.listener == variableId) {
            setListener((com.bravobex.base.utils.blankj.ClickUtils.OnDebouncingClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.bravobex.base.utils.blankj.ClickUtils.OnDebouncingClickListener Listener) {
        // The field is written before the flag is set, so the rebind that sees bit 0x1 reads the
        // new listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the Bindable listener property, then schedules executeBindings.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step. A setListener that arrives during the
        // work sets the bit again and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the listener once, so all thirty views receive the same reference.
        com.bravobex.base.utils.blankj.ClickUtils.OnDebouncingClickListener listener = mListener;

        // Mask 0x3 covers both the listener bit and the full-rebind bit. For example, after
        // setListener alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the views are updated.
        // After the constructor's invalidateAll the flags are 0x2, with the same result. A null
        // listener is passed to each view as null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.iv11.setOnClickListener(listener);
            this.iv21.setOnClickListener(listener);
            this.iv22.setOnClickListener(listener);
            this.iv31.setOnClickListener(listener);
            this.iv32.setOnClickListener(listener);
            this.iv33.setOnClickListener(listener);
            this.iv41.setOnClickListener(listener);
            this.iv42.setOnClickListener(listener);
            this.iv43.setOnClickListener(listener);
            this.iv44.setOnClickListener(listener);
            this.iv51.setOnClickListener(listener);
            this.iv52.setOnClickListener(listener);
            this.iv53.setOnClickListener(listener);
            this.iv54.setOnClickListener(listener);
            this.iv55.setOnClickListener(listener);
            this.iv61.setOnClickListener(listener);
            this.iv62.setOnClickListener(listener);
            this.iv63.setOnClickListener(listener);
            this.iv64.setOnClickListener(listener);
            this.iv65.setOnClickListener(listener);
            this.iv66.setOnClickListener(listener);
            this.iv91.setOnClickListener(listener);
            this.iv92.setOnClickListener(listener);
            this.iv93.setOnClickListener(listener);
            this.iv94.setOnClickListener(listener);
            this.iv95.setOnClickListener(listener);
            this.iv96.setOnClickListener(listener);
            this.iv97.setOnClickListener(listener);
            this.iv98.setOnClickListener(listener);
            this.iv99.setOnClickListener(listener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
