/*
 * Gives typed access to a loading animation and a title in the ve_view_remote_control_charge
 * layout, plus a click listener slot. The inflate overloads without a component, and bind(View),
 * pass DataBindingUtil's default component to the deprecated forms. Those forms hand this layout's
 * id to ViewDataBinding, which builds the concrete subclass. That subclass supplies both views
 * through the constructor and implements setListener.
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

import com.bravobex.base.ui.widget.LottieImageView;
import com.bravobex.vehicle.R;

public abstract class VeViewRemoteControlChargeBinding extends ViewDataBinding {
  @NonNull
  public final LottieImageView ivLoading;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last listener given through setListener or setVariable; it stays null until one is
   * set.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Takes the two looked-up views; the subclass passes zero observed fields.
   */
  public VeViewRemoteControlChargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieImageView ivLoading, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass controls how storing the listener relates to its dirty state.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the stored reference, which may be null.
    return mListener;
  }

  @NonNull
  public static VeViewRemoteControlChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps this call the same as the four-argument form with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewRemoteControlChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Looks up the inflated tree for this layout id; a layout with another id gives a different
    // binding type.
    return ViewDataBinding.<VeViewRemoteControlChargeBinding>inflateInternal(inflater, R.layout.ve_view_remote_control_charge, root, attachToRoot, component);
  }

  @NonNull
  public static VeViewRemoteControlChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewRemoteControlChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view has no layout parameters from a container.
    return ViewDataBinding.<VeViewRemoteControlChargeBinding>inflateInternal(inflater, R.layout.ve_view_remote_control_charge, null, false, component);
  }

  public static VeViewRemoteControlChargeBinding bind(@NonNull View view) {
    // Binds views that already exist instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeViewRemoteControlChargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding built for this layout id is of this type.
    return (VeViewRemoteControlChargeBinding)bind(component, view, R.layout.ve_view_remote_control_charge);
  }
}
