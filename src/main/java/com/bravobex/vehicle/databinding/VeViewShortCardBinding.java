/*
 * Holds the image, loading animation and title views of the short card layout, plus one bindable
 * click listener. The view fields are fixed at construction. The listener is the only mutable
 * state: the subclass's setListener stores it, and getListener reads it back. The inflate and bind
 * helpers resolve to R.layout.ve_view_short_card, using DataBindingUtil's default component unless
 * one is given.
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

import com.airbnb.lottie.LottieAnimationView;
import com.bravobex.base.ui.widget.FreeCornerImageView;
import com.bravobex.vehicle.R;

public abstract class VeViewShortCardBinding extends ViewDataBinding {
  @NonNull
  public final FreeCornerImageView ivCardImg;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setListener is called; getListener returns whatever was last stored, including
   * null.
   */
  @Bindable
  public View.OnClickListener mListener;

  public VeViewShortCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FreeCornerImageView ivCardImg, LottieAnimationView lottieLoading, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCardImg = ivCardImg;
    this.lottieLoading = lottieLoading;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations decide how a new listener is kept or applied; this class only declares the
   * setter.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VeViewShortCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewShortCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeViewShortCardBinding>inflateInternal(inflater, R.layout.ve_view_short_card, root, attachToRoot, component);
  }

  @NonNull
  public static VeViewShortCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewShortCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a container.
    return ViewDataBinding.<VeViewShortCardBinding>inflateInternal(inflater, R.layout.ve_view_short_card, null, false, component);
  }

  public static VeViewShortCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeViewShortCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view comes from a ve_view_short_card layout.
    return (VeViewShortCardBinding)bind(component, view, R.layout.ve_view_short_card);
  }
}
