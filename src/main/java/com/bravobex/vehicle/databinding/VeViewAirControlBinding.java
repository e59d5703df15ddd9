/*
 * Binds the ve_view_air_control layout: two divider views, a VehicleRemoteControlSwitchView, three
 * text views and a VeHorizontalScrollPicker. One bindable click listener is held in mListener,
 * written by the implementation's setListener and read back by getListener. The inflate overloads
 * create the tree and the bind overloads wrap an existing one, with the default component filled
 * in when none is passed.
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
import com.bravobex.vehicle.widget.VeHorizontalScrollPicker;
import com.bravobex.vehicle.widget.VehicleRemoteControlSwitchView;

public abstract class VeViewAirControlBinding extends ViewDataBinding {
  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final VehicleRemoteControlSwitchView switchView;

  @NonNull
  public final AppCompatTextView tvAirRuntime;

  @NonNull
  public final AppCompatTextView tvReservationAc;

  @NonNull
  public final AppCompatTextView tvTempTitle;

  @NonNull
  public final VeHorizontalScrollPicker wheelTime;

  /**
   * Holds the last listener given to setListener; the implementation attaches this one object to
   * several views, so the handler must tell them apart by the clicked view.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * All seven views are resolved by the caller and stored once as final fields; the int is the
   * number of observed local fields passed to ViewDataBinding.
   */
  public VeViewAirControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineHorizontal, View lineVertical, VehicleRemoteControlSwitchView switchView,
      AppCompatTextView tvAirRuntime, AppCompatTextView tvReservationAc,
      AppCompatTextView tvTempTitle, VeHorizontalScrollPicker wheelTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineHorizontal = lineHorizontal;
    this.lineVertical = lineVertical;
    this.switchView = switchView;
    this.tvAirRuntime = tvAirRuntime;
    this.tvReservationAc = tvReservationAc;
    this.tvTempTitle = tvTempTitle;
    this.wheelTime = wheelTime;
  }

  /**
   * The implementation stores the value, sets a dirty bit and requests a rebind, so click handling
   * changes only after bindings execute.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VeViewAirControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters for
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewAirControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeViewAirControlBinding>inflateInternal(inflater, R.layout.ve_view_air_control, root, attachToRoot, component);
  }

  @NonNull
  public static VeViewAirControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the caller must add the returned root view
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewAirControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeViewAirControlBinding>inflateInternal(inflater, R.layout.ve_view_air_control, null, false, component);
  }

  /**
   * The view must come from ve_view_air_control, since the looked-up binding is cast to this type.
   */
  public static VeViewAirControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeViewAirControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (VeViewAirControlBinding)bind(component, view, R.layout.ve_view_air_control);
  }
}
