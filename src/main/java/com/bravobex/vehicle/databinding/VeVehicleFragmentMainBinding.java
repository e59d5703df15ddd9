/*
 * Declares typed handles for the ve_vehicle_fragment_main layout: a SmartRefreshLayout and its
 * header, a NestedScrollView, a background image, a title bar, several app vehicle widgets and two
 * nested bindings for included bubble layouts. It also declares one bindable click listener.
 * Storing that listener is left to the subclass through the abstract setListener, and getListener
 * reads it back. Instances come from inflate, which builds the tree from the layout resource, or
 * from bind, which wraps an existing tree. Both go through ViewDataBinding, which creates the
 * subclass that supplies every reference.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.SatisfactionView;
import com.bravobex.vehicle.widget.VehicleBasicInfoView;
import com.bravobex.vehicle.widget.VehicleHavalProtectionView;
import com.bravobex.vehicle.widget.VehicleHomeShortcutView;
import com.bravobex.vehicle.widget.VehicleStatusRefreshHeader;
import com.bravobex.vehicle.widget.VehicleSundryControlView;
import com.bravobex.vehicle.widget.VehicleTitleBarView;
import com.bravobex.vehicle.widget.VehicleWdfView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class VeVehicleFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final VehicleWdfView clVeWdf;

  @NonNull
  public final ConstraintLayout clVehicleContent;

  /**
   * guideShare and guideWheel are bindings of included layouts, not views. Their own fields reach
   * the views inside them, and the subclass forwards invalidation, lifecycle and execution to
   * both.
   */
  @NonNull
  public final VeGuideCarBubbleLayoutBinding guideShare;

  @NonNull
  public final VeGuideWheelBubbleLayoutBinding guideWheel;

  @NonNull
  public final ImageView ivVehicleBg;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final VehicleStatusRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final VehicleTitleBarView titleBar;

  @NonNull
  public final VehicleBasicInfoView vehicleBasicInfo;

  @NonNull
  public final VehicleHomeShortcutView vehicleQuickControl;

  @NonNull
  public final VehicleSundryControlView vehicleSundryControl;

  @NonNull
  public final VehicleHavalProtectionView viewHavalProtection;

  @NonNull
  public final SatisfactionView viewSatisfaction;

  @Bindable
  public View.OnClickListener mListener;

  /**
   * Takes the found views and included bindings in a fixed order. _localFieldCount is the number
   * of observed fields; the subclass passes 2, one for each included binding.
   */
  public VeVehicleFragmentMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VehicleWdfView clVeWdf, ConstraintLayout clVehicleContent,
      VeGuideCarBubbleLayoutBinding guideShare, VeGuideWheelBubbleLayoutBinding guideWheel,
      ImageView ivVehicleBg, NestedScrollView nsv, VehicleStatusRefreshHeader refreshHeader,
      SmartRefreshLayout refreshLayout, ConstraintLayout rootContainer,
      VehicleTitleBarView titleBar, VehicleBasicInfoView vehicleBasicInfo,
      VehicleHomeShortcutView vehicleQuickControl, VehicleSundryControlView vehicleSundryControl,
      VehicleHavalProtectionView viewHavalProtection, SatisfactionView viewSatisfaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVeWdf = clVeWdf;
    this.clVehicleContent = clVehicleContent;
    this.guideShare = guideShare;
    this.guideWheel = guideWheel;
    this.ivVehicleBg = ivVehicleBg;
    this.nsv = nsv;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rootContainer = rootContainer;
    this.titleBar = titleBar;
    this.vehicleBasicInfo = vehicleBasicInfo;
    this.vehicleQuickControl = vehicleQuickControl;
    this.vehicleSundryControl = vehicleSundryControl;
    this.viewHavalProtection = viewHavalProtection;
    this.viewSatisfaction = viewSatisfaction;
  }

  /**
   * Abstract, so the subclass decides how a new listener is stored.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  /**
   * Returns what setListener last stored, or null before any call.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VeVehicleFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters
    // and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeVehicleFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ve_vehicle_fragment_main and returns the binding built for
    // the whole tree, typed as this class.
    return ViewDataBinding.<VeVehicleFragmentMainBinding>inflateInternal(inflater, R.layout.ve_vehicle_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static VeVehicleFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeVehicleFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the inflated view detached, with no parent to build layout
    // parameters from.
    return ViewDataBinding.<VeVehicleFragmentMainBinding>inflateInternal(inflater, R.layout.ve_vehicle_fragment_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from ve_vehicle_fragment_main, using the default component.
   */
  public static VeVehicleFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeVehicleFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (VeVehicleFragmentMainBinding)bind(component, view, R.layout.ve_vehicle_fragment_main);
  }
}
