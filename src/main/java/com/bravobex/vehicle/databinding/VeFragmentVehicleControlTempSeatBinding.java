/*
 * Declares the typed view handles and the click-listener variable for the
 * ve_fragment_vehicle_control_temp_seat layout. It also provides the static entry points that
 * create the binding. Every inflate overload ends in inflateInternal with that layout. bind wraps
 * a view tree that was already inflated from it. Both return the concrete subclass, which fills
 * these fields. A listener given to setListener reaches btnOperate only on the subclass's next
 * binding pass.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.VeHorizontalScrollPicker;
import com.bravobex.vehicle.widget.VeSwitchLoadingButton;

/**
 * Each final field is assigned once in the constructor from the views the subclass maps out of the
 * layout, so the handles stay fixed for the binding's whole life.
 */
@SuppressWarnings("unchecked")
public abstract class VeFragmentVehicleControlTempSeatBinding extends ViewDataBinding {
  @NonNull
  public final VeSwitchLoadingButton btnOperate;

  @NonNull
  public final Guideline guidelineStatusBar;

  @NonNull
  public final Guideline guidelineTitleBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space space;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView txtRunTime;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBg;

  /**
   * viewSeatDefault and viewSeatThreeRow are bindings of included layouts, not plain views. Reach
   * their widgets through each binding's own fields or through getRoot().
   */
  @NonNull
  public final VeViewSeatDefaultBinding viewSeatDefault;

  @NonNull
  public final VeViewSeatThreeRowBinding viewSeatThreeRow;

  @NonNull
  public final VeHorizontalScrollPicker wheelTime;

  /**
   * Holds the value last passed to setListener and is null until then. getListener returns it
   * directly.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass uses. Every view
   * argument is stored exactly as passed, with no null checks.
   */
  public VeFragmentVehicleControlTempSeatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VeSwitchLoadingButton btnOperate, Guideline guidelineStatusBar,
      Guideline guidelineTitleBar, NestedScrollView scrollView, Space space, TabLayout tabLayout,
      AppCompatTextView txtRunTime, View view, View viewBg,
      VeViewSeatDefaultBinding viewSeatDefault, VeViewSeatThreeRowBinding viewSeatThreeRow,
      VeHorizontalScrollPicker wheelTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOperate = btnOperate;
    this.guidelineStatusBar = guidelineStatusBar;
    this.guidelineTitleBar = guidelineTitleBar;
    this.scrollView = scrollView;
    this.space = space;
    this.tabLayout = tabLayout;
    this.txtRunTime = txtRunTime;
    this.view = view;
    this.viewBg = viewBg;
    this.viewSeatDefault = viewSeatDefault;
    this.viewSeatThreeRow = viewSeatThreeRow;
    this.wheelTime = wheelTime;
  }

  /**
   * The subclass stores the listener, marks it dirty and requests a rebind, so btnOperate gets the
   * change later, not during this call.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VeFragmentVehicleControlTempSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, the returned root is not added to parent. Parent is then used only
   * to build the root's layout parameters.
   */
  @NonNull
  public static VeFragmentVehicleControlTempSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeFragmentVehicleControlTempSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<VeFragmentVehicleControlTempSeatBinding>inflateInternal(inflater, R.layout.ve_fragment_vehicle_control_temp_seat, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static VeFragmentVehicleControlTempSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeFragmentVehicleControlTempSeatBinding>inflateInternal(inflater, R.layout.ve_fragment_vehicle_control_temp_seat, null, false, component);
  }

  /**
   * Use this when the view tree already exists, instead of inflating a new one. It relies on the
   * default binding component.
   */
  public static VeFragmentVehicleControlTempSeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeFragmentVehicleControlTempSeatBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VeFragmentVehicleControlTempSeatBinding)bind(component, view, R.layout.ve_fragment_vehicle_control_temp_seat);
  }
}
