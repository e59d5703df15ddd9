/*
 * Abstract binding for the ve_view_sundry_seat layout that exposes the switch, two text views and
 * the seat icon view, along with a bindable OnLazyClickListener. Its inflate and bind factories
 * all end in ViewDataBinding calls keyed by that layout id, and the subclass implements
 * setListener.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeViewSundrySeatBinding extends ViewDataBinding {
    @NonNull
    public final com.bravobex.vehicle.widget.VehicleRemoteControlSwitchView switchView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final com.bravobex.vehicle.widget.VehicleSundrySeatIconView viewIcon;
    /**
     * Unlike the air bindings, this is an OnLazyClickListener, not a View.OnClickListener. It is
     * null until setListener stores one.
     */
    @Bindable
    public com.bravobex.base.impl.OnLazyClickListener mListener;

    /**
     * The root ConstraintLayout is not passed here; only the subclass keeps it.
     */
    public VeViewSundrySeatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.bravobex.vehicle.widget.VehicleRemoteControlSwitchView switchView
        , androidx.appcompat.widget.AppCompatTextView tvMode
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , com.bravobex.vehicle.widget.VehicleSundrySeatIconView viewIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchView = switchView;
        this.tvMode = tvMode;
        this.tvTitle = tvTitle;
        this.viewIcon = viewIcon;
    }
    /**
     * Implementations write mListener before scheduling the rebind, because executeBindings reads
     * the field.
     */
    public abstract void setListener(@Nullable com.bravobex.base.impl.OnLazyClickListener Listener);
    @Nullable
    public com.bravobex.base.impl.OnLazyClickListener getListener() {
        return mListener;
    }
    @NonNull
    public static VeViewSundrySeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VeViewSundrySeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root, while false uses root only for layout
        // parameters.
        return ViewDataBinding.<VeViewSundrySeatBinding>inflateInternal(inflater, R.layout.ve_view_sundry_seat, root, attachToRoot, component);
    }
    @NonNull
    public static VeViewSundrySeatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VeViewSundrySeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is detached.
        return ViewDataBinding.<VeViewSundrySeatBinding>inflateInternal(inflater, R.layout.ve_view_sundry_seat, null, false, component);
    }
    public static VeViewSundrySeatBinding bind(@NonNull View view) {
        // Reuses an existing view instead of inflating a new one, with the default component
        // supplied.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VeViewSundrySeatBinding bind(@NonNull View view, @Nullable Object component) {
        return (VeViewSundrySeatBinding)bind(component, view, R.layout.ve_view_sundry_seat);
    }
}
