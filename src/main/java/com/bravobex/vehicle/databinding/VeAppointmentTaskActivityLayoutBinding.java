/*
 * Exposes the taskList RecyclerView and the top image view of the
 * ve_appointment_task_activity_layout layout, along with the static ways to obtain a binding for
 * it. Inflate overloads without a component supply DataBindingUtil's default component and forward
 * to the overloads that take it, which call ViewDataBinding.inflateInternal. bind wraps a view
 * that was inflated already.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.vehicle.R;

public abstract class VeAppointmentTaskActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final AppCompatImageView top;

  /**
   * The subclass passes taskList from slot 2 and top from slot 1, so the parameter order is not
   * the slot order.
   */
  public VeAppointmentTaskActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView taskList, AppCompatImageView top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskList = taskList;
    this.top = top;
  }

  @NonNull
  public static VeAppointmentTaskActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether the view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeAppointmentTaskActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeAppointmentTaskActivityLayoutBinding>inflateInternal(inflater, R.layout.ve_appointment_task_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VeAppointmentTaskActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeAppointmentTaskActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to anything.
    return ViewDataBinding.<VeAppointmentTaskActivityLayoutBinding>inflateInternal(inflater, R.layout.ve_appointment_task_activity_layout, null, false, component);
  }

  public static VeAppointmentTaskActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeAppointmentTaskActivityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from this same layout id.
    return (VeAppointmentTaskActivityLayoutBinding)bind(component, view, R.layout.ve_appointment_task_activity_layout);
  }
}
