/*
 * Exposes the views of the ve_view_vehicle_information layout, plus one bindable click listener.
 * The views are the vehicle name and VIN texts, the share and record groups with their icons and
 * titles, a copy button container, a menu RecyclerView, and several plain Views. Callers inflate
 * or bind through the static overloads, which delegate to ViewDataBinding with that layout id, and
 * then call setListener. The subclass applies the listener on its next binding pass. getListener
 * returns whatever was last set, or null before any call.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.vehicle.R;

public abstract class VeViewVehicleInformationBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group: changing its visibility changes every view it references at once.
     */
    @NonNull
    public final Group groupRecord;

    @NonNull
    public final Group groupShare;

    @NonNull
    public final ImageView ivRecord;

    @NonNull
    public final ImageView ivShareImg;

    @NonNull
    public final RecyclerView rvMenu;

    @NonNull
    public final ImageView tvCopyImage;

    /**
     * A ConstraintLayout container that receives the shared click listener in the subclass's
     * executeBindings.
     */
    @NonNull
    public final ConstraintLayout tvCopyImageBtn;

    @NonNull
    public final TextView tvRecordTitle;

    @NonNull
    public final TextView tvShareTitle;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final AppCompatTextView tvVehicleName;

    @NonNull
    public final AppCompatTextView tvVehicleVin;

    @NonNull
    public final View vBase;

    @NonNull
    public final View viewInformationTitleBg;

    /**
     * A plain View that gets the same click listener as viewShareClick and tvCopyImageBtn, so that
     * one listener has to tell the three apart, for example by view id.
     */
    @NonNull
    public final View viewRecordClick;

    @NonNull
    public final View viewShareClick;

    @NonNull
    public final View viewStatusBar;

    /**
     * The last listener passed to setListener, read by executeBindings and getListener. It may be
     * null, and on the next bind a null removes the click listener from the three views.
     */
    @Bindable
    public View.OnClickListener mListener;

    /**
     * Stores the seventeen located views. The subclass passes 0 as _localFieldCount because no
     * observable field is watched.
     */
    public VeViewVehicleInformationBinding(Object _bindingComponent
        , View _root, int _localFieldCount
        , Group groupRecord
        , Group groupShare
        , ImageView ivRecord
        , ImageView ivShareImg
        , RecyclerView rvMenu
        , ImageView tvCopyImage
        , ConstraintLayout tvCopyImageBtn
        , TextView tvRecordTitle
        , TextView tvShareTitle
        , TextView tvTag
        , AppCompatTextView tvVehicleName
        , AppCompatTextView tvVehicleVin
        , View vBase
        , View viewInformationTitleBg
        , View viewRecordClick
        , View viewShareClick
        , View viewStatusBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupRecord = groupRecord;
        this.groupShare = groupShare;
        this.ivRecord = ivRecord;
        this.ivShareImg = ivShareImg;
        this.rvMenu = rvMenu;
        this.tvCopyImage = tvCopyImage;
        this.tvCopyImageBtn = tvCopyImageBtn;
        this.tvRecordTitle = tvRecordTitle;
        this.tvShareTitle = tvShareTitle;
        this.tvTag = tvTag;
        this.tvVehicleName = tvVehicleName;
        this.tvVehicleVin = tvVehicleVin;
        this.vBase = vBase;
        this.viewInformationTitleBg = viewInformationTitleBg;
        this.viewRecordClick = viewRecordClick;
        this.viewShareClick = viewShareClick;
        this.viewStatusBar = viewStatusBar;
    }

    /**
     * The subclass implements this to store the listener, mark it dirty and schedule a rebind. The
     * views are not updated until bindings execute.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static VeViewVehicleInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VeViewVehicleInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root, a NestedScrollView according to the subclass,
        // comes back detached.
        return (VeViewVehicleInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ve_view_vehicle_information, null, false, bindingComponent);
    }

    @NonNull
    public static VeViewVehicleInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VeViewVehicleInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When a parent is given it supplies layout params, and the root is added to it only when
        // attachToParent is true.
        return (VeViewVehicleInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ve_view_vehicle_information, parent, attachToParent, bindingComponent);
    }

    public static VeViewVehicleInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VeViewVehicleInformationBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build for an already inflated
        // view.
        return (VeViewVehicleInformationBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.ve_view_vehicle_information);
    }
}
