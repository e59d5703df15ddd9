/*
 * Gives typed access to the three views of ve_view_driving_statistics_marker: a ConstraintLayout
 * and two text views, one for the marker and one for its date. The layout has no variables, so the
 * class only exposes views. Callers inflate the layout with a static inflate method or wrap an
 * inflated view with bind. Both paths reach ViewDataBinding, which creates the concrete subclass
 * and passes the found views to the constructor.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeViewDrivingStatisticsMarkerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final AppCompatTextView tvMarker;

  @NonNull
  public final AppCompatTextView tvMarkerDate;

  /**
   * Stores the views a subclass passes in; each must be the matching non-null view of this layout.
   */
  public VeViewDrivingStatisticsMarkerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraint, AppCompatTextView tvMarker,
      AppCompatTextView tvMarkerDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.tvMarker = tvMarker;
    this.tvMarkerDate = tvMarkerDate;
  }

  @NonNull
  public static VeViewDrivingStatisticsMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches DataBindingUtil's default component; attachToRoot true adds the inflated tree to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewDrivingStatisticsMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ve_view_driving_statistics_marker and returns its binding.
    return ViewDataBinding.<VeViewDrivingStatisticsMarkerBinding>inflateInternal(inflater, R.layout.ve_view_driving_statistics_marker, root, attachToRoot, component);
  }

  @NonNull
  public static VeViewDrivingStatisticsMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewDrivingStatisticsMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so parent layout params are not applied and the caller attaches the
    // root.
    return ViewDataBinding.<VeViewDrivingStatisticsMarkerBinding>inflateInternal(inflater, R.layout.ve_view_driving_statistics_marker, null, false, component);
  }

  public static VeViewDrivingStatisticsMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeViewDrivingStatisticsMarkerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to this type to hold.
    return (VeViewDrivingStatisticsMarkerBinding)bind(component, view, R.layout.ve_view_driving_statistics_marker);
  }
}
