/*
 * Exposes the views of the ve_view_vehicle_map_poi layout as typed final fields, plus one bindable
 * click listener, so callers reach the title, address, distance, action texts and icons without
 * looking them up by id. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.ve_view_vehicle_map_poi. That path builds
 * the concrete subclass, which passes the found views into the constructor. Storing the listener
 * is left to the subclass through the abstract setListener, and getListener only reads the shared
 * mListener field.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.ui.widget.LottieImageView;
import com.bravobex.vehicle.R;

/**
 * This class holds the {@link android.view.View.OnClickListener} listener.
 */
public abstract class VeViewVehicleMapPoiBinding extends ViewDataBinding {
  @NonNull
  public final LottieImageView ivCollectionLoading;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final ImageView ivPoiClose;

  @NonNull
  public final ImageView ivPoiCollection;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvPoiTitle;

  @NonNull
  public final TextView tvSendToVehicle;

  @NonNull
  public final TextView tvSetCenter;

  @NonNull
  public final View viewGrayLine;

  /**
   * Marked Bindable so binding expressions can refer to it as the listener variable. It is written
   * by the subclass's setListener, read by getListener, and is null until something sets it.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Every view arrives already located and cast by the subclass. _localFieldCount, the number of
   * observable fields the binding watches, is handed straight to ViewDataBinding.
   */
  public VeViewVehicleMapPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieImageView ivCollectionLoading, ImageView ivLocationIcon, ImageView ivPoiClose,
      ImageView ivPoiCollection, AppCompatTextView tvAddress, TextView tvDistance,
      TextView tvNavigation, TextView tvPoiTitle, TextView tvSendToVehicle, TextView tvSetCenter,
      View viewGrayLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollectionLoading = ivCollectionLoading;
    this.ivLocationIcon = ivLocationIcon;
    this.ivPoiClose = ivPoiClose;
    this.ivPoiCollection = ivPoiCollection;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvNavigation = tvNavigation;
    this.tvPoiTitle = tvPoiTitle;
    this.tvSendToVehicle = tvSendToVehicle;
    this.tvSetCenter = tvSetCenter;
    this.viewGrayLine = viewGrayLine;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VeViewVehicleMapPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component from DataBindingUtil, which may be null if none was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VeViewVehicleMapPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root receives no parent layout params
    // and stays detached.
    return ViewDataBinding.<VeViewVehicleMapPoiBinding>inflateInternal(inflater, R.layout.ve_view_vehicle_map_poi, null, false, component);
  }

  @NonNull
  public static VeViewVehicleMapPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the three-argument inflate in the component overload below, with the default
    // component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VeViewVehicleMapPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root, as
    // LayoutInflater does.
    return ViewDataBinding.<VeViewVehicleMapPoiBinding>inflateInternal(inflater, R.layout.ve_view_vehicle_map_poi, root, attachToRoot, component);
  }

  public static VeViewVehicleMapPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeViewVehicleMapPoiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which class to build around view; the generic result
    // is cast back to this type.
    return (VeViewVehicleMapPoiBinding)bind(component, view, R.layout.ve_view_vehicle_map_poi);
  }
}
