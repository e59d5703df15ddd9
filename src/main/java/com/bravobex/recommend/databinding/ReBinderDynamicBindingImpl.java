/*
 * Builds the concrete binding for re_binder_dynamic. A static table gives each view id a slot, and
 * mapBindings walks the inflated tree to fill a 35-slot array, with the root in slot 0. The
 * constructor then passes slots to the parent in the parent's alphabetical parameter order. The
 * dirty-flag methods follow the ViewDataBinding contract, but there are no variables or observed
 * fields, so executeBindings only clears the flag.
 */
package com.bravobex.recommend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;

public class ReBinderDynamicBindingImpl extends ReBinderDynamicBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slots 1 to 34 are listed in layout order.
     * Slot 0, the root, is not listed, because mapBindings finds the root by its tag instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_info_view, 1);
        sViewsWithIds.put(R.id.tv_date_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_ques, 4);
        sViewsWithIds.put(R.id.tv_link, 5);
        sViewsWithIds.put(R.id.rv_picture, 6);
        sViewsWithIds.put(R.id.re_hybrid_media, 7);
        sViewsWithIds.put(R.id.re_poll_view, 8);
        sViewsWithIds.put(R.id.cl_comment, 9);
        sViewsWithIds.put(R.id.iv_comment_avatars, 10);
        sViewsWithIds.put(R.id.iv_comment_tag, 11);
        sViewsWithIds.put(R.id.tv_comment_nick, 12);
        sViewsWithIds.put(R.id.tv_comment_content, 13);
        sViewsWithIds.put(R.id.iv_location, 14);
        sViewsWithIds.put(R.id.tv_location, 15);
        sViewsWithIds.put(R.id.group_location, 16);
        sViewsWithIds.put(R.id.cl_activity, 17);
        sViewsWithIds.put(R.id.iv_activity_img, 18);
        sViewsWithIds.put(R.id.tv_activity_title, 19);
        sViewsWithIds.put(R.id.tv_activity_status, 20);
        sViewsWithIds.put(R.id.tv_activity_time, 21);
        sViewsWithIds.put(R.id.cl_operate, 22);
        sViewsWithIds.put(R.id.tv_dynamic_time, 23);
        sViewsWithIds.put(R.id.iv_sink, 24);
        sViewsWithIds.put(R.id.dynamic_view_comment_click, 25);
        sViewsWithIds.put(R.id.iv_comment, 26);
        sViewsWithIds.put(R.id.tv_comment_count, 27);
        sViewsWithIds.put(R.id.dynamic_view_like_click, 28);
        sViewsWithIds.put(R.id.iv_like, 29);
        sViewsWithIds.put(R.id.lottie_like, 30);
        sViewsWithIds.put(R.id.tv_like_count, 31);
        sViewsWithIds.put(R.id.cl_edit, 32);
        sViewsWithIds.put(R.id.tv_dynamic_status, 33);
        sViewsWithIds.put(R.id.iv_edit_more, 34);
    }
    /**
     * Set to all ones at field initialisation, then the constructor's invalidateAll replaces it
     * with 0x1. Only bit 0 is ever used: nonzero means a rebind is pending and zero means bindings
     * are current.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Size 35 is one slot for the root plus the 34 ids in sViewsWithIds. A larger id slot would
     * overflow the array.
     */
    public ReBinderDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks its slot through sViewsWithIds. For example, clActivity is the first
     * parameter and gets bindings[17] because cl_activity maps to 17. userInfoView is the last
     * parameter and gets bindings[1].
     */
    public ReBinderDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[30]
            , (com.bravobex.recommend.widget.ReDynamicHybridMediaView) bindings[7]
            , (com.bravobex.recommend.widget.poll.RePollView) bindings[8]
            , (com.bravobex.recommend.widget.ReDynamicPictureListView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (com.bravobex.recommend.widget.FoldText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (com.bravobex.recommend.widget.ReDynamicQuesView) bindings[4]
            , (com.bravobex.recommend.widget.ReDynamicUserInfoView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the tag cannot be mistaken for
        // a binding marker later.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind(view) returns this instance
        // instead of creating a new one.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, as happens for every new
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because the flag can be written from the caller's thread while a scheduled rebind
        // reads it on the UI thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for the next frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction or invalidateAll until executeBindings clears the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing, since this binding holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no observable is registered that could call
        // this.
        return false;
    }

    /**
     * Sets no view properties, because nothing is bound. Its only effect is to clear the pending
     * flag so that hasPendingBindings turns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
