/*
 * Holds typed references to the eight views of the msg_item_message_vehicle layout and gives two
 * ways to get them: inflate the layout into a new binding, or bind to a view that was already
 * inflated. Every inflate and bind overload ends in the ViewDataBinding helpers with
 * R.layout.msg_item_message_vehicle. A concrete subclass fills the fields through the constructor.
 */
package com.bravobex.messageui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.messageui.R;

/**
 * 消息车辆Item布局
 */
public abstract class MsgItemMessageVehicleBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView btViewDetail;

    @NonNull
    public final ConstraintLayout clContainer;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
     * view-detail widgets can be shown or hidden together.
     */
    @NonNull
    public final Group groupViewDetail;

    @NonNull
    public final AppCompatTextView tvMessage;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View vSpace;

    @NonNull
    public final View vViewDetailLine;

    /**
     * The fields are final and set only here, so a subclass must pass every view in this parameter
     * order. _localFieldCount is the number of observable fields the binding watches.
     */
    public MsgItemMessageVehicleBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, AppCompatTextView btViewDetail, ConstraintLayout clContainer,
        Group groupViewDetail, AppCompatTextView tvMessage, AppCompatTextView tvTime,
        AppCompatTextView tvTitle, View vSpace, View vViewDetailLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btViewDetail = btViewDetail;
        this.clContainer = clContainer;
        this.groupViewDetail = groupViewDetail;
        this.tvMessage = tvMessage;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.vSpace = vSpace;
        this.vViewDetailLine = vViewDetailLine;
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
     * parameters and the view is not added to it.
     */
    @NonNull
    public static MsgItemMessageVehicleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgItemMessageVehicleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MsgItemMessageVehicleBinding>inflateInternal(inflater, R.layout.msg_item_message_vehicle, root, attachToRoot, component);
    }

    @NonNull
    public static MsgItemMessageVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned view is detached and gets no layout parameters from
     * a container.
     */
    @Deprecated
    @NonNull
    public static MsgItemMessageVehicleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MsgItemMessageVehicleBinding>inflateInternal(inflater, R.layout.msg_item_message_vehicle, null, false, component);
    }

    public static MsgItemMessageVehicleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on view having been inflated from msg_item_message_vehicle.
     */
    @Deprecated
    public static MsgItemMessageVehicleBinding bind(@NonNull View view, @Nullable Object component) {
        return (MsgItemMessageVehicleBinding)bind(component, view, R.layout.msg_item_message_vehicle);
    }
}
