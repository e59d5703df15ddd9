/*
 * Exposes the views of the vehicle map layout as final fields. These cover mapView, searchBar and
 * veMapSearch, veMapPoi, veEFenceList, viewEFenceEdit and clEFenceTip, plus several
 * ShadowConstraintLayout buttons. The static inflate overloads build a new tree from
 * ve_activity_vehicle_map, and bind wraps one that exists. Both go through ViewDataBinding, which
 * resolves the views and calls the constructor. The only bindable state is mListener, and the
 * concrete subclass applies it to views through setListener.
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

import com.bravobex.base.map.MapLayoutImpl;
import com.bravobex.base.ui.widget.ShadowConstraintLayout;
import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.VehicleEFenceEditView;
import com.bravobex.vehicle.widget.VehicleEFenceListView;
import com.bravobex.vehicle.widget.VehicleMapPoiView;
import com.bravobex.vehicle.widget.VehicleMapSearchTriggerView;
import com.bravobex.vehicle.widget.VehicleMapSearchView;

/**
 * Cannot be instantiated directly; use inflate or bind to get the concrete binding for this
 * layout.
 */
public abstract class VeActivityVehicleMapBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBase;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clEFenceTip;

  @NonNull
  public final ShadowConstraintLayout ivBack;

  @NonNull
  public final ShadowConstraintLayout ivBasePersonBtn;

  @NonNull
  public final ShadowConstraintLayout ivBaseVehicleBtn;

  @NonNull
  public final ShadowConstraintLayout ivCollect;

  @NonNull
  public final ImageView ivFloatBtn;

  @NonNull
  public final ShadowConstraintLayout ivPersonBtn;

  @NonNull
  public final ShadowConstraintLayout ivVehicleBtn;

  @NonNull
  public final MapLayoutImpl mapView;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final VehicleMapSearchTriggerView searchBar;

  @NonNull
  public final TextView tvEFence;

  @NonNull
  public final VehicleEFenceListView veEFenceList;

  @NonNull
  public final VehicleMapPoiView veMapPoi;

  @NonNull
  public final VehicleMapSearchView veMapSearch;

  @NonNull
  public final VehicleEFenceEditView viewEFenceEdit;

  @NonNull
  public final View viewFloatBtnClick;

  /**
   * Holds the last listener passed to setListener, which getListener returns.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Parameter order must match what the subclass passes. Six parameters are ShadowConstraintLayout
   * and four are ConstraintLayout, so swapping two of the same type still compiles but binds the
   * wrong field.
   */
  public VeActivityVehicleMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBase, ConstraintLayout clBottom, ConstraintLayout clEFenceTip,
      ShadowConstraintLayout ivBack, ShadowConstraintLayout ivBasePersonBtn,
      ShadowConstraintLayout ivBaseVehicleBtn, ShadowConstraintLayout ivCollect,
      ImageView ivFloatBtn, ShadowConstraintLayout ivPersonBtn,
      ShadowConstraintLayout ivVehicleBtn, MapLayoutImpl mapView, ConstraintLayout rootContainer,
      VehicleMapSearchTriggerView searchBar, TextView tvEFence, VehicleEFenceListView veEFenceList,
      VehicleMapPoiView veMapPoi, VehicleMapSearchView veMapSearch,
      VehicleEFenceEditView viewEFenceEdit, View viewFloatBtnClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBase = clBase;
    this.clBottom = clBottom;
    this.clEFenceTip = clEFenceTip;
    this.ivBack = ivBack;
    this.ivBasePersonBtn = ivBasePersonBtn;
    this.ivBaseVehicleBtn = ivBaseVehicleBtn;
    this.ivCollect = ivCollect;
    this.ivFloatBtn = ivFloatBtn;
    this.ivPersonBtn = ivPersonBtn;
    this.ivVehicleBtn = ivVehicleBtn;
    this.mapView = mapView;
    this.rootContainer = rootContainer;
    this.searchBar = searchBar;
    this.tvEFence = tvEFence;
    this.veEFenceList = veEFenceList;
    this.veMapPoi = veMapPoi;
    this.veMapSearch = veMapSearch;
    this.viewEFenceEdit = viewEFenceEdit;
    this.viewFloatBtnClick = viewFloatBtnClick;
  }

  /**
   * Declared abstract, so the concrete binding decides how the listener is stored and which views
   * receive it.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns null until setListener stores a listener.
    return mListener;
  }

  @NonNull
  public static VeActivityVehicleMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, and the result is not attached to any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeActivityVehicleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Takes the component explicitly. The result is detached, so the caller adds getRoot() to a
    // hierarchy.
    return ViewDataBinding.<VeActivityVehicleMapBinding>inflateInternal(inflater, R.layout.ve_activity_vehicle_map, null, false, component);
  }

  @NonNull
  public static VeActivityVehicleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the tree is added to root. Root also supplies the layout params
    // for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeActivityVehicleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeActivityVehicleMapBinding>inflateInternal(inflater, R.layout.ve_activity_vehicle_map, root, attachToRoot, component);
  }

  public static VeActivityVehicleMapBinding bind(@NonNull View view) {
    // For a view already inflated from ve_activity_vehicle_map, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeActivityVehicleMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned by the inherited bind to this type. The layout id selects
    // which binding to create.
    return (VeActivityVehicleMapBinding)bind(component, view, R.layout.ve_activity_vehicle_map);
  }
}
