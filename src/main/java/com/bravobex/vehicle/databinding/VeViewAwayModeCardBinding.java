/*
 * Declares the views of the ve_view_away_mode_card layout: a card image, a
 * VehicleRemoteControlSwitchView and a title text, plus a bindable click listener. All inflate
 * overloads send this layout id to ViewDataBinding.inflateInternal, with or without a parent. The
 * bind overloads create a binding for an already inflated view, using DataBindingUtil's default
 * component when the caller passes none. mListener is set only by the abstract setListener and
 * read through getListener.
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
import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.VehicleRemoteControlSwitchView;

public abstract class VeViewAwayModeCardBinding extends ViewDataBinding {
  @NonNull
  public final FreeCornerImageView ivCardImg;

  @NonNull
  public final VehicleRemoteControlSwitchView switchLoadingView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setListener stores one.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Stores the three views it is handed; which inflated view fills each one is left to the
   * subclass.
   */
  public VeViewAwayModeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FreeCornerImageView ivCardImg, VehicleRemoteControlSwitchView switchLoadingView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCardImg = ivCardImg;
    this.switchLoadingView = switchLoadingView;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass decides whether storing the listener also marks views for a rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VeViewAwayModeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VeViewAwayModeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated card to root only when attachToRoot is true.
    return ViewDataBinding.<VeViewAwayModeCardBinding>inflateInternal(inflater, R.layout.ve_view_away_mode_card, root, attachToRoot, component);
  }

  @NonNull
  public static VeViewAwayModeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VeViewAwayModeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false return a detached card with no parent layout params.
    return ViewDataBinding.<VeViewAwayModeCardBinding>inflateInternal(inflater, R.layout.ve_view_away_mode_card, null, false, component);
  }

  public static VeViewAwayModeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeViewAwayModeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which fits only a view from ve_view_away_mode_card.
    return (VeViewAwayModeCardBinding)bind(component, view, R.layout.ve_view_away_mode_card);
  }
}
