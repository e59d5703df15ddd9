/*
 * Gives typed access to the views of ve_to_msg_setting_dialog_layout, the dialog that offers to open
 * the message settings: close, decline and accept. The listener variable is wired to all three.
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

public abstract class VeToMsgSettingDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNot;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivClose;

  @Bindable
  public View.OnClickListener mListener;

  public VeToMsgSettingDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnNot, TextView btnOk, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNot = btnNot;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VeToMsgSettingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeToMsgSettingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeToMsgSettingDialogLayoutBinding>inflateInternal(inflater, R.layout.ve_to_msg_setting_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VeToMsgSettingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeToMsgSettingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeToMsgSettingDialogLayoutBinding>inflateInternal(inflater, R.layout.ve_to_msg_setting_dialog_layout, null, false, component);
  }

  public static VeToMsgSettingDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeToMsgSettingDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (VeToMsgSettingDialogLayoutBinding)bind(component, view, R.layout.ve_to_msg_setting_dialog_layout);
  }
}
