/*
 * Typed binding handle for the divider list item layout, exposing that layout's FrameLayout as
 * frDividerItem. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.base_list_divider_binder_item, and the short forms fill in DataBindingUtil's default
 * component. The bind overloads wrap a view already inflated from that layout instead of inflating
 * a new one. BaseListDividerBinderItemBindingImpl supplies the view lookup and the dirty-flag
 * handling.
 */
package com.bravobex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.R;

public abstract class BaseListDividerBinderItemBinding extends ViewDataBinding {

    /**
     * Always the layout's root view, since BaseListDividerBinderItemBindingImpl passes bindings[0]
     * here.
     */
    @NonNull
    public final FrameLayout frDividerItem;

    /**
     * _localFieldCount goes straight to ViewDataBinding; BaseListDividerBinderItemBindingImpl
     * passes 0.
     */
    public BaseListDividerBinderItemBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, FrameLayout frDividerItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frDividerItem = frDividerItem;
    }

    @NonNull
    public static BaseListDividerBinderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        // Uses the default component so that callers without a custom DataBindingComponent share
        // the one set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseListDividerBinderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params to the inflated view, and with attachToRoot true the view is
        // also added to it.
        return ViewDataBinding.<BaseListDividerBinderItemBinding>inflateInternal(inflater, R.layout.base_list_divider_binder_item, root, attachToRoot, component);
    }

    @NonNull
    public static BaseListDividerBinderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseListDividerBinderItemBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is returned detached, and the caller
        // must add it to a hierarchy.
        return ViewDataBinding.<BaseListDividerBinderItemBinding>inflateInternal(inflater, R.layout.base_list_divider_binder_item, null, false, component);
    }

    public static BaseListDividerBinderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseListDividerBinderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from base_list_divider_binder_item, because the result
        // is cast straight to this type.
        return (BaseListDividerBinderItemBinding) bind(component, view, R.layout.base_list_divider_binder_item);
    }
}
