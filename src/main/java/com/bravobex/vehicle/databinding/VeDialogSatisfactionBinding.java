/*
 * Holds typed references to the four views of the satisfaction dialog layout plus one bindable
 * click listener. It offers inflate and bind entry points for R.layout.ve_dialog_satisfaction. The
 * convenience overloads fill in DataBindingUtil's default component and delegate to the overloads
 * that take one. Callers assign the listener through setListener, whose subclass implementation
 * records the change and schedules a rebind; getListener only reads the stored field.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.impl.OnLazyClickListener;
import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.VehicleSatisfactionView;

public abstract class VeDialogSatisfactionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintSatisfaction;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final VehicleSatisfactionView viewSatisfaction;

  /**
   * Written by setListener in the subclass. Assigning the field directly sets no dirty bit, so the
   * next rebind would leave the views wired to the previous listener.
   */
  @Bindable
  public OnLazyClickListener mListener;

  public VeDialogSatisfactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintSatisfaction, AppCompatImageView ivClose, AppCompatTextView tvTitle,
      VehicleSatisfactionView viewSatisfaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintSatisfaction = constraintSatisfaction;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.viewSatisfaction = viewSatisfaction;
  }

  /**
   * Abstract so the subclass can mark the listener dirty and request a rebind as well as store it;
   * null is accepted and clears the click wiring on rebind.
   */
  public abstract void setListener(@Nullable OnLazyClickListener listener);

  @Nullable
  public OnLazyClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VeDialogSatisfactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeDialogSatisfactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and attachToRoot is false, so the returned root is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ve_dialog_satisfaction, null, false, bindingComponent);
  }

  @NonNull
  public static VeDialogSatisfactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeDialogSatisfactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passes the parent and attach flag through unchanged with the caller's component.
    return ViewDataBinding.<VeDialogSatisfactionBinding>inflateInternal(inflater, R.layout.ve_dialog_satisfaction, root, attachToRoot, bindingComponent);
  }

  public static VeDialogSatisfactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeDialogSatisfactionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from ve_dialog_satisfaction.
    return (VeDialogSatisfactionBinding)bind(bindingComponent, view, R.layout.ve_dialog_satisfaction);
  }
}
