/*
 * Exposes the five views of ve_guide_wheel_bubble_layout as final fields and supplies the static
 * inflate and bind entry points for that layout. Inflation and binding are both delegated to
 * ViewDataBinding, which creates the concrete subclass and calls the constructor with views it
 * found by id. The short overloads fill in DataBindingUtil's default component before calling the
 * deprecated long ones, so every path shares the same layout id.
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

public abstract class VeGuideWheelBubbleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final AppCompatImageView ivWheel;

  @NonNull
  public final TextView txtTip;

  @NonNull
  public final View viewBg;

  /**
   * The views must be passed in parameter order; swapping ivTip and ivWheel would still compile
   * but would point each field at the other image.
   */
  public VeGuideWheelBubbleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnNext, AppCompatImageView ivTip,
      AppCompatImageView ivWheel, TextView txtTip, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivTip = ivTip;
    this.ivWheel = ivWheel;
    this.txtTip = txtTip;
    this.viewBg = viewBg;
  }

  @NonNull
  public static VeGuideWheelBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root, and the binding is still
    // returned for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeGuideWheelBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so a binding of this type is always built from
    // ve_guide_wheel_bubble_layout.
    return ViewDataBinding.<VeGuideWheelBubbleLayoutBinding>inflateInternal(inflater, R.layout.ve_guide_wheel_bubble_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VeGuideWheelBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeGuideWheelBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: the root gets no parent layout parameters and is not attached.
    return ViewDataBinding.<VeGuideWheelBubbleLayoutBinding>inflateInternal(inflater, R.layout.ve_guide_wheel_bubble_layout, null, false, component);
  }

  public static VeGuideWheelBubbleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeGuideWheelBubbleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from ve_guide_wheel_bubble_layout; the cast relies on the
    // library building the binding for that layout id.
    return (VeGuideWheelBubbleLayoutBinding)bind(component, view, R.layout.ve_guide_wheel_bubble_layout);
  }
}
