/*
 * Declares typed view references and a bindable click listener for the
 * ve_view_sundry_air_full_width layout, and leaves setListener to a concrete subclass. Every
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with that one layout
 * id. Each caller therefore gets a binding whose final view fields were assigned once in the
 * constructor. Callers supply the listener through setListener and read it back with getListener,
 * and the deprecated overloads only add an explicit binding component.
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

public abstract class VeViewSundryAirFullWidthBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierWheel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintTemp;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintTime;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupTemp;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupTime;
    @NonNull
    public final com.bravobex.vehicle.widget.VehicleRemoteControlSwitchView switchView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvInnerTemp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTemp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTempUnit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTimeUnit;
    @NonNull
    public final com.bravobex.base.ui.widget.wheelview.widget.NumberWheelView wheelViewTemp;
    @NonNull
    public final com.bravobex.base.ui.widget.wheelview.widget.NumberWheelView wheelViewTime;
    /**
     * Holds the listener last passed to setListener; it is null until then, and getListener
     * returns it unchanged. Writing this field directly skips the dirty flag, so the views are not
     * rebound.
     */
    @Bindable
    public android.view.View.OnClickListener mListener;

    /**
     * Views arrive already cast from the subclass's bindings array. _localFieldCount goes to
     * ViewDataBinding and is 0 from the shown subclass, since nothing observable is tracked.
     */
    public VeViewSundryAirFullWidthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrierWheel
        , androidx.constraintlayout.widget.ConstraintLayout constraintTemp
        , androidx.constraintlayout.widget.ConstraintLayout constraintTime
        , androidx.constraintlayout.widget.Group groupTemp
        , androidx.constraintlayout.widget.Group groupTime
        , com.bravobex.vehicle.widget.VehicleRemoteControlSwitchView switchView
        , androidx.appcompat.widget.AppCompatTextView title
        , androidx.appcompat.widget.AppCompatTextView tvInnerTemp
        , androidx.appcompat.widget.AppCompatTextView tvTemp
        , androidx.appcompat.widget.AppCompatTextView tvTempUnit
        , androidx.appcompat.widget.AppCompatTextView tvTime
        , androidx.appcompat.widget.AppCompatTextView tvTimeUnit
        , com.bravobex.base.ui.widget.wheelview.widget.NumberWheelView wheelViewTemp
        , com.bravobex.base.ui.widget.wheelview.widget.NumberWheelView wheelViewTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierWheel = barrierWheel;
        this.constraintTemp = constraintTemp;
        this.constraintTime = constraintTime;
        this.groupTemp = groupTemp;
        this.groupTime = groupTime;
        this.switchView = switchView;
        this.title = title;
        this.tvInnerTemp = tvInnerTemp;
        this.tvTemp = tvTemp;
        this.tvTempUnit = tvTempUnit;
        this.tvTime = tvTime;
        this.tvTimeUnit = tvTimeUnit;
        this.wheelViewTemp = wheelViewTemp;
        this.wheelViewTime = wheelViewTime;
    }
    /**
     * Implementations store the listener in mListener, mark it dirty and request a rebind, and the
     * views change only when executeBindings runs.
     */
    public abstract void setListener(@Nullable android.view.View.OnClickListener Listener);
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    @NonNull
    public static VeViewSundryAirFullWidthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument
        // overload, which does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VeViewSundryAirFullWidthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout. With attachToRoot false, root only supplies layout parameters and
        // the returned root view has no parent, as LayoutInflater defines.
        return ViewDataBinding.<VeViewSundryAirFullWidthBinding>inflateInternal(inflater, R.layout.ve_view_sundry_air_full_width, root, attachToRoot, component);
    }
    @NonNull
    public static VeViewSundryAirFullWidthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VeViewSundryAirFullWidthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from a container and
        // stays detached until the caller adds it.
        return ViewDataBinding.<VeViewSundryAirFullWidthBinding>inflateInternal(inflater, R.layout.ve_view_sundry_air_full_width, null, false, component);
    }
    public static VeViewSundryAirFullWidthBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VeViewSundryAirFullWidthBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to build for the view, and the
        // cast narrows the result to this type.
        return (VeViewSundryAirFullWidthBinding)bind(component, view, R.layout.ve_view_sundry_air_full_width);
    }
}
