/*
 * Typed binding handle for the load-more end layout: a TextView, txtEnd, with one View on each
 * side, vEndLeft and vEndRight. The root LinearLayout is not exposed here;
 * BaseLoadMoreEndLayoutBindingImpl keeps it privately as mboundView0. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.base_load_more_end_layout, and the short overloads
 * add DataBindingUtil's default component. The bind overloads wrap an already inflated view.
 */
package com.bravobex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.R;

public abstract class BaseLoadMoreEndLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView txtEnd;
    /**
     * vEndLeft and vEndRight are plain Views, so only View methods are available on them.
     */
    @NonNull
    public final View vEndLeft;
    @NonNull
    public final View vEndRight;

    /**
     * BaseLoadMoreEndLayoutBindingImpl supplies these from bindings[2], bindings[1] and
     * bindings[3] in that order.
     */
    public BaseLoadMoreEndLayoutBinding(Object _bindingComponent, View _root
            , int _localFieldCount
            , TextView txtEnd
            , View vEndLeft
            , View vEndRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtEnd = txtEnd;
        this.vEndLeft = vEndLeft;
        this.vEndRight = vEndRight;
    }

    @NonNull
    public static BaseLoadMoreEndLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component so callers without a DataBindingComponent use the shared default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseLoadMoreEndLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout params, and attachToRoot decides whether the view is also added to
        // it.
        return ViewDataBinding.<BaseLoadMoreEndLayoutBinding>inflateInternal(inflater
                , R.layout.base_load_more_end_layout, root, attachToRoot, component);
    }

    @NonNull
    public static BaseLoadMoreEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseLoadMoreEndLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // Returns a detached view with no parent-derived layout params.
        return ViewDataBinding.<BaseLoadMoreEndLayoutBinding>inflateInternal(inflater
                , R.layout.base_load_more_end_layout, null, false, component);
    }

    public static BaseLoadMoreEndLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseLoadMoreEndLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from base_load_more_end_layout, or the cast fails.
        return (BaseLoadMoreEndLayoutBinding) bind(component, view, R.layout.base_load_more_end_layout);
    }
}
