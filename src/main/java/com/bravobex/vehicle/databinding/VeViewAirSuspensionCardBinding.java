/*
 * Declares the views of the ve_view_air_suspension_card layout, a card image, a loading animation
 * and two text views, plus one bindable click listener. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads attach a binding to
 * a view inflated elsewhere. When no component is given, DataBindingUtil's default is used. The
 * listener is written only through the abstract setListener and read back through getListener.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.ui.widget.FreeCornerImageView;
import com.bravobex.base.ui.widget.LottieImageView;
import com.bravobex.vehicle.R;

public abstract class VeViewAirSuspensionCardBinding extends ViewDataBinding {
  @NonNull
  public final FreeCornerImageView ivCardImg;

  @NonNull
  public final LottieImageView ivLoading;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the click listener set through setListener; null until one is set.
   */
  @Bindable
  public View.OnClickListener mListener;

  public VeViewAirSuspensionCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FreeCornerImageView ivCardImg, LottieImageView ivLoading, TextView tvStatus,
      TextView tvTitle) {
    // The view references are final, so a binding always refers to the same views it was built
    // with.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCardImg = ivCardImg;
    this.ivLoading = ivLoading;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Each subclass decides how the listener is stored and whether the views are marked for a
   * rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VeViewAirSuspensionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VeViewAirSuspensionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ve_view_air_suspension_card under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<VeViewAirSuspensionCardBinding>inflateInternal(inflater, R.layout.ve_view_air_suspension_card, root, attachToRoot, component);
  }

  @NonNull
  public static VeViewAirSuspensionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VeViewAirSuspensionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view is returned detached.
    return ViewDataBinding.<VeViewAirSuspensionCardBinding>inflateInternal(inflater, R.layout.ve_view_air_suspension_card, null, false, component);
  }

  public static VeViewAirSuspensionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeViewAirSuspensionCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The narrowing cast assumes the view belongs to ve_view_air_suspension_card.
    return (VeViewAirSuspensionCardBinding)bind(component, view, R.layout.ve_view_air_suspension_card);
  }
}
