/*
 * Gives typed access to the single image view of the ve_item_satisfaction layout and the static
 * ways to get a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and bind attaches to an existing hierarchy of that layout. The subclass
 * finds the view and passes it to the constructor.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeItemSatisfactionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSatisfaction;

  public VeItemSatisfactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSatisfaction) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSatisfaction = ivSatisfaction;
  }

  @NonNull
  public static VeItemSatisfactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeItemSatisfactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<VeItemSatisfactionBinding>inflateInternal(inflater, R.layout.ve_item_satisfaction, root, attachToRoot, component);
  }

  @NonNull
  public static VeItemSatisfactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeItemSatisfactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached anywhere.
    return ViewDataBinding.<VeItemSatisfactionBinding>inflateInternal(inflater, R.layout.ve_item_satisfaction, null, false, component);
  }

  public static VeItemSatisfactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeItemSatisfactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a ve_item_satisfaction hierarchy; the cast narrows the base
    // binding returned for that layout id.
    return (VeItemSatisfactionBinding)bind(component, view, R.layout.ve_item_satisfaction);
  }
}
