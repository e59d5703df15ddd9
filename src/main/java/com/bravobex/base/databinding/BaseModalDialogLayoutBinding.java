/*
 * Typed binding handle for the modal dialog layout, exposing its LinearLayout as container. The
 * inflate overloads all go through ViewDataBinding.inflateInternal with
 * R.layout.base_modal_dialog_layout, and the short forms supply DataBindingUtil's default
 * component. The bind overloads wrap a view already inflated from that layout.
 * BaseModalDialogLayoutBindingImpl performs the mapping and keeps the dirty flag.
 */
package com.bravobex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.R;

public abstract class BaseModalDialogLayoutBinding extends ViewDataBinding {

    /**
     * The layout's root view, since BaseModalDialogLayoutBindingImpl passes bindings[0] here.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * BaseModalDialogLayoutBindingImpl passes 0 for _localFieldCount.
     */
    public BaseModalDialogLayoutBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static BaseModalDialogLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseModalDialogLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root lends the new view its layout params, and with attachToRoot true the view is added
        // to it.
        return ViewDataBinding.<BaseModalDialogLayoutBinding>inflateInternal(inflater
                , R.layout.base_modal_dialog_layout, root, attachToRoot, component);
    }

    @NonNull
    public static BaseModalDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseModalDialogLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // A null parent with attachToRoot false returns the view detached; the caller must add it.
        return ViewDataBinding.<BaseModalDialogLayoutBinding>inflateInternal(inflater
                , R.layout.base_modal_dialog_layout, null, false, component);
    }

    public static BaseModalDialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseModalDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from base_modal_dialog_layout.
        return (BaseModalDialogLayoutBinding) bind(component, view, R.layout.base_modal_dialog_layout);
    }
}
