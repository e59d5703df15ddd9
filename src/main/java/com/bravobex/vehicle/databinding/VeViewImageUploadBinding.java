/*
 * Declares the views and listener property of the image upload layout, together with the factory
 * methods that inflate or bind it. Every inflate overload ends in inflateInternal with the
 * ve_view_image_upload layout id, and the overloads without a component use the default one from
 * DataBindingUtil. The concrete subclass fills the final view fields through this constructor and
 * decides what setListener does.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeViewImageUploadBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final AppCompatTextView tvReload;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The container of the layout, passed in as the binding's root view.
     */
    @NonNull
    public final ConstraintLayout uploadBg;

    /**
     * Read through getListener; it stays null until setListener stores a value.
     */
    @Bindable
    public View.OnClickListener mListener;

    public VeViewImageUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivPic, AppCompatTextView tvReload, AppCompatTextView tvTitle,
        ConstraintLayout uploadBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.tvReload = tvReload;
        this.tvTitle = tvTitle;
        this.uploadBg = uploadBg;
    }

    public abstract void setListener(@Nullable View.OnClickListener Listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static VeViewImageUploadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated views are added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VeViewImageUploadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is handed on to the binding that inflateInternal creates and may be null.
        return ViewDataBinding.<VeViewImageUploadBinding>inflateInternal(inflater, R.layout.ve_view_image_upload, root, attachToRoot, component);
    }

    @NonNull
    public static VeViewImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VeViewImageUploadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<VeViewImageUploadBinding>inflateInternal(inflater, R.layout.ve_view_image_upload, null, false, component);
    }

    /**
     * Expects the root of an already inflated ve_view_image_upload layout; no new views are
     * created.
     */
    public static VeViewImageUploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VeViewImageUploadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup by layout id returns the binding class of this layout.
        return (VeViewImageUploadBinding)bind(component, view, R.layout.ve_view_image_upload);
    }
}
