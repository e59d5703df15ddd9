/*
 * Holds typed references to the five views of the ve_guide_car_bubble_layout layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in ViewDataBinding, which builds the concrete subclass and hands the found views to
 * the constructor, so the fields are set once and never change. The overloads without a component
 * argument read DataBindingUtil's default component and forward to the deprecated overloads that
 * take one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeGuideCarBubbleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final AppCompatImageView ivWheel;

  @NonNull
  public final TextView txtTip;

  @NonNull
  public final View viewBg;

  public VeGuideCarBubbleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnOk, AppCompatImageView ivTip, AppCompatImageView ivWheel, TextView txtTip,
      View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivTip = ivTip;
    this.ivWheel = ivWheel;
    this.txtTip = txtTip;
    this.viewBg = viewBg;
  }

  @NonNull
  public static VeGuideCarBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view comes
    // back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeGuideCarBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeGuideCarBubbleLayoutBinding>inflateInternal(inflater, R.layout.ve_guide_car_bubble_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VeGuideCarBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeGuideCarBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the returned root has no parent and no layout
    // parameters taken from one.
    return ViewDataBinding.<VeGuideCarBubbleLayoutBinding>inflateInternal(inflater, R.layout.ve_guide_car_bubble_layout, null, false, component);
  }

  public static VeGuideCarBubbleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeGuideCarBubbleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of ve_guide_car_bubble_layout; the cast depends on the library
    // returning the binding built for that layout id.
    return (VeGuideCarBubbleLayoutBinding)bind(component, view, R.layout.ve_guide_car_bubble_layout);
  }
}
