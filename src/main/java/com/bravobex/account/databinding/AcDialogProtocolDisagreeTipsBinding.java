/*
 * Declares the typed holder for the disagree-tips dialog layout, which exposes its confirm button
 * and content text view. Static factories either inflate that layout or bind a view that already
 * exists. The shorter factories pass the default binding component on to the deprecated overloads
 * that take one.
 */
package com.bravobex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AcDialogProtocolDisagreeTipsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnOk;
    @NonNull
    public final android.widget.TextView tvContent;

    public AcDialogProtocolDisagreeTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnOk
        , android.widget.TextView tvContent
        ) {
        // The local field count comes from the subclass. The two views are stored in final fields
        // and never change for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.tvContent = tvContent;
    }
    @NonNull
    public static AcDialogProtocolDisagreeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AcDialogProtocolDisagreeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout resource and returns the binding the library creates for it;
        // attachToRoot decides whether the new view is added to root.
        return (AcDialogProtocolDisagreeTipsBinding)androidx.databinding.ViewDataBinding.<AcDialogProtocolDisagreeTipsBinding>inflateInternal(inflater, com.bravobex.account.R.layout.ac_dialog_protocol_disagree_tips, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AcDialogProtocolDisagreeTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AcDialogProtocolDisagreeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null root and no attach, so the view is inflated without a parent.
        return (AcDialogProtocolDisagreeTipsBinding)androidx.databinding.ViewDataBinding.<AcDialogProtocolDisagreeTipsBinding>inflateInternal(inflater, com.bravobex.account.R.layout.ac_dialog_protocol_disagree_tips, null, false, bindingComponent);
    }
    public static AcDialogProtocolDisagreeTipsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcDialogProtocolDisagreeTipsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout, passing the layout id so the matching
        // binding type is returned.
        return (AcDialogProtocolDisagreeTipsBinding)bind(bindingComponent, view, com.bravobex.account.R.layout.ac_dialog_protocol_disagree_tips);
    }
}
