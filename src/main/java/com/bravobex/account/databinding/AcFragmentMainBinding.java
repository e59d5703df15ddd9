/*
 * Declares the typed holder for the account main-page layout: one final field per view the page
 * uses, one bindable click listener, and static factories that inflate the layout or bind an
 * existing view. A subclass supplies the views through the constructor and implements setListener,
 * which stores the listener and schedules a pass that gives it to the clickable views. One
 * listener object serves every one of those views, so it must tell clicks apart by the view it
 * receives.
 */
package com.bravobex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AcFragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHead;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLoginFull;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clLoginNot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitleBar;
    /**
     * A plain View with no content of its own; the subclass uses it only as a click target that
     * receives the shared listener.
     */
    @NonNull
    public final android.view.View clickUserName;
    /**
     * One of the fifteen views that receive the shared click listener.
     */
    @NonNull
    public final com.beans.widget.image.CircleImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivAvatarsNotLogin;
    @NonNull
    public final android.widget.ImageView ivCarOwner;
    @NonNull
    public final android.widget.ImageView ivCustomerService;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMsg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivScan;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSetting;
    @NonNull
    public final android.widget.ImageView ivUserNameEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivUserTag;
    @NonNull
    public final androidx.core.widget.NestedScrollView nsvView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMine;
    @NonNull
    public final android.view.View statusBarBg;
    /**
     * Named after the layout id tv_chenk_in. Unlike viewClickCheckIn, this view is never given the
     * listener.
     */
    @NonNull
    public final android.widget.TextView tvChenkIn;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvFansNum;
    @NonNull
    public final android.widget.TextView tvFansTitle;
    @NonNull
    public final android.widget.TextView tvFollowNum;
    @NonNull
    public final android.widget.TextView tvFollowingTitle;
    @NonNull
    public final android.widget.TextView tvLoginBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMsgUnread;
    @NonNull
    public final android.widget.TextView tvPostNum;
    @NonNull
    public final android.widget.TextView tvPostTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUserNickname;
    /**
     * Receives the shared listener, so taps on it reach the same handler as the other clickable
     * views.
     */
    @NonNull
    public final android.view.View viewClickCheckIn;
    // variables
    @Bindable
    public android.view.View.OnClickListener mListener;

    /**
     * The subclass's casts follow this parameter order. If a parameter moves without the casts
     * changing, a field gets the wrong slot: a mismatched view type throws ClassCastException when
     * the binding is built, while two views of the same type swap without any error.
     */
    public AcFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clHead
        , androidx.constraintlayout.widget.ConstraintLayout clLoginFull
        , androidx.constraintlayout.widget.ConstraintLayout clLoginNot
        , androidx.constraintlayout.widget.ConstraintLayout clTitleBar
        , android.view.View clickUserName
        , com.beans.widget.image.CircleImageView ivAvatar
        , android.widget.ImageView ivAvatarsNotLogin
        , android.widget.ImageView ivCarOwner
        , android.widget.ImageView ivCustomerService
        , androidx.appcompat.widget.AppCompatImageView ivMsg
        , androidx.appcompat.widget.AppCompatImageView ivScan
        , androidx.appcompat.widget.AppCompatImageView ivSetting
        , android.widget.ImageView ivUserNameEdit
        , androidx.appcompat.widget.AppCompatImageView ivUserTag
        , androidx.core.widget.NestedScrollView nsvView
        , androidx.recyclerview.widget.RecyclerView rvMine
        , android.view.View statusBarBg
        , android.widget.TextView tvChenkIn
        , android.widget.TextView tvDesc
        , android.widget.TextView tvFansNum
        , android.widget.TextView tvFansTitle
        , android.widget.TextView tvFollowNum
        , android.widget.TextView tvFollowingTitle
        , android.widget.TextView tvLoginBtn
        , androidx.appcompat.widget.AppCompatTextView tvMsgUnread
        , android.widget.TextView tvPostNum
        , android.widget.TextView tvPostTitle
        , androidx.appcompat.widget.AppCompatTextView tvUserNickname
        , android.view.View viewClickCheckIn
        ) {
        // The base class keeps the root and the count of observable local fields; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clHead = clHead;
        this.clLoginFull = clLoginFull;
        this.clLoginNot = clLoginNot;
        this.clTitleBar = clTitleBar;
        this.clickUserName = clickUserName;
        this.ivAvatar = ivAvatar;
        this.ivAvatarsNotLogin = ivAvatarsNotLogin;
        this.ivCarOwner = ivCarOwner;
        this.ivCustomerService = ivCustomerService;
        this.ivMsg = ivMsg;
        this.ivScan = ivScan;
        this.ivSetting = ivSetting;
        this.ivUserNameEdit = ivUserNameEdit;
        this.ivUserTag = ivUserTag;
        this.nsvView = nsvView;
        this.rvMine = rvMine;
        this.statusBarBg = statusBarBg;
        this.tvChenkIn = tvChenkIn;
        this.tvDesc = tvDesc;
        this.tvFansNum = tvFansNum;
        this.tvFansTitle = tvFansTitle;
        this.tvFollowNum = tvFollowNum;
        this.tvFollowingTitle = tvFollowingTitle;
        this.tvLoginBtn = tvLoginBtn;
        this.tvMsgUnread = tvMsgUnread;
        this.tvPostNum = tvPostNum;
        this.tvPostTitle = tvPostTitle;
        this.tvUserNickname = tvUserNickname;
        this.viewClickCheckIn = viewClickCheckIn;
    }
    //getters
    @Nullable
    public android.view.View.OnClickListener getListener() {
        // Returns whatever setListener last stored, or null before any call; it does not read the
        // value back from the views.
        return mListener;
    }
    //setters
    public abstract void setListener(@Nullable android.view.View.OnClickListener listener);
    @NonNull
    public static AcFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which is null unless one has
        // been set for the whole app.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AcFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates ac_fragment_main and returns its binding; the cast narrows it
        // to this type.
        return (AcFragmentMainBinding)androidx.databinding.ViewDataBinding.<AcFragmentMainBinding>inflateInternal(inflater, com.bravobex.account.R.layout.ac_fragment_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AcFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AcFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attach set to false gives a detached view, which the caller must add to
        // a parent itself.
        return (AcFragmentMainBinding)androidx.databinding.ViewDataBinding.<AcFragmentMainBinding>inflateInternal(inflater, com.bravobex.account.R.layout.ac_fragment_main, null, false, bindingComponent);
    }
    public static AcFragmentMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcFragmentMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Takes a view already inflated from ac_fragment_main and returns its binding.
        return (AcFragmentMainBinding)bind(bindingComponent, view, com.bravobex.account.R.layout.ac_fragment_main);
    }
}
