/*
 * Abstract data binding for the msg_base_list_fragment layout, holding its SmartRefreshLayout and
 * RecyclerView as final fields. Every inflate and bind overload ends in a ViewDataBinding helper
 * with that fixed layout id; the shorter forms pass DataBindingUtil's default component. The
 * generated subclass fills the fields through the constructor.
 */
package com.bravobex.messageui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.messageui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MsgBaseListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;

    /**
     * The subclass passes the refresh layout and list it mapped; the local field count goes
     * straight to ViewDataBinding.
     */
    public MsgBaseListFragmentBinding(Object _bindingComponent, View _root,
                   int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }

    @NonNull
    public static MsgBaseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgBaseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root when attachToRoot is true; otherwise root, if given, only supplies
        // layout params.
        return ViewDataBinding.<MsgBaseListFragmentBinding>inflateInternal(inflater, R.layout.msg_base_list_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MsgBaseListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgBaseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
                   @Nullable Object component) {
        // Inflates detached, with no parent to supply layout params.
        return ViewDataBinding.<MsgBaseListFragmentBinding>inflateInternal(inflater, R.layout.msg_base_list_fragment, null, false, component);
    }

    public static MsgBaseListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgBaseListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast holds only for a view inflated from this layout.
        return (MsgBaseListFragmentBinding)bind(component, view, R.layout.msg_base_list_fragment);
    }
}
