/*
 * Gives access to the single ConstraintLayout that makes up the msg_item_space layout. Inflate
 * overloads create a new binding, and bind overloads wrap a view that was already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which call the ViewDataBinding helpers with R.layout.msg_item_space.
 */
package com.bravobex.messageui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.messageui.R;

/**
 * 消息占位Item布局
 */
public abstract class MsgItemSpaceBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clContainer;

    public MsgItemSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
    }

    @NonNull
    public static MsgItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<MsgItemSpaceBinding>inflateInternal(inflater, R.layout.msg_item_space, root, attachToRoot, component);
    }

    @NonNull
    public static MsgItemSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the view is returned detached and without container layout
        // parameters.
        return ViewDataBinding.<MsgItemSpaceBinding>inflateInternal(inflater, R.layout.msg_item_space, null, false, component);
    }

    public static MsgItemSpaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgItemSpaceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from msg_item_space.
        return (MsgItemSpaceBinding)bind(component, view, R.layout.msg_item_space);
    }
}
