/*
 * Binding contract for ve_haval_protection_layout. It exposes a constraint layout, a close image
 * and two text views, and declares one bindable click listener. The static factories inflate or
 * wrap the layout through ViewDataBinding, which creates the concrete subclass. Reading the
 * listener goes through getListener and mListener. Writing it goes only through the abstract
 * setListener, so each subclass decides what a new listener triggers.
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

import com.bravobex.vehicle.R;

public abstract class VeHavalProtectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHavalProtection;

  @NonNull
  public final AppCompatImageView ivCloseHavalProtection;

  @NonNull
  public final TextView tvHavalProtection;

  @NonNull
  public final AppCompatTextView tvHavalProtectionDetail;

  @Bindable
  public View.OnClickListener mListener;

  /**
   * Unlike the bubble bindings, the constraint layout arrives as a parameter and is held as
   * clHavalProtection.
   */
  public VeHavalProtectionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHavalProtection,
      AppCompatImageView ivCloseHavalProtection, TextView tvHavalProtection,
      AppCompatTextView tvHavalProtectionDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHavalProtection = clHavalProtection;
    this.ivCloseHavalProtection = ivCloseHavalProtection;
    this.tvHavalProtection = tvHavalProtection;
    this.tvHavalProtectionDetail = tvHavalProtectionDetail;
  }

  /**
   * Implemented by the subclass; it is the only writer of mListener shown here.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns null until a listener has been set, or after null was set.
    return mListener;
  }

  @NonNull
  public static VeHavalProtectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeHavalProtectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form with layout id
    // ve_haval_protection_layout.
    return ViewDataBinding.<VeHavalProtectionLayoutBinding>inflateInternal(inflater, R.layout.ve_haval_protection_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VeHavalProtectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeHavalProtectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the views come back detached from any container.
    return ViewDataBinding.<VeHavalProtectionLayoutBinding>inflateInternal(inflater, R.layout.ve_haval_protection_layout, null, false, component);
  }

  public static VeHavalProtectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeHavalProtectionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from ve_haval_protection_layout, or the cast of the library's result
    // cannot hold.
    return (VeHavalProtectionLayoutBinding)bind(component, view, R.layout.ve_haval_protection_layout);
  }
}
