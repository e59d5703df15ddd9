/*
 * Wraps the ve_fota_bottom_reserve_layout resource in a typed object that exposes a submit button,
 * a protocol image and a protocol text view, together with a bindable click listener. Instances
 * come from the inflate overloads, which inflate the resource through
 * ViewDataBinding.inflateInternal, or from bind on a view that already holds this layout.
 * Overloads that take no component use DataBindingUtil.getDefaultComponent(). The abstract
 * setListener is where a subclass records the listener and schedules it onto the views, and
 * getListener reads back the stored field.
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
import com.bravobex.vehicle.widget.VeSwitchLoadingButton;

public abstract class VeFotaBottomReserveLayoutBinding extends ViewDataBinding {
  @NonNull
  public final VeSwitchLoadingButton btnSubmit;

  @NonNull
  public final AppCompatImageView ivProtocol;

  @NonNull
  public final AppCompatTextView tvProtocol;

  /**
   * Holds the listener most recently given to setListener, possibly null. Assigning the field
   * directly does not trigger a rebind, so btnSubmit would not pick up the change.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Stores the views exactly as resolved by the caller. _localFieldCount tells ViewDataBinding how
   * many observable fields it tracks.
   */
  public VeFotaBottomReserveLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VeSwitchLoadingButton btnSubmit, AppCompatImageView ivProtocol, AppCompatTextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivProtocol = ivProtocol;
    this.tvProtocol = tvProtocol;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VeFotaBottomReserveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. root serves as the parent
    // for layout parameters, and attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_fota_bottom_reserve_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VeFotaBottomReserveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeFotaBottomReserveLayoutBinding>inflateInternal(inflater, R.layout.ve_fota_bottom_reserve_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VeFotaBottomReserveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new view is not attached and layout parameters on its root
    // element are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_fota_bottom_reserve_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VeFotaBottomReserveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeFotaBottomReserveLayoutBinding>inflateInternal(inflater, R.layout.ve_fota_bottom_reserve_layout, null, false, component);
  }

  public static VeFotaBottomReserveLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VeFotaBottomReserveLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for this resource inside ViewDataBinding.bind, and the
    // result is cast to this type.
    return (VeFotaBottomReserveLayoutBinding)bind(component, view, R.layout.ve_fota_bottom_reserve_layout);
  }
}
