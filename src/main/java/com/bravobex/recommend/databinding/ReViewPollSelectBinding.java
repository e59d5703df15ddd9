/*
 * Declares the binding type for the re_view_poll_select layout, exposing a constraint group, a
 * recycler view, two text views and two plain views as final public fields. The constructor only
 * stores what the subclass passes in. The static inflate overloads delegate to inflateInternal
 * with the layout id, and the static bind overloads wrap an existing view. The forms without a
 * component fall back to DataBindingUtil's default component.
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

public abstract class ReViewPollSelectBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group, so setting its visibility also applies to every view it
     * references.
     */
    @NonNull 
    public final androidx.constraintlayout.widget.Group groupMore;
    @NonNull 
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull 
    public final android.widget.TextView tvMore;
    @NonNull 
    public final android.widget.TextView tvMultiSelectDesc;
    @NonNull 
    public final android.view.View viewClick;
    @NonNull 
    public final android.view.View viewMoreMask;

    /**
     * The assignments are all final and happen once, so a holder can't swap views after
     * construction.
     */
    public ReViewPollSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Group groupMore
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvMore
        , android.widget.TextView tvMultiSelectDesc
        , android.view.View viewClick
        , android.view.View viewMoreMask
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupMore = groupMore;
        this.recyclerView = recyclerView;
        this.tvMore = tvMore;
        this.tvMultiSelectDesc = tvMultiSelectDesc;
        this.viewClick = viewClick;
        this.viewMoreMask = viewMoreMask;
    }

    @NonNull
    public static ReViewPollSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The three-argument form calls this with the default component. attachToRoot decides whether
     * the inflated view is added to root.
     */
    @Deprecated
    @NonNull
    public static ReViewPollSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
         boolean attachToRoot,  @Nullable Object component) {
        return ViewDataBinding.<ReViewPollSelectBinding>inflateInternal(inflater, R.layout.re_view_poll_select, root, attachToRoot, component);
    }

    @NonNull
    public static ReViewPollSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given and nothing is attached, so the root view gets no layout params from a
     * parent.
     */
    @Deprecated
    @NonNull
    public static ReViewPollSelectBinding inflate(@NonNull LayoutInflater inflater,  @Nullable Object component) {
        return ViewDataBinding.<ReViewPollSelectBinding>inflateInternal(inflater, R.layout.re_view_poll_select, null, false, component);
    }

    /**
     * The view must already be inflated from re_view_poll_select, because the result is cast to
     * this type.
     */
    public static ReViewPollSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReViewPollSelectBinding bind(@NonNull View view,  @Nullable Object component) {
        return (ReViewPollSelectBinding)bind(component, view, R.layout.re_view_poll_select);
    }
}
