/*
 * Wraps the ve_fota_bottom_upgrading_layout resource and exposes its install-time text view as
 * tvInstallTime. The binding declares no variables, so a caller only creates it, through inflate
 * or bind, and then works with the view directly. The inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout id, and the variants without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeFotaBottomUpgradingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvInstallTime;

  /**
   * tvInstallTime is stored as resolved by the caller. _localFieldCount sizes ViewDataBinding's
   * tracking of observable fields.
   */
  public VeFotaBottomUpgradingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvInstallTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInstallTime = tvInstallTime;
  }

  @NonNull
  public static VeFotaBottomUpgradingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot controls whether the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_fota_bottom_upgrading_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VeFotaBottomUpgradingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeFotaBottomUpgradingLayoutBinding>inflateInternal(inflater, R.layout.ve_fota_bottom_upgrading_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VeFotaBottomUpgradingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and the XML layout parameters on its root are
    // not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_fota_bottom_upgrading_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VeFotaBottomUpgradingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeFotaBottomUpgradingLayoutBinding>inflateInternal(inflater, R.layout.ve_fota_bottom_upgrading_layout, null, false, component);
  }

  public static VeFotaBottomUpgradingLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VeFotaBottomUpgradingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so that ViewDataBinding.bind builds the matching binding, and casts
    // the result.
    return (VeFotaBottomUpgradingLayoutBinding)bind(component, view, R.layout.ve_fota_bottom_upgrading_layout);
  }
}
