/*
 * Gives typed access to the views of ve_view_energy_progress, merged into
 * VehicleEnergyProgressView: the energy type icon and the large and small progress bars with
 * their texts.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeViewEnergyProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEnergyType;

  @NonNull
  public final ProgressBar pbLargeProgress;

  @NonNull
  public final ProgressBar pbSmallProgress;

  @NonNull
  public final TextView tvLargeInfo;

  @NonNull
  public final TextView tvSmallInfo;

  /**
   * The parameter order matches the slots VeViewEnergyProgressBindingImpl passes: ivEnergyType 0,
   * pbLargeProgress 1, pbSmallProgress 2, tvLargeInfo 3, tvSmallInfo 4. The Impl passes the first
   * of its top-level views as _root.
   */
  public VeViewEnergyProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEnergyType, ProgressBar pbLargeProgress, ProgressBar pbSmallProgress, TextView tvLargeInfo, TextView tvSmallInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEnergyType = ivEnergyType;
    this.pbLargeProgress = pbLargeProgress;
    this.pbSmallProgress = pbSmallProgress;
    this.tvLargeInfo = tvLargeInfo;
    this.tvSmallInfo = tvSmallInfo;
  }

  /**
   * The Impl binds an array of several top-level views, and these views get a parent only when
   * root is given with attachToRoot true.
   */
  @NonNull
  public static VeViewEnergyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewEnergyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal passes the layout id to DataBindingUtil, which looks up the binding class
    // for that id.
    return ViewDataBinding.<VeViewEnergyProgressBinding>inflateInternal(inflater, R.layout.ve_view_energy_progress, root, attachToRoot, component);
  }

  @NonNull
  public static VeViewEnergyProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewEnergyProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated views are not added anywhere.
    return ViewDataBinding.<VeViewEnergyProgressBinding>inflateInternal(inflater, R.layout.ve_view_energy_progress, null, false, component);
  }

  public static VeViewEnergyProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeViewEnergyProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // view should come from this layout, because the shared bind chooses the binding class from
    // the layout id and the result is cast to this type.
    return (VeViewEnergyProgressBinding)bind(component, view, R.layout.ve_view_energy_progress);
  }
}
