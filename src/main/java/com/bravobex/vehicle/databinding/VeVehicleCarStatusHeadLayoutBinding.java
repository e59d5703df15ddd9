/*
 * Holds typed, non-null references to the views of the ve_vehicle_car_status_head_layout resource:
 * a container, a VeCarOutsideView body, four guidelines, an update text, and for each of
 * left/right front/back an image line plus a Pa and a Temp text view. Instances come only from the
 * static inflate methods, which build the tree from the layout resource, or from bind, which wraps
 * a tree that already exists. Both paths go through ViewDataBinding, which creates the subclass
 * that finds the views and passes them in. Every field is final and set once in the constructor,
 * so the references stay the same for the binding's lifetime.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.VeCarOutsideView;

public abstract class VeVehicleCarStatusHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conCarOutsideStatus;

  @NonNull
  public final Guideline guidelineBack;

  @NonNull
  public final Guideline guidelineFront;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * ivBody has the app's own VeCarOutsideView type rather than a platform image view, so callers
   * can reach that class's methods through this field without a cast.
   */
  @NonNull
  public final VeCarOutsideView ivBody;

  @NonNull
  public final AppCompatImageView leftBackLine;

  @NonNull
  public final AppCompatTextView leftBackWheelPa;

  @NonNull
  public final AppCompatTextView leftBackWheelTemp;

  @NonNull
  public final AppCompatImageView leftFrontLine;

  @NonNull
  public final AppCompatTextView leftFrontWheelPa;

  @NonNull
  public final AppCompatTextView leftFrontWheelTemp;

  @NonNull
  public final AppCompatImageView rightBackLine;

  @NonNull
  public final AppCompatTextView rightBackWheelPa;

  @NonNull
  public final AppCompatTextView rightBackWheelTemp;

  @NonNull
  public final AppCompatImageView rightFrontLine;

  @NonNull
  public final AppCompatTextView rightFrontWheelPa;

  @NonNull
  public final AppCompatTextView rightFrontWheelTemp;

  @NonNull
  public final AppCompatTextView textUpdate;

  /**
   * Receives views the subclass has already located, in this fixed parameter order.
   * _localFieldCount is the number of observed fields the binding tracks; the subclass passes 0.
   */
  public VeVehicleCarStatusHeadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout conCarOutsideStatus, Guideline guidelineBack,
      Guideline guidelineFront, Guideline guidelineLeft, Guideline guidelineRight,
      VeCarOutsideView ivBody, AppCompatImageView leftBackLine, AppCompatTextView leftBackWheelPa,
      AppCompatTextView leftBackWheelTemp, AppCompatImageView leftFrontLine,
      AppCompatTextView leftFrontWheelPa, AppCompatTextView leftFrontWheelTemp,
      AppCompatImageView rightBackLine, AppCompatTextView rightBackWheelPa,
      AppCompatTextView rightBackWheelTemp, AppCompatImageView rightFrontLine,
      AppCompatTextView rightFrontWheelPa, AppCompatTextView rightFrontWheelTemp,
      AppCompatTextView textUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conCarOutsideStatus = conCarOutsideStatus;
    this.guidelineBack = guidelineBack;
    this.guidelineFront = guidelineFront;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivBody = ivBody;
    this.leftBackLine = leftBackLine;
    this.leftBackWheelPa = leftBackWheelPa;
    this.leftBackWheelTemp = leftBackWheelTemp;
    this.leftFrontLine = leftFrontLine;
    this.leftFrontWheelPa = leftFrontWheelPa;
    this.leftFrontWheelTemp = leftFrontWheelTemp;
    this.rightBackLine = rightBackLine;
    this.rightBackWheelPa = rightBackWheelPa;
    this.rightBackWheelTemp = rightBackWheelTemp;
    this.rightFrontLine = rightFrontLine;
    this.rightFrontWheelPa = rightFrontWheelPa;
    this.rightFrontWheelTemp = rightFrontWheelTemp;
    this.textUpdate = textUpdate;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters,
   * and the returned binding's root view is not added to it.
   */
  @NonNull
  public static VeVehicleCarStatusHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeVehicleCarStatusHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here: inflateInternal inflates
    // R.layout.ve_vehicle_car_status_head_layout and returns the binding created for that tree,
    // typed as this class.
    return ViewDataBinding.<VeVehicleCarStatusHeadLayoutBinding>inflateInternal(inflater, R.layout.ve_vehicle_car_status_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VeVehicleCarStatusHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeVehicleCarStatusHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned detached and has no parent
    // to build layout parameters from.
    return ViewDataBinding.<VeVehicleCarStatusHeadLayoutBinding>inflateInternal(inflater, R.layout.ve_vehicle_car_status_head_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of creating a new one; the
   * view must be the root of ve_vehicle_car_status_head_layout.
   */
  public static VeVehicleCarStatusHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeVehicleCarStatusHeadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (VeVehicleCarStatusHeadLayoutBinding)bind(component, view, R.layout.ve_vehicle_car_status_head_layout);
  }
}
