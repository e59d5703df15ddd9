/*
 * Exposes the ve_view_e_fence_list layout as typed final fields: a RecyclerView, two TextViews and
 * a plain View, plus a bindable click listener. Every static factory resolves the same layout id
 * through ViewDataBinding, either inflating new views or wrapping an existing tree. A concrete
 * subclass supplies the views to the constructor and implements setListener.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.vehicle.R;

public abstract class VeViewEFenceListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvEFence;
    @NonNull
    public final TextView tvAddEFence;
    @NonNull
    public final TextView tvEFenceTitle;
    @NonNull
    public final View viewGrayLine;
    /**
     * Null until setListener stores a value, because the constructor leaves it unset. getListener
     * returns it unchanged.
     */
    @Bindable
    public View.OnClickListener mListener;

    /**
     * Stores each view exactly as passed. The subclass chooses which mapped slot feeds each
     * parameter.
     */
    public VeViewEFenceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvEFence, TextView tvAddEFence, TextView tvEFenceTitle, View viewGrayLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvEFence = rvEFence;
        this.tvAddEFence = tvAddEFence;
        this.tvEFenceTitle = tvEFenceTitle;
        this.viewGrayLine = viewGrayLine;
    }

    /**
     * The concrete subclass decides how the listener is kept. Set it here rather than assigning
     * mListener directly.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * Fills in DataBindingUtil's default component. The parent may be null.
     */
    @NonNull
    public static VeViewEFenceListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component may be null. The parent and attachToRoot go straight to inflateInternal
     * together with the fixed layout id.
     */
    @Deprecated
    @NonNull
    public static VeViewEFenceListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VeViewEFenceListBinding>inflateInternal(inflater, R.layout.ve_view_e_fence_list, root, attachToRoot, component);
    }

    /**
     * Uses the default component and, through the overload below, no parent.
     */
    @NonNull
    public static VeViewEFenceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with attachToRoot false returns a detached root that the caller must add
     * somewhere.
     */
    @Deprecated
    @NonNull
    public static VeViewEFenceListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<VeViewEFenceListBinding>inflateInternal(inflater, R.layout.ve_view_e_fence_list, null, false, component);
    }

    /**
     * Wraps an already inflated tree, using the default component.
     */
    public static VeViewEFenceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base bind result for this layout id, so the view is expected to come from
     * ve_view_e_fence_list.
     */
    @Deprecated
    public static VeViewEFenceListBinding bind(@NonNull View view, @Nullable Object component) {
        return (VeViewEFenceListBinding)bind(component, view, R.layout.ve_view_e_fence_list);
    }
}
