/*
 * Gives typed access to nine views of the ve_item_air_remote_control layout and declares no
 * bindable variables, so callers set text, images, visibility and listeners directly on these
 * fields. Instances come from an inflate overload, which creates views from the layout, or from
 * bind, which wraps views already inflated from it. The short overloads forward to the longer ones
 * with the default binding component.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.VehicleRemoteControlIconView;

public abstract class VeItemAirRemoteControlBinding extends ViewDataBinding {
  /**
   * airRemoteLayout and several other handles are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View airRemoteLayout;

  @NonNull
  public final View remoteArrow;

  @NonNull
  public final AppCompatTextView remoteDescription;

  @NonNull
  public final View remoteDescriptionMorePic;

  @NonNull
  public final AppCompatImageView remoteDot;

  /**
   * The one handle of a custom widget type. The subclass casts the mapped view to it, so the
   * layout must declare that type under this id.
   */
  @NonNull
  public final VehicleRemoteControlIconView remotePicture;

  @NonNull
  public final AppCompatTextView remoteTitle;

  @NonNull
  public final View viewDontShowDialog;

  @NonNull
  public final View viewSelectTime;

  /**
   * Argument order must match the subclass, which passes bindings[1] to bindings[9] in this order.
   * The five View parameters, or the two text views, could be swapped without a compile error and
   * would bind the wrong views.
   */
  public VeItemAirRemoteControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View airRemoteLayout, View remoteArrow, AppCompatTextView remoteDescription, View remoteDescriptionMorePic, AppCompatImageView remoteDot, VehicleRemoteControlIconView remotePicture, AppCompatTextView remoteTitle, View viewDontShowDialog, View viewSelectTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airRemoteLayout = airRemoteLayout;
    this.remoteArrow = remoteArrow;
    this.remoteDescription = remoteDescription;
    this.remoteDescriptionMorePic = remoteDescriptionMorePic;
    this.remoteDot = remoteDot;
    this.remotePicture = remotePicture;
    this.remoteTitle = remoteTitle;
    this.viewDontShowDialog = viewDontShowDialog;
    this.viewSelectTime = viewSelectTime;
  }

  /**
   * When attachToRoot is true the new views are added to root; otherwise root, if not null, only
   * supplies layout parameters.
   */
  @NonNull
  public static VeItemAirRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_item_air_remote_control, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VeItemAirRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeItemAirRemoteControlBinding>inflateInternal(inflater, R.layout.ve_item_air_remote_control, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static VeItemAirRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_item_air_remote_control, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VeItemAirRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeItemAirRemoteControlBinding>inflateInternal(inflater, R.layout.ve_item_air_remote_control, null, false, component);
  }

  public static VeItemAirRemoteControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VeItemAirRemoteControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (VeItemAirRemoteControlBinding)bind(component, view, R.layout.ve_item_air_remote_control);
  }
}
