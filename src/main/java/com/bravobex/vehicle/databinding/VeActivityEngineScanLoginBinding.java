/*
 * Holds the two buttons of the scan-login layout and a listener field, and offers static entry
 * points that inflate that layout or attach to a view already inflated from it. Overloads without
 * a component call the versions that take one, passing DataBindingUtil's default component. Those
 * versions then call inflateInternal or bind with the layout id. The concrete subclass supplies
 * setListener.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeActivityEngineScanLoginBinding extends ViewDataBinding {
  @Bindable
  public View.OnClickListener mListener;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton submit;

  /**
   * The buttons arrive already cast by the subclass constructor, which reads them from the mapped
   * bindings array. _localFieldCount is the number of observable fields the subclass tracks.
   */
  public VeActivityEngineScanLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancel, AppCompatButton submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.submit = submit;
  }

  /**
   * The shown implementation stores the listener and schedules a pass that sets it on both
   * buttons.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default component, so a DataBindingComponent set globally through DataBindingUtil
   * also applies here.
   */
  @NonNull
  public static VeActivityEngineScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_activity_engine_scan_login, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VeActivityEngineScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeActivityEngineScanLoginBinding>inflateInternal(inflater, R.layout.ve_activity_engine_scan_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static VeActivityEngineScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_activity_engine_scan_login, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VeActivityEngineScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeActivityEngineScanLoginBinding>inflateInternal(inflater, R.layout.ve_activity_engine_scan_login, null, false, component);
  }

  /**
   * The view must come from the ve_activity_engine_scan_login layout, since the result of the base
   * bind is cast to this type.
   */
  public static VeActivityEngineScanLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VeActivityEngineScanLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (VeActivityEngineScanLoginBinding)bind(component, view, R.layout.ve_activity_engine_scan_login);
  }
}
