/*
 * Declares the two view fields of the one-heating layout, a RecyclerView and a start text view.
 * Static methods inflate R.layout.ve_activity_one_heating or bind an existing view of it. No
 * variables are declared, so the binding has no setters and only exposes views.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class VeActivityOneHeatingBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final AppCompatTextView tvStart;

    /**
     * Receives rv and tvStart from the subclass, which finds them by id in slots 1 and 2.
     */
    public VeActivityOneHeatingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rv, AppCompatTextView tvStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.tvStart = tvStart;
    }

    @NonNull
    public static VeActivityOneHeatingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VeActivityOneHeatingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and with attachToRoot true the layout is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VeActivityOneHeatingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The deprecated overloads take the binding component directly; the others use the default
        // component from DataBindingUtil.
        return (VeActivityOneHeatingBinding) ViewDataBinding.inflateInternal(inflater,
        com.bravobex.vehicle.R.layout.ve_activity_one_heating, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static VeActivityOneHeatingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (VeActivityOneHeatingBinding) ViewDataBinding.inflateInternal(inflater, com.bravobex.vehicle.R.layout.ve_activity_one_heating, root, attachToRoot, bindingComponent);
    }

    public static VeActivityOneHeatingBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VeActivityOneHeatingBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (VeActivityOneHeatingBinding)bind(bindingComponent, view, com.bravobex.vehicle.R.layout.ve_activity_one_heating);
    }
}
