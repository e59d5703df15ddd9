/*
 * Declares the typed view fields for the ve_view_air_rapid_control_des layout and the static entry
 * points that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view that is
 * already inflated. Where the caller gives no component, DataBindingUtil's default one is passed.
 * The constructor only stores the four views it is handed, so the subclass decides which inflated
 * view fills each field.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.ui.widget.LottieImageView;
import com.bravobex.base.ui.widget.ShadowConstraintLayout;
import com.bravobex.vehicle.R;

public abstract class VeViewAirRapidControlDesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgRapidControl;

  @NonNull
  public final LottieImageView ivLoading;

  @NonNull
  public final ShadowConstraintLayout rapidShadow;

  @NonNull
  public final AppCompatTextView tvRapidName;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable local fields it
   * must track.
   */
  public VeViewAirRapidControlDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgRapidControl, LottieImageView ivLoading,
      ShadowConstraintLayout rapidShadow, AppCompatTextView tvRapidName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRapidControl = imgRapidControl;
    this.ivLoading = ivLoading;
    this.rapidShadow = rapidShadow;
    this.tvRapidName = tvRapidName;
  }

  @NonNull
  public static VeViewAirRapidControlDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, which keeps
    // both paths on one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VeViewAirRapidControlDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeViewAirRapidControlDesBinding>inflateInternal(inflater, R.layout.ve_view_air_rapid_control_des, root, attachToRoot, component);
  }

  @NonNull
  public static VeViewAirRapidControlDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VeViewAirRapidControlDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is attached to nothing and gets no
    // layout params from a parent.
    return ViewDataBinding.<VeViewAirRapidControlDesBinding>inflateInternal(inflater, R.layout.ve_view_air_rapid_control_des, null, false, component);
  }

  public static VeViewAirRapidControlDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeViewAirRapidControlDesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the component, the view and the layout id to ViewDataBinding's bind and narrows the
    // result to this type.
    return (VeViewAirRapidControlDesBinding)bind(component, view, R.layout.ve_view_air_rapid_control_des);
  }
}
