/*
 * Exposes the two views of the ve_view_remote_control_switch layout, a loading animation view and
 * the switch image, together with a bindable click listener. All inflate and bind entry points
 * send the layout id to ViewDataBinding, which inflates or wraps the view tree and returns the
 * subclass that implements setListener. The default-component overloads delegate to the deprecated
 * overloads that take an explicit component, so both kinds of call end up on the same path.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.ui.widget.LottieImageView;
import com.bravobex.vehicle.R;

/**
 * 远控开关类
 */
public abstract class VeViewRemoteControlSwitchBinding extends ViewDataBinding {
  @NonNull
  public final LottieImageView ivLoading;

  @NonNull
  public final AppCompatImageView ivSwitch;

  /**
   * Shared with the subclass: setListener writes it, getListener returns it, and it is null until
   * set.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Takes views the subclass has already resolved; the local field count tells the base class how
   * many observable fields it must track.
   */
  public VeViewRemoteControlSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieImageView ivLoading, AppCompatImageView ivSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.ivSwitch = ivSwitch;
  }

  public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

  @Nullable
  public android.view.View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VeViewRemoteControlSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewRemoteControlSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeViewRemoteControlSwitchBinding>inflateInternal(inflater, R.layout.ve_view_remote_control_switch, root, attachToRoot, component);
  }

  @NonNull
  public static VeViewRemoteControlSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static VeViewRemoteControlSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeViewRemoteControlSwitchBinding>inflateInternal(inflater, R.layout.ve_view_remote_control_switch, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout instead of creating new ones.
   */
  public static VeViewRemoteControlSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeViewRemoteControlSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VeViewRemoteControlSwitchBinding)bind(component, view, R.layout.ve_view_remote_control_switch);
  }
}
