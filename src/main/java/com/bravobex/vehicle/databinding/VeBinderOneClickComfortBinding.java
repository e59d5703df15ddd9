/*
 * Gives typed access to the views of ve_binder_one_click_comfort, the one-click comfort card: the
 * header, the template content with its comfort items, the run button, and the groups that switch
 * between a configured template and the guide shown without one.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.VehicleComfortItemView;

public abstract class VeBinderOneClickComfortBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ConstraintLayout constraintRun;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final Group groupComfort;

  @NonNull
  public final Group groupNoComfort;

  @NonNull
  public final TextView tvComfortTitle;

  @NonNull
  public final TextView tvRun;

  @NonNull
  public final TextView tvRunBg;

  @NonNull
  public final VehicleComfortItemView viewComfortItem;

  public VeBinderOneClickComfortBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintContent, ConstraintLayout constraintRun, ConstraintLayout constraintTop, Group groupComfort, Group groupNoComfort, TextView tvComfortTitle, TextView tvRun, TextView tvRunBg, VehicleComfortItemView viewComfortItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintContent = constraintContent;
    this.constraintRun = constraintRun;
    this.constraintTop = constraintTop;
    this.groupComfort = groupComfort;
    this.groupNoComfort = groupNoComfort;
    this.tvComfortTitle = tvComfortTitle;
    this.tvRun = tvRun;
    this.tvRunBg = tvRunBg;
    this.viewComfortItem = viewComfortItem;
  }

  @NonNull
  public static VeBinderOneClickComfortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeBinderOneClickComfortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeBinderOneClickComfortBinding>inflateInternal(inflater, R.layout.ve_binder_one_click_comfort, root, attachToRoot, component);
  }

  @NonNull
  public static VeBinderOneClickComfortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeBinderOneClickComfortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeBinderOneClickComfortBinding>inflateInternal(inflater, R.layout.ve_binder_one_click_comfort, null, false, component);
  }

  public static VeBinderOneClickComfortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeBinderOneClickComfortBinding bind(@NonNull View view, @Nullable Object component) {
    return (VeBinderOneClickComfortBinding)bind(component, view, R.layout.ve_binder_one_click_comfort);
  }
}
