/*
 * Declares the typed view fields and the listener variable for the comfort list layout, plus
 * static methods that inflate or bind that layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.ve_activity_one_button_comfort_list. The
 * concrete subclass fills the fields and applies the listener.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.SlideRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The view fields are final and set once in the constructor, so they keep pointing at the views of
 * the one inflated layout.
 */
public abstract class VeActivityOneButtonComfortListBinding extends ViewDataBinding {
    @NonNull
    public final View lineBottom;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final SlideRecyclerView rvCarList;
    @NonNull
    public final AppCompatTextView tvAddComfort;
    @NonNull
    public final View viewBottom;
    /**
     * Holds the value last passed to setListener and is null until then. It is marked Bindable so
     * the listener property can be observed and set through setVariable.
     */
    @Bindable
    public View.OnClickListener mListener;

    public VeActivityOneButtonComfortListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View lineBottom, SmartRefreshLayout refreshLayout, ConstraintLayout rootContainer,
        SlideRecyclerView rvCarList, AppCompatTextView tvAddComfort, View viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineBottom = lineBottom;
        this.refreshLayout = refreshLayout;
        this.rootContainer = rootContainer;
        this.rvCarList = rvCarList;
        this.tvAddComfort = tvAddComfort;
        this.viewBottom = viewBottom;
    }

    /**
     * The Impl in this package stores the listener, sets a dirty bit and requests a rebind so the
     * add button picks it up.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static VeActivityOneButtonComfortListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component with no parent and attachToRoot false, so the caller
        // gets the root detached and must add it to a view hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VeActivityOneButtonComfortListBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and with attachToRoot true the inflated layout is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VeActivityOneButtonComfortListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The deprecated overloads take the binding component explicitly; the others pass
        // DataBindingUtil.getDefaultComponent().
        return (VeActivityOneButtonComfortListBinding) ViewDataBinding.inflateInternal(
        inflater, R.layout.ve_activity_one_button_comfort_list, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static VeActivityOneButtonComfortListBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (VeActivityOneButtonComfortListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ve_activity_one_button_comfort_list, root, attachToRoot, bindingComponent);
    }

    public static VeActivityOneButtonComfortListBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VeActivityOneButtonComfortListBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (VeActivityOneButtonComfortListBinding)bind(bindingComponent, view, R.layout.ve_activity_one_button_comfort_list);
    }
}
