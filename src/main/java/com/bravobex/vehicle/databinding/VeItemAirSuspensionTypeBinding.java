/*
 * Gives typed access to the views of ve_item_air_suspension_type, one air-suspension height
 * option row: its title and the loading animation shown while the height is being changed.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.ui.widget.LottieImageView;
import com.bravobex.vehicle.R;

/**
 * Abstract holder of the two views. inflate and bind return the concrete binding registered for
 * ve_item_air_suspension_type, cast to this type.
 */
public abstract class VeItemAirSuspensionTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * ivLoading is a custom widget type, so the layout must declare that type under its id, or the
   * subclass's cast fails.
   */
  @NonNull
  public final LottieImageView ivLoading;

  /**
   * Argument order must match the subclass, which passes bindings[1] as tvTitle and bindings[2] as
   * ivLoading.
   */
  public VeItemAirSuspensionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, LottieImageView ivLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivLoading = ivLoading;
  }

  /**
   * Forwards with the default component. When attachToRoot is true the new views are added to
   * root; otherwise root, if not null, only supplies layout parameters.
   */
  @NonNull
  public static VeItemAirSuspensionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeItemAirSuspensionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeItemAirSuspensionTypeBinding>inflateInternal(inflater, R.layout.ve_item_air_suspension_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static VeItemAirSuspensionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeItemAirSuspensionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeItemAirSuspensionTypeBinding>inflateInternal(inflater, R.layout.ve_item_air_suspension_type, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views, using the
   * default component.
   */
  public static VeItemAirSuspensionTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeItemAirSuspensionTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (VeItemAirSuspensionTypeBinding)bind(component, view, R.layout.ve_item_air_suspension_type);
  }
}
