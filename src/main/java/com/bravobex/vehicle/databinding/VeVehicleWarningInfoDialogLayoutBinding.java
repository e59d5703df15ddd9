/*
 * Binds the ve_vehicle_warning_info_dialog_layout layout: a root LinearLayout, a nested binding
 * for an included title layout, and a RecyclerView. It also carries one bindable variable, a click
 * listener, kept in mListener. Callers set it through the abstract setListener, which the
 * implementation class supplies; getListener only reads the stored field. The inflate and bind
 * overloads mirror the other bindings and resolve the layout by its id.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.vehicle.R;

public abstract class VeVehicleWarningInfoDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  /**
   * A binding object rather than a View: it gives typed access to the included title layout's
   * views and its own setListener.
   */
  @NonNull
  public final VeIncludeDialogTitleBinding titleLayout;

  @NonNull
  public final RecyclerView warningList;

  @Bindable
  public View.OnClickListener mListener;

  public VeVehicleWarningInfoDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRoot, VeIncludeDialogTitleBinding titleLayout,
      RecyclerView warningList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.titleLayout = titleLayout;
    this.warningList = warningList;
  }

  /**
   * In the implementation below, the listener is stored, marked dirty and a rebind is requested;
   * it reaches the title layout only when bindings next execute.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VeVehicleWarningInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component so that inflateInternal receives all four arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeVehicleWarningInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeVehicleWarningInfoDialogLayoutBinding>inflateInternal(inflater, R.layout.ve_vehicle_warning_info_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VeVehicleWarningInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the caller attaches the returned root, for
    // example as a dialog's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeVehicleWarningInfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeVehicleWarningInfoDialogLayoutBinding>inflateInternal(inflater, R.layout.ve_vehicle_warning_info_dialog_layout, null, false, component);
  }

  /**
   * The view must come from ve_vehicle_warning_info_dialog_layout, since the result is cast to
   * this type.
   */
  public static VeVehicleWarningInfoDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeVehicleWarningInfoDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VeVehicleWarningInfoDialogLayoutBinding)bind(component, view, R.layout.ve_vehicle_warning_info_dialog_layout);
  }
}
