/*
 * Holds typed references to every view with an id in the ve_view_e_fence_edit layout
 * (ConstraintLayouts, EditTexts, ImageViews, TextViews and plain Views), plus one bindable click
 * listener. Every static inflate and bind method resolves that same layout id through
 * ViewDataBinding, either inflating a new view tree or wrapping one that already exists. A
 * concrete subclass finds the views, passes them to the constructor and implements setListener.
 * Because all view fields are final and set once, callers use them directly instead of calling
 * findViewById.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeViewEFenceEditBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clFenceCenterPoint;
    @NonNull
    public final ConstraintLayout clFenceName;
    @NonNull
    public final ConstraintLayout clFenceRadius;
    @NonNull
    public final EditText etFenceName;
    @NonNull
    public final EditText etFenceRadius;
    @NonNull
    public final ImageView ivFenceNameClear;
    @NonNull
    public final ImageView ivFenceRadiusClear;
    @NonNull
    public final TextView tvBtn;
    @NonNull
    public final TextView tvEFenceTitle;
    @NonNull
    public final TextView tvErrorFenceCenterPoint;
    @NonNull
    public final TextView tvErrorFenceName;
    @NonNull
    public final TextView tvErrorFenceRadius;
    @NonNull
    public final TextView tvFenceCenterPoint;
    @NonNull
    public final TextView tvFenceCenterPointName;
    @NonNull
    public final TextView tvFenceName;
    @NonNull
    public final TextView tvFenceRadius;
    @NonNull
    public final TextView tvFenceRadiusUnit;
    @NonNull
    public final View viewBgFenceCenterPoint;
    @NonNull
    public final View viewBgFenceName;
    @NonNull
    public final View viewBgFenceRadius;
    @NonNull
    public final View viewGrayLine;
    /**
     * Null until setListener runs, because the constructor never assigns it. It is written only by
     * the subclass's setListener and is returned unchanged by getListener.
     */
    @Bindable
    public View.OnClickListener mListener;

    /**
     * Each argument is stored as-is in the final field of the same name, so the subclass alone
     * decides which located view lands where. A wrong slot there gives a wrong view here rather
     * than an error. _localFieldCount goes to the base class unchanged.
     */
    public VeViewEFenceEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clFenceCenterPoint, ConstraintLayout clFenceName,
        ConstraintLayout clFenceRadius, EditText etFenceName, EditText etFenceRadius,
        ImageView ivFenceNameClear, ImageView ivFenceRadiusClear, TextView tvBtn,
        TextView tvEFenceTitle, TextView tvErrorFenceCenterPoint, TextView tvErrorFenceName,
        TextView tvErrorFenceRadius, TextView tvFenceCenterPoint, TextView tvFenceCenterPointName,
        TextView tvFenceName, TextView tvFenceRadius, TextView tvFenceRadiusUnit,
        View viewBgFenceCenterPoint, View viewBgFenceName, View viewBgFenceRadius,
        View viewGrayLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFenceCenterPoint = clFenceCenterPoint;
        this.clFenceName = clFenceName;
        this.clFenceRadius = clFenceRadius;
        this.etFenceName = etFenceName;
        this.etFenceRadius = etFenceRadius;
        this.ivFenceNameClear = ivFenceNameClear;
        this.ivFenceRadiusClear = ivFenceRadiusClear;
        this.tvBtn = tvBtn;
        this.tvEFenceTitle = tvEFenceTitle;
        this.tvErrorFenceCenterPoint = tvErrorFenceCenterPoint;
        this.tvErrorFenceName = tvErrorFenceName;
        this.tvErrorFenceRadius = tvErrorFenceRadius;
        this.tvFenceCenterPoint = tvFenceCenterPoint;
        this.tvFenceCenterPointName = tvFenceCenterPointName;
        this.tvFenceName = tvFenceName;
        this.tvFenceRadius = tvFenceRadius;
        this.tvFenceRadiusUnit = tvFenceRadiusUnit;
        this.viewBgFenceCenterPoint = viewBgFenceCenterPoint;
        this.viewBgFenceName = viewBgFenceName;
        this.viewBgFenceRadius = viewBgFenceRadius;
        this.viewGrayLine = viewGrayLine;
    }

    /**
     * Abstract, so the concrete subclass owns how the listener is stored. Callers set it through
     * this method rather than writing mListener directly.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * Passes DataBindingUtil's default component, so this matches the deprecated overload with
     * that component filled in. The parent may be null, and attachToRoot keeps its usual
     * LayoutInflater meaning.
     */
    @NonNull
    public static VeViewEFenceEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component may be null. The layout is always R.layout.ve_view_e_fence_edit, and
     * inflateInternal returns it typed as this binding class.
     */
    @Deprecated
    @NonNull
    public static VeViewEFenceEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VeViewEFenceEditBinding>inflateInternal(inflater, R.layout.ve_view_e_fence_edit, root, attachToRoot, component);
    }

    /**
     * Uses the default component and, through the overload below, no parent.
     */
    @NonNull
    public static VeViewEFenceEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Supplies a null parent and false for attachToRoot, so the returned root is detached and the
     * caller must add it to a container.
     */
    @Deprecated
    @NonNull
    public static VeViewEFenceEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VeViewEFenceEditBinding>inflateInternal(inflater, R.layout.ve_view_e_fence_edit, null, false, component);
    }

    /**
     * Wraps a view tree that has already been inflated, using the default component.
     */
    public static VeViewEFenceEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever the base bind returns for this layout id, so the view passed in is expected
     * to come from ve_view_e_fence_edit.
     */
    @Deprecated
    public static VeViewEFenceEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (VeViewEFenceEditBinding)bind(component, view, R.layout.ve_view_e_fence_edit);
    }
}
