/*
 * Gives typed access to the ve_view_e_fence_load_failed layout: an ImageView, a TextView with the
 * tvBtn id and a tvContent TextView, plus a bindable click listener. The static inflate and bind
 * overloads all reach ViewDataBinding with that fixed layout id. A concrete subclass locates the
 * views, passes them to the constructor and implements setListener.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeViewEFenceLoadFailedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivContent;
    @NonNull
    public final TextView tvBtn;
    @NonNull
    public final TextView tvContent;
    /**
     * Remains null until setListener runs. getListener returns whatever was last stored.
     */
    @Bindable
    public View.OnClickListener mListener;

    /**
     * Assigns each view exactly as given. Which mapped slot feeds each parameter is decided by the
     * subclass.
     */
    public VeViewEFenceLoadFailedBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivContent, TextView tvBtn, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivContent = ivContent;
        this.tvBtn = tvBtn;
        this.tvContent = tvContent;
    }

    /**
     * The subclass implements how the listener is stored. Go through this method rather than
     * writing mListener.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * Supplies the default component. The parent may be null.
     */
    @NonNull
    public static VeViewEFenceLoadFailedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component may be null. The parent and attachToRoot are forwarded with the fixed layout
     * id.
     */
    @Deprecated
    @NonNull
    public static VeViewEFenceLoadFailedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VeViewEFenceLoadFailedBinding>inflateInternal(inflater, R.layout.ve_view_e_fence_load_failed, root, attachToRoot, component);
    }

    /**
     * Uses the default component and, through the overload below, no parent.
     */
    @NonNull
    public static VeViewEFenceLoadFailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent and attachToRoot false, the root comes back detached and the caller must
     * attach it.
     */
    @Deprecated
    @NonNull
    public static VeViewEFenceLoadFailedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<VeViewEFenceLoadFailedBinding>inflateInternal(inflater, R.layout.ve_view_e_fence_load_failed, null, false, component);
    }

    /**
     * Wraps an existing inflated tree, using the default component.
     */
    public static VeViewEFenceLoadFailedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base bind result, so the view is expected to be inflated from
     * ve_view_e_fence_load_failed.
     */
    @Deprecated
    public static VeViewEFenceLoadFailedBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (VeViewEFenceLoadFailedBinding)bind(component, view, R.layout.ve_view_e_fence_load_failed);
    }
}
