/*
 * Declares the view fields and listener property of the FOTA upgrade layout, along with the static
 * entry points that create its binding. The inflate overloads without a component pass the default
 * DataBindingComponent to the deprecated overloads, which inflate the layout through
 * inflateInternal. bind wraps a view that is already inflated. The subclass fills the fields and
 * implements setListener.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeViewFotaUpgradingBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvUpgradeDetail;

    @NonNull
    public final AppCompatTextView tvUpgradeTime;

    @NonNull
    public final AppCompatTextView upgradeTime;

    @NonNull
    public final AppCompatTextView upgradeTip;

    @NonNull
    public final ImageView viewUpdateBg;

    /**
     * Holds the listener passed to setListener; getListener reads it back and returns null before
     * the first call.
     */
    @Bindable
    public View.OnClickListener mListener;

    /**
     * Stores the views the subclass maps out of the layout; the fields are final, so they are set
     * only here.
     */
    public VeViewFotaUpgradingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView tvUpgradeDetail,
        AppCompatTextView tvUpgradeTime, AppCompatTextView upgradeTime,
        AppCompatTextView upgradeTip, ImageView viewUpdateBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvUpgradeDetail = tvUpgradeDetail;
        this.tvUpgradeTime = tvUpgradeTime;
        this.upgradeTime = upgradeTime;
        this.upgradeTip = upgradeTip;
        this.viewUpdateBg = viewUpdateBg;
    }

    public abstract void setListener(@Nullable View.OnClickListener Listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static VeViewFotaUpgradingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component that DataBindingUtil keeps for the process.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VeViewFotaUpgradingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VeViewFotaUpgradingBinding>inflateInternal(inflater, R.layout.ve_view_fota_upgrading, root, attachToRoot, component);
    }

    @NonNull
    public static VeViewFotaUpgradingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VeViewFotaUpgradingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and unattached, so the caller must add the returned root to a
        // view hierarchy.
        return ViewDataBinding.<VeViewFotaUpgradingBinding>inflateInternal(inflater, R.layout.ve_view_fota_upgrading, null, false, component);
    }

    public static VeViewFotaUpgradingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VeViewFotaUpgradingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of this layout; the layout id lets the binding
        // lookup pick the matching class.
        return (VeViewFotaUpgradingBinding)bind(component, view, R.layout.ve_view_fota_upgrading);
    }
}
