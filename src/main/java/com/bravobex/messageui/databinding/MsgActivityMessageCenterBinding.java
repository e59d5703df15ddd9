/*
 * Abstract data binding for the msg_activity_message_center layout, exposing its tips view, root
 * LinearLayout, SmartRefreshLayout and RecyclerView as final fields. The static inflate and bind
 * factories all funnel into ViewDataBinding helpers with that fixed layout id, and the short forms
 * fill in DataBindingUtil's default component. The concrete subclass finds the views and supplies
 * them through the constructor.
 */
package com.bravobex.messageui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.messageui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MsgActivityMessageCenterBinding extends ViewDataBinding {
    @NonNull
    public final View layoutTips;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvMsgType;

    /**
     * Called by the subclass with the views it mapped; the count of observable local fields is
     * passed straight through to ViewDataBinding.
     */
    public MsgActivityMessageCenterBinding(Object _bindingComponent, View _root,
                   int _localFieldCount, View layoutTips, LinearLayout llRoot,
                   SmartRefreshLayout refreshLayout, RecyclerView rvMsgType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTips = layoutTips;
        this.llRoot = llRoot;
        this.refreshLayout = refreshLayout;
        this.rvMsgType = rvMsgType;
    }

    @NonNull
    public static MsgActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout id; root and attachToRoot behave as for LayoutInflater, so
        // false with a parent uses that parent only for layout params.
        return ViewDataBinding.<MsgActivityMessageCenterBinding>inflateInternal(inflater, R.layout.msg_activity_message_center, root, attachToRoot, component);
    }

    @NonNull
    public static MsgActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
                   @Nullable Object component) {
        // No parent and no attach, so the returned root view has no parent until the caller adds
        // it.
        return ViewDataBinding.<MsgActivityMessageCenterBinding>inflateInternal(inflater, R.layout.msg_activity_message_center, null, false, component);
    }

    public static MsgActivityMessageCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgActivityMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the layout id selects the matching implementation, and
        // the cast relies on the view having been inflated from this layout.
        return (MsgActivityMessageCenterBinding)bind(component, view, R.layout.msg_activity_message_center);
    }
}
