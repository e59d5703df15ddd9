/*
 * Gives typed access to the views of ve_popupwindow_hotel_date, the date range picker: the start
 * and end dates, the date list, the 365/180/90-day quick picks and the cancel and confirm buttons.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.vehicle.R;

/**
 * Left abstract: VePopupwindowHotelDateBindingImpl finds the eight views and supplies the rebind
 * methods.
 */
public abstract class VePopupwindowHotelDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView endTime;

  /**
   * Declared as RecyclerView; the subclass's cast of its slot 2 fails if the layout uses another
   * class.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView startTime;

  /**
   * Each TextView field must match the class used in the layout, or the subclass's cast fails.
   */
  @NonNull
  public final TextView tv180Days;

  @NonNull
  public final TextView tv365Days;

  @NonNull
  public final TextView tv90Days;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Parameters follow field-name order, not the slot order of the subclass's id map. So tv180Days
   * comes before tv365Days and tv90Days here even though its slot is 7 and theirs are 6 and 8.
   */
  public VePopupwindowHotelDateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView endTime, RecyclerView rv, TextView startTime, TextView tv180Days, TextView tv365Days, TextView tv90Days, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTime = endTime;
    this.rv = rv;
    this.startTime = startTime;
    this.tv180Days = tv180Days;
    this.tv365Days = tv365Days;
    this.tv90Days = tv90Days;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static VePopupwindowHotelDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VePopupwindowHotelDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil maps the layout id to the registered implementation and fills all eight
    // views.
    return ViewDataBinding.<VePopupwindowHotelDateBinding>inflateInternal(inflater, R.layout.ve_popupwindow_hotel_date, root, attachToRoot, component);
  }

  @NonNull
  public static VePopupwindowHotelDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VePopupwindowHotelDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller must attach the returned root itself.
    return ViewDataBinding.<VePopupwindowHotelDateBinding>inflateInternal(inflater, R.layout.ve_popupwindow_hotel_date, null, false, component);
  }

  public static VePopupwindowHotelDateBinding bind(@NonNull View view) {
    // The view must be this layout's root as created by data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VePopupwindowHotelDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Downcast of the ViewDataBinding the base bind returns.
    return (VePopupwindowHotelDateBinding)bind(component, view, R.layout.ve_popupwindow_hotel_date);
  }
}
