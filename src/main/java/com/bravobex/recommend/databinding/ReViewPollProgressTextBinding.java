/*
 * Declares the binding type for the re_view_poll_progress_text layout, holding its check box and
 * two text views as final public fields. The static inflate overloads inflate that layout through
 * the library's inflateInternal. The static bind overloads attach to a view that was already
 * inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component, so a component set there applies to every call.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;

public abstract class ReViewPollProgressTextBinding extends ViewDataBinding {

    @NonNull 
    public final android.widget.CheckBox cb;
    @NonNull 
    public final android.widget.TextView tvCountBlack;
    @NonNull 
    public final android.widget.TextView tvTitleBlack;

    /**
     * _localFieldCount is the number of observable fields the binding tracks. The fields are final
     * and are assigned only here.
     */
    public ReViewPollProgressTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cb
        , android.widget.TextView tvCountBlack
        , android.widget.TextView tvTitleBlack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cb = cb;
        this.tvCountBlack = tvCountBlack;
        this.tvTitleBlack = tvTitleBlack;
    }

    /**
     * The layout is added to root only when attachToRoot is true. Otherwise root, if given,
     * supplies only the layout params.
     */
    @NonNull
    public static ReViewPollProgressTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReViewPollProgressTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
         boolean attachToRoot,  @Nullable Object component) {
        return ViewDataBinding.<ReViewPollProgressTextBinding>inflateInternal(inflater, R.layout.re_view_poll_progress_text, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so the root view gets no layout params from a
     * parent.
     */
    @NonNull
    public static ReViewPollProgressTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReViewPollProgressTextBinding inflate(@NonNull LayoutInflater inflater,  @Nullable Object component) {
        return ViewDataBinding.<ReViewPollProgressTextBinding>inflateInternal(inflater, R.layout.re_view_poll_progress_text, null, false, component);
    }

    /**
     * The view must come from re_view_poll_progress_text. The cast in the other overload assumes
     * the result is this type.
     */
    public static ReViewPollProgressTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReViewPollProgressTextBinding bind(@NonNull View view,  @Nullable Object component) {
        return (ReViewPollProgressTextBinding)bind(component, view, R.layout.re_view_poll_progress_text);
    }
}
