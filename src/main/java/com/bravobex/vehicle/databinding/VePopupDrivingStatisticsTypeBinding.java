/*
 * Gives typed access to the list of ve_popup_driving_statistics_type, the popup that picks a
 * driving statistics type.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.vehicle.R;

/**
 * Left abstract: VePopupDrivingStatisticsTypeBindingImpl finds the list and supplies the rebind
 * methods.
 */
public abstract class VePopupDrivingStatisticsTypeBinding extends ViewDataBinding {
  /**
   * Declared as RecyclerView, so the subclass's cast fails if the layout uses another class for
   * this id.
   */
  @NonNull
  public final RecyclerView recyclerType;

  /**
   * The root is held by ViewDataBinding itself, so the list is the only view stored here.
   */
  public VePopupDrivingStatisticsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerType = recyclerType;
  }

  @NonNull
  public static VePopupDrivingStatisticsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VePopupDrivingStatisticsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the layout through DataBindingUtil, which returns the implementation registered for
    // this layout id.
    return ViewDataBinding.<VePopupDrivingStatisticsTypeBinding>inflateInternal(inflater, R.layout.ve_popup_driving_statistics_type, root, attachToRoot, component);
  }

  @NonNull
  public static VePopupDrivingStatisticsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VePopupDrivingStatisticsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the binding wraps the single returned root.
    return ViewDataBinding.<VePopupDrivingStatisticsTypeBinding>inflateInternal(inflater, R.layout.ve_popup_driving_statistics_type, null, false, component);
  }

  public static VePopupDrivingStatisticsTypeBinding bind(@NonNull View view) {
    // The view must be this layout's root as created by data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VePopupDrivingStatisticsTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Downcast of the base class's ViewDataBinding result.
    return (VePopupDrivingStatisticsTypeBinding)bind(component, view, R.layout.ve_popup_driving_statistics_type);
  }
}
