/*
 * Abstract binding for the ve_view_sundry_seat_icon layout that exposes two nested bindings, one
 * for the Mpv seat icon and one for the normal seat icon, rather than plain views. It declares no
 * variable, so there is no listener setter. Its factories inflate or bind that layout through
 * ViewDataBinding.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeViewSundrySeatIconBinding extends ViewDataBinding {
    /**
     * Each field is the binding of an included layout, so its views are reached through that
     * binding, for example through viewSeatMpv's own fields.
     */
    @NonNull
    public final VeViewSundrySeatMpvIconBinding viewSeatMpv;
    @NonNull
    public final VeViewSundrySeatNormalIconBinding viewSeatNormal;

    public VeViewSundrySeatIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , VeViewSundrySeatMpvIconBinding viewSeatMpv
        , VeViewSundrySeatNormalIconBinding viewSeatNormal
    ) {
        // Both nested bindings are fixed here for the life of this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewSeatMpv = viewSeatMpv;
        this.viewSeatNormal = viewSeatNormal;
    }
    @NonNull
    public static VeViewSundrySeatIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VeViewSundrySeatIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the same layout id as bind below, so inflated and bound instances share one binding
        // type.
        return ViewDataBinding.<VeViewSundrySeatIconBinding>inflateInternal(inflater, R.layout.ve_view_sundry_seat_icon, root, attachToRoot, component);
    }
    @NonNull
    public static VeViewSundrySeatIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VeViewSundrySeatIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VeViewSundrySeatIconBinding>inflateInternal(inflater, R.layout.ve_view_sundry_seat_icon, null, false, component);
    }
    public static VeViewSundrySeatIconBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VeViewSundrySeatIconBinding bind(@NonNull View view, @Nullable Object component) {
        return (VeViewSundrySeatIconBinding)bind(component, view, R.layout.ve_view_sundry_seat_icon);
    }
}
