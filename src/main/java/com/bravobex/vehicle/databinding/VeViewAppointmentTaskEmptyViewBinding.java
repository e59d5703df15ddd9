/*
 * Declares the views of the ve_view_appointment_task_empty_view layout: three task images, a text
 * view named ivTaskMore, a tips text and a title, plus a bindable click listener. Every inflate
 * overload passes this layout id to ViewDataBinding.inflateInternal, either under a supplied
 * parent or detached. The bind overloads build a binding around an inflated view, and the default
 * DataBindingUtil component fills in when none is given. Only the abstract setListener writes
 * mListener; getListener reads it back.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeViewAppointmentTaskEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTask1;

  @NonNull
  public final ImageView ivTask2;

  @NonNull
  public final ImageView ivTask3;

  /**
   * Despite its name this field is a TextView, and the constructor takes it in that type.
   */
  @NonNull
  public final TextView ivTaskMore;

  @NonNull
  public final TextView taskTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setListener is called; getListener reports it as stored.
   */
  @Bindable
  public View.OnClickListener mListener;

  public VeViewAppointmentTaskEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTask1, ImageView ivTask2, ImageView ivTask3,
      TextView ivTaskMore, TextView taskTips, TextView tvTitle) {
    // The six views are final, so they are fixed at construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTask1 = ivTask1;
    this.ivTask2 = ivTask2;
    this.ivTask3 = ivTask3;
    this.ivTaskMore = ivTaskMore;
    this.taskTips = taskTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Each subclass decides whether storing a listener also schedules a rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VeViewAppointmentTaskEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VeViewAppointmentTaskEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ve_view_appointment_task_empty_view under root, attaching only if attachToRoot is
    // true.
    return ViewDataBinding.<VeViewAppointmentTaskEmptyViewBinding>inflateInternal(inflater, R.layout.ve_view_appointment_task_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static VeViewAppointmentTaskEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VeViewAppointmentTaskEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the view unattached and without layout params from a
    // parent.
    return ViewDataBinding.<VeViewAppointmentTaskEmptyViewBinding>inflateInternal(inflater, R.layout.ve_view_appointment_task_empty_view, null, false, component);
  }

  public static VeViewAppointmentTaskEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeViewAppointmentTaskEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the shared bind result to this type for the appointment empty-view layout.
    return (VeViewAppointmentTaskEmptyViewBinding)bind(component, view, R.layout.ve_view_appointment_task_empty_view);
  }
}
