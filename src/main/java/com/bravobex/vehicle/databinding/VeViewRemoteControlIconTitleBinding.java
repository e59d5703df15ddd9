/*
 * Holds typed references to the views of the ve_view_remote_control_icon_title layout (an icon, an
 * arrow, title and description text, and two plain views) along with a bindable click listener.
 * Every static inflate and bind method passes that layout id to ViewDataBinding, which either
 * inflates a new view tree or wraps one that already exists, and returns the subclass that
 * implements setListener. getListener reads back the shared mListener field that the subclass
 * writes.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.VehicleRemoteControlIconView;

/**
 * 图标 + title 类
 */
public abstract class VeViewRemoteControlIconTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final VehicleRemoteControlIconView ivIcon;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDontShowDialog;

  @NonNull
  public final View viewSelectTime;

  /**
   * Bindable field written by the subclass's setListener and returned by getListener; it stays
   * null until a listener is set.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Receives views the subclass has already located; each one is stored once in a final field, so
   * the references stay fixed for the life of the binding.
   */
  public VeViewRemoteControlIconTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgArrow,
      VehicleRemoteControlIconView ivIcon, TextView tvDes, TextView tvTitle,
      View viewDontShowDialog, View viewSelectTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.ivIcon = ivIcon;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.viewDontShowDialog = viewDontShowDialog;
    this.viewSelectTime = viewSelectTime;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the library's default component. With attachToRoot true the inflated views are added to
   * root; when it is false, root, if given, only supplies layout parameters.
   */
  @NonNull
  public static VeViewRemoteControlIconTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewRemoteControlIconTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeViewRemoteControlIconTitleBinding>inflateInternal(inflater, R.layout.ve_view_remote_control_icon_title, root, attachToRoot, component);
  }

  @NonNull
  public static VeViewRemoteControlIconTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewRemoteControlIconTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeViewRemoteControlIconTitleBinding>inflateInternal(inflater, R.layout.ve_view_remote_control_icon_title, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one; the view must come from the
   * ve_view_remote_control_icon_title layout.
   */
  public static VeViewRemoteControlIconTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeViewRemoteControlIconTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VeViewRemoteControlIconTitleBinding)bind(component, view, R.layout.ve_view_remote_control_icon_title);
  }
}
