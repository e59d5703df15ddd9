/*
 * Declares the views of the ve_activity_one_button_comfort_add layout as public final fields, plus
 * one bindable click-listener property. It also provides static inflate and bind entry points that
 * all funnel into ViewDataBinding with that layout id. The constructor receives 54 views and
 * assigns each to the field of the same name. A subclass supplies those views and implements
 * setListener, which is the only member left abstract. The overloads without a component use
 * DataBindingUtil's default component, and those taking a component are deprecated.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.ui.widget.GlobalMaterialEditText;
import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.ComfortCheckBox;
import com.bravobex.vehicle.widget.ComfortNormalCheckBox;
import com.bravobex.vehicle.widget.VehicleTitleDescView;

public abstract class VeActivityOneButtonComfortAddBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is assigned once from the constructor parameter of the same
   * name and cannot be replaced afterwards.
   */
  @NonNull
  public final ComfortNormalCheckBox acCheckbox;

  /**
   * Exposed as a ConstraintLayout, so callers can use its layout methods without casting.
   */
  @NonNull
  public final ConstraintLayout acGroup;

  /**
   * Typed as the project's VehicleTitleDescView, the same type used by all the running-time and
   * position fields.
   */
  @NonNull
  public final VehicleTitleDescView acName;

  @NonNull
  public final VehicleTitleDescView acRunningTime;

  /**
   * This is a ConstraintLayout Group. Setting its visibility applies to every view it references
   * in the layout, so hiding it hides that whole set.
   */
  @NonNull
  public final Group acTotalGroup;

  /**
   * ComfortCheckBox is a different type from ComfortNormalCheckBox and AppCompatCheckBox. Code
   * that handles these check boxes together needs a common supertype.
   */
  @NonNull
  public final ComfortCheckBox checkSeatHeating;

  @NonNull
  public final ComfortCheckBox checkSeatVentilation;

  /**
   * These three are plain AppCompatCheckBox views. Their checked state is not bound here, so
   * callers read and set it directly.
   */
  @NonNull
  public final AppCompatCheckBox checkboxFrontHeating;

  @NonNull
  public final AppCompatCheckBox checkboxSeat;

  @NonNull
  public final AppCompatCheckBox checkboxWheel;

  /**
   * This is the only text-entry view in the layout. No binding expression touches it in this
   * class, so its text is read from the field.
   */
  @NonNull
  public final GlobalMaterialEditText etVeComfortMode;

  @NonNull
  public final ComfortNormalCheckBox frontDeCheckbox;

  @NonNull
  public final ConstraintLayout frontDeGroup;

  @NonNull
  public final VehicleTitleDescView frontDeRunningTime;

  @NonNull
  public final Group frontDeTotalGroup;

  @NonNull
  public final Group frontHeatTotalGroup;

  @NonNull
  public final VehicleTitleDescView frontRunningTime;

  /**
   * The image views are only exposed here. Nothing in this class sets their drawables.
   */
  @NonNull
  public final AppCompatImageView ivAc;

  @NonNull
  public final AppCompatImageView ivFrontDe;

  @NonNull
  public final AppCompatImageView ivFrontHeating;

  @NonNull
  public final AppCompatImageView ivRearDe;

  @NonNull
  public final AppCompatImageView ivSeat;

  @NonNull
  public final AppCompatImageView ivWheel;

  @NonNull
  public final ComfortNormalCheckBox rearDeCheckbox;

  @NonNull
  public final ConstraintLayout rearDeGroup;

  @NonNull
  public final VehicleTitleDescView rearDeRunningTime;

  @NonNull
  public final Group rearDeTotalGroup;

  /**
   * seatGroup and seatTotalGroup are separate Group fields. Each one changes only the views that
   * it references.
   */
  @NonNull
  public final Group seatGroup;

  @NonNull
  public final VehicleTitleDescView seatPosition;

  @NonNull
  public final VehicleTitleDescView seatRunningTime;

  @NonNull
  public final Group seatTotalGroup;

  @NonNull
  public final AppCompatTextView tvFrontHeatingTitle;

  @NonNull
  public final AppCompatTextView veAcTitle;

  /**
   * Both are typed as text views. This class attaches no click handler to them.
   */
  @NonNull
  public final AppCompatTextView veComfortSave;

  @NonNull
  public final AppCompatTextView veComfortSaveAndRun;

  /**
   * The divider fields are declared as plain View, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View veDividerAc;

  @NonNull
  public final View veDividerAcChecked;

  @NonNull
  public final View veDividerBottom;

  @NonNull
  public final View veDividerFrontChecked;

  @NonNull
  public final View veDividerFrontDe;

  @NonNull
  public final View veDividerFrontDeChecked;

  @NonNull
  public final View veDividerRearDe;

  @NonNull
  public final View veDividerRearDeChecked;

  @NonNull
  public final View veDividerSeat;

  @NonNull
  public final View veDividerSeatChecked;

  @NonNull
  public final View veDividerWheel;

  @NonNull
  public final View veDividerWheelChecked;

  @NonNull
  public final AppCompatTextView veFrontDeTitle;

  /**
   * veFrontHeating is also a plain View, unlike the other front-heating fields, which have
   * specific widget types.
   */
  @NonNull
  public final View veFrontHeating;

  @NonNull
  public final AppCompatTextView veRearDeTitle;

  @NonNull
  public final AppCompatTextView veSeatTitle;

  @NonNull
  public final AppCompatTextView veWheelTitle;

  @NonNull
  public final VehicleTitleDescView wheelRunningTime;

  @NonNull
  public final Group wheelTotalGroup;

  @Bindable
  public View.OnClickListener mListener;

  /**
   * Parameters follow the alphabetical field order. Several share a type, such as the View
   * dividers and the Group fields, so swapping two arguments of the same type compiles but wires
   * the wrong views.
   */
  public VeActivityOneButtonComfortAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComfortNormalCheckBox acCheckbox, ConstraintLayout acGroup,
      VehicleTitleDescView acName, VehicleTitleDescView acRunningTime, Group acTotalGroup,
      ComfortCheckBox checkSeatHeating, ComfortCheckBox checkSeatVentilation,
      AppCompatCheckBox checkboxFrontHeating, AppCompatCheckBox checkboxSeat,
      AppCompatCheckBox checkboxWheel, GlobalMaterialEditText etVeComfortMode,
      ComfortNormalCheckBox frontDeCheckbox, ConstraintLayout frontDeGroup,
      VehicleTitleDescView frontDeRunningTime, Group frontDeTotalGroup, Group frontHeatTotalGroup,
      VehicleTitleDescView frontRunningTime, AppCompatImageView ivAc, AppCompatImageView ivFrontDe,
      AppCompatImageView ivFrontHeating, AppCompatImageView ivRearDe, AppCompatImageView ivSeat,
      AppCompatImageView ivWheel, ComfortNormalCheckBox rearDeCheckbox,
      ConstraintLayout rearDeGroup, VehicleTitleDescView rearDeRunningTime, Group rearDeTotalGroup,
      Group seatGroup, VehicleTitleDescView seatPosition, VehicleTitleDescView seatRunningTime,
      Group seatTotalGroup, AppCompatTextView tvFrontHeatingTitle, AppCompatTextView veAcTitle,
      AppCompatTextView veComfortSave, AppCompatTextView veComfortSaveAndRun, View veDividerAc,
      View veDividerAcChecked, View veDividerBottom, View veDividerFrontChecked,
      View veDividerFrontDe, View veDividerFrontDeChecked, View veDividerRearDe,
      View veDividerRearDeChecked, View veDividerSeat, View veDividerSeatChecked,
      View veDividerWheel, View veDividerWheelChecked, AppCompatTextView veFrontDeTitle,
      View veFrontHeating, AppCompatTextView veRearDeTitle, AppCompatTextView veSeatTitle,
      AppCompatTextView veWheelTitle, VehicleTitleDescView wheelRunningTime,
      Group wheelTotalGroup) {
    // _localFieldCount tells the superclass how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.acCheckbox = acCheckbox;
    this.acGroup = acGroup;
    this.acName = acName;
    this.acRunningTime = acRunningTime;
    this.acTotalGroup = acTotalGroup;
    this.checkSeatHeating = checkSeatHeating;
    this.checkSeatVentilation = checkSeatVentilation;
    this.checkboxFrontHeating = checkboxFrontHeating;
    this.checkboxSeat = checkboxSeat;
    this.checkboxWheel = checkboxWheel;
    this.etVeComfortMode = etVeComfortMode;
    this.frontDeCheckbox = frontDeCheckbox;
    this.frontDeGroup = frontDeGroup;
    this.frontDeRunningTime = frontDeRunningTime;
    this.frontDeTotalGroup = frontDeTotalGroup;
    this.frontHeatTotalGroup = frontHeatTotalGroup;
    this.frontRunningTime = frontRunningTime;
    this.ivAc = ivAc;
    this.ivFrontDe = ivFrontDe;
    this.ivFrontHeating = ivFrontHeating;
    this.ivRearDe = ivRearDe;
    this.ivSeat = ivSeat;
    this.ivWheel = ivWheel;
    this.rearDeCheckbox = rearDeCheckbox;
    this.rearDeGroup = rearDeGroup;
    this.rearDeRunningTime = rearDeRunningTime;
    this.rearDeTotalGroup = rearDeTotalGroup;
    this.seatGroup = seatGroup;
    this.seatPosition = seatPosition;
    this.seatRunningTime = seatRunningTime;
    this.seatTotalGroup = seatTotalGroup;
    this.tvFrontHeatingTitle = tvFrontHeatingTitle;
    this.veAcTitle = veAcTitle;
    this.veComfortSave = veComfortSave;
    this.veComfortSaveAndRun = veComfortSaveAndRun;
    this.veDividerAc = veDividerAc;
    this.veDividerAcChecked = veDividerAcChecked;
    this.veDividerBottom = veDividerBottom;
    this.veDividerFrontChecked = veDividerFrontChecked;
    this.veDividerFrontDe = veDividerFrontDe;
    this.veDividerFrontDeChecked = veDividerFrontDeChecked;
    this.veDividerRearDe = veDividerRearDe;
    this.veDividerRearDeChecked = veDividerRearDeChecked;
    this.veDividerSeat = veDividerSeat;
    this.veDividerSeatChecked = veDividerSeatChecked;
    this.veDividerWheel = veDividerWheel;
    this.veDividerWheelChecked = veDividerWheelChecked;
    this.veFrontDeTitle = veFrontDeTitle;
    this.veFrontHeating = veFrontHeating;
    this.veRearDeTitle = veRearDeTitle;
    this.veSeatTitle = veSeatTitle;
    this.veWheelTitle = veWheelTitle;
    this.wheelRunningTime = wheelRunningTime;
    this.wheelTotalGroup = wheelTotalGroup;
  }

  /**
   * An implementation must store the listener and schedule a rebind; nothing in this class applies
   * it to a view.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns null until a listener has been set.
    return mListener;
  }

  @NonNull
  public static VeActivityOneButtonComfortAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout becomes a child of root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeActivityOneButtonComfortAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the result as this class, so callers need no cast.
    return ViewDataBinding.<VeActivityOneButtonComfortAddBinding>inflateInternal(inflater, R.layout.ve_activity_one_button_comfort_add, root, attachToRoot, component);
  }

  @NonNull
  public static VeActivityOneButtonComfortAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which ends in the detached inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeActivityOneButtonComfortAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment give a standalone view tree with no parent layout
    // parameters.
    return ViewDataBinding.<VeActivityOneButtonComfortAddBinding>inflateInternal(inflater, R.layout.ve_activity_one_button_comfort_add, null, false, component);
  }

  public static VeActivityOneButtonComfortAddBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeActivityOneButtonComfortAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a ve_activity_one_button_comfort_add layout.
    return (VeActivityOneButtonComfortAddBinding)bind(component, view, R.layout.ve_activity_one_button_comfort_add);
  }
}
