/*
 * Holds typed references to the ve_wdf_layout views (a ConstraintLayout container, an ImageView
 * and a TextView) and a bindable click listener. Static inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal. Static bind overloads wrap an already inflated view through
 * ViewDataBinding.bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A subclass implements setListener, and getListener reads
 * back the stored field.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeWdfLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWdf;

  @NonNull
  public final ImageView ivMoreWdf;

  @NonNull
  public final TextView tvWdf;

  /**
   * Null until setListener stores a value.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * The three view fields are final and come from the caller, so they cannot be swapped after
   * construction.
   */
  public VeWdfLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clWdf,
      ImageView ivMoreWdf, TextView tvWdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWdf = clWdf;
    this.ivMoreWdf = ivMoreWdf;
    this.tvWdf = tvWdf;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VeWdfLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root. False uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeWdfLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeWdfLayoutBinding>inflateInternal(inflater, R.layout.ve_wdf_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VeWdfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeWdfLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no parent layout params.
    return ViewDataBinding.<VeWdfLayoutBinding>inflateInternal(inflater, R.layout.ve_wdf_layout, null, false, component);
  }

  public static VeWdfLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeWdfLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (VeWdfLayoutBinding)bind(component, view, R.layout.ve_wdf_layout);
  }
}
