/*
 * Binding class for ac_setting_logout_btn_layout: the settings footer with the log-out button. The inflate and bind forms all go
 * through ViewDataBinding with this one layout id; the concrete class fills the fields.
 */
package com.bravobex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.account.R;

/**
 * Holds the log-out button of the settings footer; AcSettingLogoutBtnLayoutBindingImpl takes it
 * from slot 1 (R.id.btn_logout) of a two-slot array whose slot 0 is the LinearLayout root.
 */
public abstract class AcSettingLogoutBtnLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogout;

  /**
   * There is only one view argument, so the order is fixed; _localFieldCount comes in as 0 because
   * the footer tracks no observable field.
   */
  public AcSettingLogoutBtnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
  }

  @NonNull
  public static AcSettingLogoutBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), which is null unless a default was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcSettingLogoutBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The footer is added to root only for a non-null root with attachToRoot true; otherwise root
    // only supplies layout params.
    return ViewDataBinding.<AcSettingLogoutBtnLayoutBinding>inflateInternal(inflater, R.layout.ac_setting_logout_btn_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AcSettingLogoutBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcSettingLogoutBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false, so the footer is returned without a parent and the caller places it.
    return ViewDataBinding.<AcSettingLogoutBtnLayoutBinding>inflateInternal(inflater, R.layout.ac_setting_logout_btn_layout, null, false, component);
  }

  public static AcSettingLogoutBtnLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcSettingLogoutBtnLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from this layout; the ViewDataBinding result is cast to this type.
    return (AcSettingLogoutBtnLayoutBinding)bind(component, view, R.layout.ac_setting_logout_btn_layout);
  }
}
