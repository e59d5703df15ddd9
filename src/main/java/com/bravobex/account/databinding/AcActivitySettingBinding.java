/*
 * Base type for the settings screen binding. It exposes the settings RecyclerView and a bindable
 * click listener that callers read back through getListener. Static inflate and bind methods
 * create or attach an instance for layout ac_activity_setting.
 */
package com.bravobex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.account.R;

public abstract class AcActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSetting;

  /**
   * Holds the value last passed to setListener. It may be null.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * The subclass resolves rvSetting from the inflated layout and passes it in.
   */
  public AcActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSetting = rvSetting;
  }

  /**
   * The subclass decides whether a listener change schedules any view update.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static AcActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified parent as root view.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static AcActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<AcActivitySettingBinding>inflateInternal(inflater, R.layout.ac_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static AcActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives no specified root view.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AcActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<AcActivitySettingBinding>inflateInternal(inflater, R.layout.ac_activity_setting, null, false, component);
  }

  public static AcActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AcActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ac_activity_setting layout for the cast to hold.
    return (AcActivitySettingBinding)bind(component, view, R.layout.ac_activity_setting);
  }
}
