/*
 * Gives typed access to an icon image and a loading animation in the ve_view_remote_control_icon
 * layout, plus a click listener slot. The inflate overloads without a component, and bind(View),
 * pass DataBindingUtil's default component to the deprecated forms. Those forms give this layout's
 * id to ViewDataBinding, which creates the concrete subclass. The subclass looks up both views,
 * passes them to the constructor and implements setListener.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.ui.widget.LottieImageView;
import com.bravobex.vehicle.R;

public abstract class VeViewRemoteControlIconBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LottieImageView ivLoading;

  /**
   * Set by setListener, directly or through setVariable with BR.listener; null until the first
   * call.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Stores the two views found by the subclass; zero observed fields are passed on.
   */
  public VeViewRemoteControlIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIcon, LottieImageView ivLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivLoading = ivLoading;
  }

  /**
   * Leaves to the subclass whether storing a listener schedules any binding work.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    // May return null when no listener has been set.
    return mListener;
  }

  @NonNull
  public static VeViewRemoteControlIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so both overloads give the same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewRemoteControlIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id chooses the layout, so the binding returned matches it.
    return ViewDataBinding.<VeViewRemoteControlIconBinding>inflateInternal(inflater, R.layout.ve_view_remote_control_icon, root, attachToRoot, component);
  }

  @NonNull
  public static VeViewRemoteControlIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewRemoteControlIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used; the caller attaches the returned root.
    return ViewDataBinding.<VeViewRemoteControlIconBinding>inflateInternal(inflater, R.layout.ve_view_remote_control_icon, null, false, component);
  }

  public static VeViewRemoteControlIconBinding bind(@NonNull View view) {
    // Wraps a view tree that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeViewRemoteControlIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must belong to this layout.
    return (VeViewRemoteControlIconBinding)bind(component, view, R.layout.ve_view_remote_control_icon);
  }
}
