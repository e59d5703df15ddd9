/*
 * Implements the main-page binding: view slots are mapped once in the constructor, and the one
 * bindable variable, a click listener, is pushed to fifteen views whenever it changes. setListener
 * or setVariable stores the listener and sets dirty bit 0x1, while invalidateAll sets bit 0x2.
 * executeBindings then copies and clears the bits under the object lock and, if either bit was
 * set, attaches the current listener to every clickable view.
 */
package com.bravobex.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravobex.account.BR;

public class AcFragmentMainBindingImpl extends AcFragmentMainBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions are listed here, at slots 16 to 29. Slots 1 to 15
        // hold the fifteen views that get the listener, found by mapBindings from the layout
        // itself, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravobex.account.R.id.nsv_view, 16);
        sViewsWithIds.put(com.bravobex.account.R.id.cl_head, 17);
        sViewsWithIds.put(com.bravobex.account.R.id.cl_title_bar, 18);
        sViewsWithIds.put(com.bravobex.account.R.id.tv_msg_unread, 19);
        sViewsWithIds.put(com.bravobex.account.R.id.cl_login_not, 20);
        sViewsWithIds.put(com.bravobex.account.R.id.cl_login_full, 21);
        sViewsWithIds.put(com.bravobex.account.R.id.iv_user_tag, 22);
        sViewsWithIds.put(com.bravobex.account.R.id.iv_car_owner, 23);
        sViewsWithIds.put(com.bravobex.account.R.id.tv_user_nickname, 24);
        sViewsWithIds.put(com.bravobex.account.R.id.iv_user_name_edit, 25);
        sViewsWithIds.put(com.bravobex.account.R.id.tv_desc, 26);
        sViewsWithIds.put(com.bravobex.account.R.id.tv_chenk_in, 27);
        sViewsWithIds.put(com.bravobex.account.R.id.rv_mine, 28);
        sViewsWithIds.put(com.bravobex.account.R.id.status_bar_bg, 29);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AcFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: the root at 0, fifteen listener views at 1 to 15, and fourteen id-only views
        // at 16 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public AcFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and field order differ, so each cast picks its slot by number. For example,
        // ivScan is slot 1 and ivMsg is slot 2, but clHead, the first field, comes from slot 17.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[7]
            , (com.beans.widget.image.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.view.View) bindings[8]
            );
        // The fifteen views that later get the listener have their tags cleared once mapping is
        // done, as does the root below.
        this.clickUserName.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivAvatarsNotLogin.setTag(null);
        this.ivCustomerService.setTag(null);
        this.ivMsg.setTag(null);
        this.ivScan.setTag(null);
        this.ivSetting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFansNum.setTag(null);
        this.tvFansTitle.setTag(null);
        this.tvFollowNum.setTag(null);
        this.tvFollowingTitle.setTag(null);
        this.tvLoginBtn.setTag(null);
        this.tvPostNum.setTag(null);
        this.tvPostTitle.setTag(null);
        this.viewClickCheckIn.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings attaches the listener even if setListener is
        // never called; in that case each view gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. Plain assignment replaces the all-ones starting
                // value of the field.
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
        // Any id other than BR.listener returns false. A matching id with a value that is not an
        // OnClickListener throws ClassCastException.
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
        // Stores the reference before setting the bit, so a pass that sees bit 0x1 also sees the
        // new listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the listener property before the views are updated; requestRebind
        // only schedules executeBindings and does not run it.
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
            // Copies and then clears the flags under the lock, so a setListener that arrives
            // during this pass sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Listener = mListener;

        // 0x3 tests both bits: after only setListener, 0x1 & 0x3 = 1, and after only
        // invalidateAll, 0x2 & 0x3 = 2. Either way all fifteen views get the same listener, and a
        // null listener is passed to them as null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.clickUserName.setOnClickListener(Listener);
            this.ivAvatar.setOnClickListener(Listener);
            this.ivAvatarsNotLogin.setOnClickListener(Listener);
            this.ivCustomerService.setOnClickListener(Listener);
            this.ivMsg.setOnClickListener(Listener);
            this.ivScan.setOnClickListener(Listener);
            this.ivSetting.setOnClickListener(Listener);
            this.tvFansNum.setOnClickListener(Listener);
            this.tvFansTitle.setOnClickListener(Listener);
            this.tvFollowNum.setOnClickListener(Listener);
            this.tvFollowingTitle.setOnClickListener(Listener);
            this.tvLoginBtn.setOnClickListener(Listener);
            this.tvPostNum.setOnClickListener(Listener);
            this.tvPostTitle.setOnClickListener(Listener);
            this.viewClickCheckIn.setOnClickListener(Listener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
