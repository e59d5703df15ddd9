/*
 * Gives typed access to the views of ve_sunshade_curtain_state_item, one sunshade curtain state
 * option: its icon, its text and the loading animation shown while the command runs.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bravobex.vehicle.R;

/**
 * Abstract base exposing the views of ve_sunshade_curtain_state_item. The subclass resolves the
 * views from the inflated tree and passes them to the constructor once.
 */
public abstract class VeSunshadeCurtainStateItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * A LottieAnimationView from the Lottie library, so it plays an animation rather than showing a
   * fixed image.
   */
  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final TextView tvText;

  /**
   * The three view arguments arrive in the subclass's slot order: icon, loading animation, then
   * text.
   */
  public VeSunshadeCurtainStateItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, LottieAnimationView lottieLoading, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.lottieLoading = lottieLoading;
    this.tvText = tvText;
  }

  @NonNull
  public static VeSunshadeCurtainStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the deprecated overload that takes an
    // explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeSunshadeCurtainStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns its binding; with attachToRoot true, the new view is also
    // added to root.
    return ViewDataBinding.<VeSunshadeCurtainStateItemBinding>inflateInternal(inflater, R.layout.ve_sunshade_curtain_state_item, root, attachToRoot, component);
  }

  @NonNull
  public static VeSunshadeCurtainStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeSunshadeCurtainStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached.
    return ViewDataBinding.<VeSunshadeCurtainStateItemBinding>inflateInternal(inflater, R.layout.ve_sunshade_curtain_state_item, null, false, component);
  }

  public static VeSunshadeCurtainStateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeSunshadeCurtainStateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout, and casts it
    // to this type.
    return (VeSunshadeCurtainStateItemBinding)bind(component, view, R.layout.ve_sunshade_curtain_state_item);
  }
}
