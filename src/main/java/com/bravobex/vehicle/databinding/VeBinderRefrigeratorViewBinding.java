/*
 * Exposes the icon, three text fields, switch view and amend text of the
 * ve_binder_refrigerator_view layout as final public fields. It also holds one bindable
 * click-listener variable and provides the static inflate and bind factories for the layout.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to
 * ViewDataBinding.inflateInternal or the base bind with R.layout.ve_binder_refrigerator_view.
 * Storing the listener is left to the concrete subclass through the abstract setListener, and
 * getListener reads the same field back.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.VehicleRemoteControlSwitchView;

public abstract class VeBinderRefrigeratorViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView modeIcon;

  @NonNull
  public final AppCompatTextView modeName;

  @NonNull
  public final AppCompatTextView modeTemp;

  @NonNull
  public final AppCompatTextView modeTime;

  @NonNull
  public final VehicleRemoteControlSwitchView switchView;

  @NonNull
  public final AppCompatTextView tvAmend;

  @Bindable
  public View.OnClickListener mListener;

  /**
   * The views are passed in already located; the listener is not a parameter, so it starts out
   * null.
   */
  public VeBinderRefrigeratorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView modeIcon, AppCompatTextView modeName, AppCompatTextView modeTemp, AppCompatTextView modeTime, VehicleRemoteControlSwitchView switchView, AppCompatTextView tvAmend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modeIcon = modeIcon;
    this.modeName = modeName;
    this.modeTemp = modeTemp;
    this.modeTime = modeTime;
    this.switchView = switchView;
    this.tvAmend = tvAmend;
  }

  /**
   * Abstract, so each concrete binding for this layout must implement how the listener is stored
   * and applied.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns whatever was last stored in mListener, or null if nothing has been stored.
    return mListener;
  }

  @NonNull
  public static VeBinderRefrigeratorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the new view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_binder_refrigerator_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VeBinderRefrigeratorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeBinderRefrigeratorViewBinding>inflateInternal(inflater, R.layout.ve_binder_refrigerator_view, root, attachToRoot, component);
  }

  @NonNull
  public static VeBinderRefrigeratorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller adds getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_binder_refrigerator_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VeBinderRefrigeratorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeBinderRefrigeratorViewBinding>inflateInternal(inflater, R.layout.ve_binder_refrigerator_view, null, false, component);
  }

  public static VeBinderRefrigeratorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VeBinderRefrigeratorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding using this layout id and casts it to this type.
    return (VeBinderRefrigeratorViewBinding)bind(component, view, R.layout.ve_binder_refrigerator_view);
  }
}
