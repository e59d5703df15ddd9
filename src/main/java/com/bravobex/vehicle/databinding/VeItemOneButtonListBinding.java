/*
 * Gives typed access to the views of the ve_item_one_button_list layout and holds one bindable
 * click listener. It also offers the static ways to get a binding for that layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout id, and bind attaches to a
 * hierarchy that already exists. The concrete subclass finds the views, passes them to the
 * constructor and implements setListener.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.VehicleComfortItemView;

public abstract class VeItemOneButtonListBinding extends ViewDataBinding {
  @NonNull
  public final VehicleComfortItemView comfortItemView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout tvDelete;

  @NonNull
  public final AppCompatTextView tvRun;

  @NonNull
  public final AppCompatTextView tvRunBg;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stays null until setListener assigns it, so getListener returns null before then.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * The view arguments arrive already found in the inflated hierarchy and cast by the subclass;
   * _localFieldCount is the number of observable fields the base class tracks, and the subclass
   * passes 0.
   */
  public VeItemOneButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VehicleComfortItemView comfortItemView, ConstraintLayout constraint, RelativeLayout rl,
      RelativeLayout tvDelete, AppCompatTextView tvRun, AppCompatTextView tvRunBg,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comfortItemView = comfortItemView;
    this.constraint = constraint;
    this.rl = rl;
    this.tvDelete = tvDelete;
    this.tvRun = tvRun;
    this.tvRunBg = tvRunBg;
    this.tvTitle = tvTitle;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VeItemOneButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers that never configured one need not pass
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeItemOneButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<VeItemOneButtonListBinding>inflateInternal(inflater, R.layout.ve_item_one_button_list, root, attachToRoot, component);
  }

  @NonNull
  public static VeItemOneButtonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeItemOneButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the root view is returned detached and unattached to any
    // container.
    return ViewDataBinding.<VeItemOneButtonListBinding>inflateInternal(inflater, R.layout.ve_item_one_button_list, null, false, component);
  }

  public static VeItemOneButtonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeItemOneButtonListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a ve_item_one_button_list hierarchy; the cast narrows the base
    // binding returned for that layout id.
    return (VeItemOneButtonListBinding)bind(component, view, R.layout.ve_item_one_button_list);
  }
}
