/*
 * Binds the ve_view_air_rapid_control layout, exposing an AppCompatImageView, a LottieImageView
 * named ivLoading and a ShadowConstraintLayout. The layout declares no bindable variables, so the
 * class has no setter or listener state; callers work directly with the final view fields. The
 * inflate overloads create the tree and the bind overloads wrap an existing one, filling in the
 * default component when none is given.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.ui.widget.LottieImageView;
import com.bravobex.base.ui.widget.ShadowConstraintLayout;
import com.bravobex.vehicle.R;

public abstract class VeViewAirRapidControlBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgRapidControl;

  @NonNull
  public final LottieImageView ivLoading;

  @NonNull
  public final ShadowConstraintLayout rapidShadow;

  /**
   * The three views are resolved by the caller and stored once; the int is passed straight to
   * ViewDataBinding as the number of observed local fields.
   */
  public VeViewAirRapidControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgRapidControl, LottieImageView ivLoading,
      ShadowConstraintLayout rapidShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRapidControl = imgRapidControl;
    this.ivLoading = ivLoading;
    this.rapidShadow = rapidShadow;
  }

  @NonNull
  public static VeViewAirRapidControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewAirRapidControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeViewAirRapidControlBinding>inflateInternal(inflater, R.layout.ve_view_air_rapid_control, root, attachToRoot, component);
  }

  @NonNull
  public static VeViewAirRapidControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the returned
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewAirRapidControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeViewAirRapidControlBinding>inflateInternal(inflater, R.layout.ve_view_air_rapid_control, null, false, component);
  }

  /**
   * The view must come from ve_view_air_rapid_control, since the result is cast to this type.
   */
  public static VeViewAirRapidControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeViewAirRapidControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (VeViewAirRapidControlBinding)bind(component, view, R.layout.ve_view_air_rapid_control);
  }
}
