/*
 * Gives typed access to the views of the ve_view_one_heating_empty_view layout: a tips text, a
 * card image, a loading animation, a start text and a title, plus one click listener slot. Every
 * static inflate and bind method ends in ViewDataBinding with this layout's resource id, using
 * DataBindingUtil's default component when none is given. The object that comes back is the
 * concrete subclass, which fills the five view fields and keeps the listener.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.ui.widget.LottieImageView;
import com.bravobex.vehicle.R;

public abstract class VeViewOneHeatingEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView heatingTips;

  @NonNull
  public final AppCompatImageView ivCardImg;

  @NonNull
  public final LottieImageView ivLoading;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds whatever setListener, or setVariable with BR.listener, stored last; it starts as null,
   * and getListener returns it unchanged.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Receives views the subclass has already looked up; _localFieldCount is the number of observed
   * fields, which the subclass passes as zero.
   */
  public VeViewOneHeatingEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView heatingTips, AppCompatImageView ivCardImg,
      LottieImageView ivLoading, AppCompatTextView tvStart, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heatingTips = heatingTips;
    this.ivCardImg = ivCardImg;
    this.ivLoading = ivLoading;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract so the subclass decides how storing the listener affects its pending bindings.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VeViewOneHeatingEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewOneHeatingEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeViewOneHeatingEmptyViewBinding>inflateInternal(inflater, R.layout.ve_view_one_heating_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static VeViewOneHeatingEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewOneHeatingEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<VeViewOneHeatingEmptyViewBinding>inflateInternal(inflater, R.layout.ve_view_one_heating_empty_view, null, false, component);
  }

  public static VeViewOneHeatingEmptyViewBinding bind(@NonNull View view) {
    // The view must have been inflated from ve_view_one_heating_empty_view, because the lookup
    // below is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeViewOneHeatingEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VeViewOneHeatingEmptyViewBinding)bind(component, view, R.layout.ve_view_one_heating_empty_view);
  }
}
