/*
 * Holds typed references to the three views of the ve_view_vehicle_satisfaction layout (a
 * RecyclerView, a Space and a text view) and a bindable click listener. Static factories either
 * inflate that layout or attach to a view tree that is already inflated. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the same layout id, and both bind overloads end in
 * ViewDataBinding.bind. The shorter overloads only add DataBindingUtil.getDefaultComponent(). A
 * subclass must implement setListener, which stores the value that getListener returns.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.vehicle.R;

public abstract class VeViewVehicleSatisfactionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewSatisfaction;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvSatisfactionDesc;

  /**
   * Stays null until setListener stores a value, so getListener can return null.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * The view references are final and assigned once here, so the caller must pass views already
   * found under the root.
   */
  public VeViewVehicleSatisfactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewSatisfaction, Space space, AppCompatTextView tvSatisfactionDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewSatisfaction = recyclerViewSatisfaction;
    this.space = space;
    this.tvSatisfactionDesc = tvSatisfactionDesc;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VeViewVehicleSatisfactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params, and a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewVehicleSatisfactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeViewVehicleSatisfactionBinding>inflateInternal(inflater, R.layout.ve_view_vehicle_satisfaction, root, attachToRoot, component);
  }

  @NonNull
  public static VeViewVehicleSatisfactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewVehicleSatisfactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout params until someone adds it.
    return ViewDataBinding.<VeViewVehicleSatisfactionBinding>inflateInternal(inflater, R.layout.ve_view_vehicle_satisfaction, null, false, component);
  }

  public static VeViewVehicleSatisfactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeViewVehicleSatisfactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind method returns the general ViewDataBinding type.
    return (VeViewVehicleSatisfactionBinding)bind(component, view, R.layout.ve_view_vehicle_satisfaction);
  }
}
