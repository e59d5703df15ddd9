/*
 * Exposes the views of the ve_activity_fota_update layout as final fields, including the cancel,
 * reserve and upgrading custom views and a FoldAbleTextView description, plus a bindable click
 * listener. The constructor sets these fields once from views the concrete subclass pulls out of
 * the inflated hierarchy. The static inflate and bind overloads resolve a DataBindingComponent,
 * using the default one when none is given, and pass the layout id to ViewDataBinding. Callers
 * thus get a typed binding instead of looking views up by id.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.ui.widget.FoldAbleTextView;
import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.VeFotaCancelView;
import com.bravobex.vehicle.widget.VeFotaReserveView;
import com.bravobex.vehicle.widget.VeFotaUpgradingView;

public abstract class VeActivityFotaUpdateBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final VeFotaCancelView cancelLayout;

  @NonNull
  public final AppCompatTextView installationTime;

  @NonNull
  public final VeFotaReserveView reserveLayout;

  @NonNull
  public final AppCompatTextView tvFotaHint;

  @NonNull
  public final AppCompatTextView tvInstallationTime;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final FoldAbleTextView updateDescription;

  @NonNull
  public final VeFotaUpgradingView upgradingLayout;

  @NonNull
  public final View viewLine;

  /**
   * Only holds the value that getListener returns. Getting it onto the views is up to the
   * setListener implementation.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Parameter order must match the order in which the subclass passes views. Parameters of the
   * same type, such as the AppCompatTextView ones, could be swapped without any compile error.
   */
  public VeActivityFotaUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, VeFotaCancelView cancelLayout, AppCompatTextView installationTime, VeFotaReserveView reserveLayout, AppCompatTextView tvFotaHint, AppCompatTextView tvInstallationTime, TextView tvVersion, FoldAbleTextView updateDescription, VeFotaUpgradingView upgradingLayout, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.cancelLayout = cancelLayout;
    this.installationTime = installationTime;
    this.reserveLayout = reserveLayout;
    this.tvFotaHint = tvFotaHint;
    this.tvInstallationTime = tvInstallationTime;
    this.tvVersion = tvVersion;
    this.updateDescription = updateDescription;
    this.upgradingLayout = upgradingLayout;
    this.viewLine = viewLine;
  }

  /**
   * Abstract here; the concrete binding decides how a new listener reaches the views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Delegates with the default component. With attachToRoot true the inflated view is added to
   * root; with false, root only supplies layout params.
   */
  @NonNull
  public static VeActivityFotaUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_activity_fota_update, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VeActivityFotaUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeActivityFotaUpdateBinding>inflateInternal(inflater, R.layout.ve_activity_fota_update, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static VeActivityFotaUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_activity_fota_update, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VeActivityFotaUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeActivityFotaUpdateBinding>inflateInternal(inflater, R.layout.ve_activity_fota_update, null, false, component);
  }

  /**
   * Expects a view inflated from ve_activity_fota_update, since the base bind result is cast to
   * this type.
   */
  public static VeActivityFotaUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VeActivityFotaUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (VeActivityFotaUpdateBinding)bind(component, view, R.layout.ve_activity_fota_update);
  }
}
