/*
 * Holds the views of the ve_view_seat layout: two constraint containers, a guideline, a close
 * button, an icon, a seat animation, a level label and two spacers, plus a bindable click
 * listener. Inflating and binding go through ViewDataBinding with that layout id and return the
 * subclass, which hands the listener to the views when its bindings run. Callers set the listener
 * through setListener, and getListener returns whatever mListener holds, the same field the
 * subclass reads during its binding pass.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.ui.widget.LottieImageView;
import com.bravobex.vehicle.R;

/**
 * 座椅图标 view binding
 */
public abstract class VeViewSeatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintIcon;

  @NonNull
  public final ConstraintLayout constraintSeat;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LottieImageView ivSeatLottie;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final AppCompatTextView tvLevel;

  /**
   * Null until set; the subclass wraps it before attaching it to views, so the views never hold
   * this exact object.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * All nine views are resolved before this constructor runs; the base class keeps the root and
   * the component, and this class only stores the view references.
   */
  public VeViewSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintIcon, ConstraintLayout constraintSeat, Guideline guideline,
      AppCompatImageView ivClose, AppCompatImageView ivIcon, LottieImageView ivSeatLottie,
      Space spaceBottom, Space spaceTop, AppCompatTextView tvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintIcon = constraintIcon;
    this.constraintSeat = constraintSeat;
    this.guideline = guideline;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivSeatLottie = ivSeatLottie;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.tvLevel = tvLevel;
  }

  public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

  @Nullable
  public android.view.View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot true the new views are added to root; either way root, if given, supplies
   * layout parameters.
   */
  @NonNull
  public static VeViewSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeViewSeatBinding>inflateInternal(inflater, R.layout.ve_view_seat, root, attachToRoot, component);
  }

  @NonNull
  public static VeViewSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeViewSeatBinding>inflateInternal(inflater, R.layout.ve_view_seat, null, false, component);
  }

  public static VeViewSeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base-class result; the view must have been inflated from ve_view_seat for this cast
   * to match.
   */
  @Deprecated
  public static VeViewSeatBinding bind(@NonNull View view, @Nullable Object component) {
    return (VeViewSeatBinding)bind(component, view, R.layout.ve_view_seat);
  }
}
