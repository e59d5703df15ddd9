/*
 * Gives typed access to the views of ve_popup_driving_statistics_type_item, one driving
 * statistics type row: its name, the selected mark and the selected background.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

/**
 * Left abstract: VePopupDrivingStatisticsTypeItemBindingImpl locates the three views and supplies
 * the rebind methods.
 */
public abstract class VePopupDrivingStatisticsTypeItemBinding extends ViewDataBinding {
  /**
   * Declared as ImageView; the subclass's cast requires that class or a subclass of it in the
   * layout.
   */
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvType;

  /**
   * Declared as a plain View, so any view class in the layout passes the subclass's cast.
   */
  @NonNull
  public final View veChooseBg;

  /**
   * Views arrive already cast; the subclass reads them from slots 1 to 3 of its bindings array.
   */
  public VePopupDrivingStatisticsTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivType, TextView tvType, View veChooseBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.tvType = tvType;
    this.veChooseBg = veChooseBg;
  }

  @NonNull
  public static VePopupDrivingStatisticsTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VePopupDrivingStatisticsTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil resolves the layout id to the registered implementation and fills its views.
    return ViewDataBinding.<VePopupDrivingStatisticsTypeItemBinding>inflateInternal(inflater, R.layout.ve_popup_driving_statistics_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static VePopupDrivingStatisticsTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VePopupDrivingStatisticsTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller adds the returned root, which only then gets
    // LayoutParams.
    return ViewDataBinding.<VePopupDrivingStatisticsTypeItemBinding>inflateInternal(inflater, R.layout.ve_popup_driving_statistics_type_item, null, false, component);
  }

  public static VePopupDrivingStatisticsTypeItemBinding bind(@NonNull View view) {
    // The view must be the root of this layout as created by data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VePopupDrivingStatisticsTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Downcast of the ViewDataBinding the base bind returns.
    return (VePopupDrivingStatisticsTypeItemBinding)bind(component, view, R.layout.ve_popup_driving_statistics_type_item);
  }
}
