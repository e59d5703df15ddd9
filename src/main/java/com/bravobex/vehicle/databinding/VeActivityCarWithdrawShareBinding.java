/*
 * Declares typed view references and a click-listener variable for the
 * ve_activity_car_withdraw_share layout, and offers static inflate and bind entry points that
 * build the binding through ViewDataBinding. A concrete subclass supplies the views from its
 * bindings array through this constructor. That subclass also implements setListener, which stores
 * mListener and schedules the rebind that hands it to the submit button.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeActivityCarWithdrawShareBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView text;

  /**
   * Read by getListener and by the subclass when it binds the submit button. Only the subclass
   * setter updates it together with the dirty flags.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Parameter order (line, submit, sv, text) must match the order in which the subclass passes its
   * slots.
   */
  public VeActivityCarWithdrawShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, AppCompatButton submit, NestedScrollView sv, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.submit = submit;
    this.sv = sv;
    this.text = text;
  }

  /**
   * Implementations store the listener and mark it dirty, so the next binding pass applies it.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static VeActivityCarWithdrawShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeActivityCarWithdrawShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeActivityCarWithdrawShareBinding>inflateInternal(inflater, R.layout.ve_activity_car_withdraw_share, root, attachToRoot, component);
  }

  @NonNull
  public static VeActivityCarWithdrawShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the returned root view is detached.
   */
  @Deprecated
  @NonNull
  public static VeActivityCarWithdrawShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeActivityCarWithdrawShareBinding>inflateInternal(inflater, R.layout.ve_activity_car_withdraw_share, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static VeActivityCarWithdrawShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeActivityCarWithdrawShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VeActivityCarWithdrawShareBinding)bind(component, view, R.layout.ve_activity_car_withdraw_share);
  }
}
