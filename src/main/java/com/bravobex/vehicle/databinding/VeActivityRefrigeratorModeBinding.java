/*
 * Holds public final references to the fifteen views of the refrigerator mode layout, plus a
 * bindable VehicleRefrigeratorModel. The static inflate and bind factories pass the layout
 * resource ve_activity_refrigerator_mode to ViewDataBinding, and fall back to DataBindingUtil's
 * default component. The concrete subclass supplies the views through the constructor and defines
 * what setModel does with the model.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bravobex.vehicle.R;
import com.bravobex.vehicle.model.VehicleRefrigeratorModel;
import com.bravobex.vehicle.widget.VeHorizontalScrollPicker;
import com.bravobex.vehicle.widget.VeSwitchLoadingButton;
import com.bravobex.vehicle.widget.VerticalMarkSeekBar;

public abstract class VeActivityRefrigeratorModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final VeSwitchLoadingButton confirmBtn;

  @NonNull
  public final AppCompatButton editButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final ConstraintLayout navigator;

  @NonNull
  public final TextView tempDesc;

  @NonNull
  public final VerticalMarkSeekBar tempSlider;

  @NonNull
  public final TextView tempText;

  @NonNull
  public final TextView tempUnit;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final VeHorizontalScrollPicker wheelTime;

  @NonNull
  public final ConstraintLayout wheelTimeBack;

  /**
   * Null until setModel stores a value; getModel returns it unchanged.
   */
  @Bindable
  public VehicleRefrigeratorModel mModel;

  /**
   * Takes the views in the same order as the fields. VeActivityRefrigeratorModeBindingImpl passes
   * 0 for _localFieldCount, because it observes no fields.
   */
  public VeActivityRefrigeratorModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alertTitle, ImageView backImage, AppCompatButton cancelBtn,
      VeSwitchLoadingButton confirmBtn, AppCompatButton editButton, ImageView iconImage,
      LinearLayout llIndicator, ConstraintLayout navigator, TextView tempDesc,
      VerticalMarkSeekBar tempSlider, TextView tempText, TextView tempUnit, ViewPager2 viewPager2,
      VeHorizontalScrollPicker wheelTime, ConstraintLayout wheelTimeBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTitle = alertTitle;
    this.backImage = backImage;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.editButton = editButton;
    this.iconImage = iconImage;
    this.llIndicator = llIndicator;
    this.navigator = navigator;
    this.tempDesc = tempDesc;
    this.tempSlider = tempSlider;
    this.tempText = tempText;
    this.tempUnit = tempUnit;
    this.viewPager2 = viewPager2;
    this.wheelTime = wheelTime;
    this.wheelTimeBack = wheelTimeBack;
  }

  /**
   * The implementation shown records the model only. It neither marks the binding dirty nor
   * requests a rebind.
   */
  public abstract void setModel(@Nullable VehicleRefrigeratorModel model);

  @Nullable
  public VehicleRefrigeratorModel getModel() {
    // May be null if no model has been set.
    return mModel;
  }

  @NonNull
  public static VeActivityRefrigeratorModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VeActivityRefrigeratorModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the views are added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeActivityRefrigeratorModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path arrives here. The layout id decides which binding is built, and the
    // result is returned as this type.
    return ViewDataBinding.<VeActivityRefrigeratorModeBinding>inflateInternal(inflater, R.layout.ve_activity_refrigerator_mode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VeActivityRefrigeratorModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null root with attachToRoot set to false.
    return ViewDataBinding.<VeActivityRefrigeratorModeBinding>inflateInternal(inflater, R.layout.ve_activity_refrigerator_mode, null, false, component);
  }

  public static VeActivityRefrigeratorModeBinding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeActivityRefrigeratorModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type.
    return (VeActivityRefrigeratorModeBinding)bind(component, view, R.layout.ve_activity_refrigerator_mode);
  }
}
