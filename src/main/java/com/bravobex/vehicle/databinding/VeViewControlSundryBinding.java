/*
 * Holds typed references to the nine views of the ve_view_control_sundry layout and one bindable
 * click-listener variable. The views are a control list, gradient and white backgrounds, and a
 * guide overlay with a background, image, tip image, tip text and next button. The static inflate
 * and bind methods go through ViewDataBinding to a concrete subclass, which passes the views to
 * the constructor and implements setListener. getListener returns whatever that setter last stored
 * in mListener, and null before any call.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.vehicle.R;

public abstract class VeViewControlSundryBinding extends ViewDataBinding {
  @NonNull
  public final View guideBg;

  @NonNull
  public final AppCompatTextView guideBtnNext;

  @NonNull
  public final ConstraintLayout guideCl;

  @NonNull
  public final AppCompatImageView guideIv;

  @NonNull
  public final AppCompatImageView guideIvTip;

  @NonNull
  public final TextView guideTxtTip;

  @NonNull
  public final RecyclerView rvControl;

  @NonNull
  public final View vGradient;

  @NonNull
  public final View vWhite;

  @Bindable
  public View.OnClickListener mListener;

  /**
   * Views arrive in alphabetical parameter order, not layout order. A subclass must cast each slot
   * to the matching type here, or the assignment fails.
   */
  public VeViewControlSundryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View guideBg, AppCompatTextView guideBtnNext, ConstraintLayout guideCl,
      AppCompatImageView guideIv, AppCompatImageView guideIvTip, TextView guideTxtTip,
      RecyclerView rvControl, View vGradient, View vWhite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideBg = guideBg;
    this.guideBtnNext = guideBtnNext;
    this.guideCl = guideCl;
    this.guideIv = guideIv;
    this.guideIvTip = guideIvTip;
    this.guideTxtTip = guideTxtTip;
    this.rvControl = rvControl;
    this.vGradient = vGradient;
    this.vWhite = vWhite;
  }

  /**
   * Abstract so the concrete binding decides what storing a listener involves; null is allowed and
   * clears it.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VeViewControlSundryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewControlSundryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ve_view_control_sundry and returns the binding built for
    // that layout.
    return ViewDataBinding.<VeViewControlSundryBinding>inflateInternal(inflater, R.layout.ve_view_control_sundry, root, attachToRoot, component);
  }

  @NonNull
  public static VeViewControlSundryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewControlSundryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the result to a container itself.
    return ViewDataBinding.<VeViewControlSundryBinding>inflateInternal(inflater, R.layout.ve_view_control_sundry, null, false, component);
  }

  public static VeViewControlSundryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeViewControlSundryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from an inflated ve_view_control_sundry for the cast to hold.
    return (VeViewControlSundryBinding)bind(component, view, R.layout.ve_view_control_sundry);
  }
}
