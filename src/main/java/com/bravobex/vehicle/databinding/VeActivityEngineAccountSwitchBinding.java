/*
 * Declares the views of the engine account switch screen and two bindable variables, a nullable
 * Boolean mode and a click listener, and creates the binding from its layout. Callers set
 * variables through the abstract setters and read them back through the getters. Instances come
 * from the inflate or bind factories.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeActivityEngineAccountSwitchBinding extends ViewDataBinding {

    // variables
    @Bindable
    public Boolean mMode;
    @Bindable
    public View.OnClickListener mListener;

    // 1:1 variables.
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton cancel;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submit;
    @NonNull
    public final android.widget.TextView tv;

    /**
     * Parameter order is alphabetical by field name, not by slot index. The two buttons share a
     * type, so swapping cancel and submit would still compile but bind the wrong views.
     */
    public VeActivityEngineAccountSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton cancel
        , ImageView iv
        , androidx.appcompat.widget.AppCompatButton submit
        , android.widget.TextView tv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.iv = iv;
        this.submit = submit;
        this.tv = tv;
    }

    /**
     * Declared with a boxed Boolean, so null is a valid third state besides true and false.
     */
    public abstract void setMode(@Nullable Boolean Mode);
    @Nullable
    public Boolean getMode() {
        return mMode;
    }

    public abstract void setListener(@Nullable View.OnClickListener Listener);
    /**
     * Returns the last value stored, null until a listener is set.
     */
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static VeActivityEngineAccountSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VeActivityEngineAccountSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload taking an explicit binding component; the three-argument form passes
        // the default component here.
        return ViewDataBinding.<VeActivityEngineAccountSwitchBinding>inflateInternal(inflater, R.layout.ve_activity_engine_account_switch, root, attachToRoot, component);
    }
    @NonNull
    public static VeActivityEngineAccountSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VeActivityEngineAccountSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns an unattached root, as parent is null and attachToRoot is false.
        return ViewDataBinding.<VeActivityEngineAccountSwitchBinding>inflateInternal(inflater, R.layout.ve_activity_engine_account_switch, null, false, component);
    }
    public static VeActivityEngineAccountSwitchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VeActivityEngineAccountSwitchBinding bind(@NonNull View view, @Nullable Object component) {
        return (VeActivityEngineAccountSwitchBinding)bind(component, view, R.layout.ve_activity_engine_account_switch);
    }
}
