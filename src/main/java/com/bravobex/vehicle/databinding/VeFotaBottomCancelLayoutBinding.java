/*
 * Wraps the ve_fota_bottom_cancel_layout resource in a typed object that exposes its cancel button
 * and its two text views, and carries a bindable click listener. Callers get an instance from an
 * inflate overload, which inflates the resource through ViewDataBinding.inflateInternal, or from
 * bind for a view that already holds this layout. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). Storing the listener and applying it to views is left to
 * the concrete subclass through the abstract setListener, while getListener only reads the shared
 * mListener field.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.VeSwitchLoadingButton;

public abstract class VeFotaBottomCancelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final VeSwitchLoadingButton btnCancel;

  @NonNull
  public final AppCompatTextView tvCanceling;

  @NonNull
  public final AppCompatTextView tvReverseTime;

  /**
   * Last listener passed to setListener, possibly null. Writing this field directly does not
   * schedule a rebind, so the button would keep its old listener.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * The view references arrive already resolved by the caller and are stored as given.
   * _localFieldCount goes to ViewDataBinding to size its tracking of observable fields.
   */
  public VeFotaBottomCancelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VeSwitchLoadingButton btnCancel, AppCompatTextView tvCanceling, AppCompatTextView tvReverseTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.tvCanceling = tvCanceling;
    this.tvReverseTime = tvReverseTime;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VeFotaBottomCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default component. attachToRoot decides
    // whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_fota_bottom_cancel_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VeFotaBottomCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeFotaBottomCancelLayoutBinding>inflateInternal(inflater, R.layout.ve_fota_bottom_cancel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VeFotaBottomCancelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, so layout parameters written on its root
    // element are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_fota_bottom_cancel_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VeFotaBottomCancelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeFotaBottomCancelLayoutBinding>inflateInternal(inflater, R.layout.ve_fota_bottom_cancel_layout, null, false, component);
  }

  public static VeFotaBottomCancelLayoutBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VeFotaBottomCancelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build, and the result is cast to
    // this type.
    return (VeFotaBottomCancelLayoutBinding)bind(component, view, R.layout.ve_fota_bottom_cancel_layout);
  }
}
