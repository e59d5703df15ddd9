/*
 * Declares the binding type for the ve_bottom_uvc_disinfection_light_control_tips layout, with its
 * back and got-it text views as public final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads go through
 * ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeBottomUvcDisinfectionLightControlTipsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatTextView btnGotIt;

  /**
   * Subclasses pass in the views they resolved. The fields are final, so a binding keeps the same
   * two view references for its whole life, and _localFieldCount tells the base class how many
   * observable fields to track.
   */
  public VeBottomUvcDisinfectionLightControlTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnBack, AppCompatTextView btnGotIt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnGotIt = btnGotIt;
  }

  @NonNull
  public static VeBottomUvcDisinfectionLightControlTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_bottom_uvc_disinfection_light_control_tips, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VeBottomUvcDisinfectionLightControlTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id means this always inflates the same layout, whatever parent is given.
    // attachToRoot decides whether the result is added to root.
    return ViewDataBinding.<VeBottomUvcDisinfectionLightControlTipsBinding>inflateInternal(inflater, R.layout.ve_bottom_uvc_disinfection_light_control_tips, root, attachToRoot, component);
  }

  @NonNull
  public static VeBottomUvcDisinfectionLightControlTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent argument, so the returned root is not attached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_bottom_uvc_disinfection_light_control_tips, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VeBottomUvcDisinfectionLightControlTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout params are not taken from any
    // container.
    return ViewDataBinding.<VeBottomUvcDisinfectionLightControlTipsBinding>inflateInternal(inflater, R.layout.ve_bottom_uvc_disinfection_light_control_tips, null, false, component);
  }

  public static VeBottomUvcDisinfectionLightControlTipsBinding bind(@NonNull View view) {
    // Wraps views that are already inflated instead of inflating new ones, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VeBottomUvcDisinfectionLightControlTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, with the layout id telling it which binding to
    // build.
    return (VeBottomUvcDisinfectionLightControlTipsBinding)bind(component, view, R.layout.ve_bottom_uvc_disinfection_light_control_tips);
  }
}
