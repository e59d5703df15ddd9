/*
 * Gives typed access to the views of ve_dialog_bind_car_not_support: several text views, a
 * ConstraintLayout, four image views and two ConstraintLayout Group handles, groupEmail and
 * groupPhone. Static inflate and bind overloads resolve the layout id through ViewDataBinding,
 * filling in DataBindingUtil's default component when the caller gives none. No bindable variables
 * are declared, so any text or visibility change goes through the fields.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeDialogBindCarNotSupportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnContactUs;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final ConstraintLayout constraintCustomerService;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding
   * groupEmail hides whichever views the layout lists for it.
   */
  @NonNull
  public final Group groupEmail;

  @NonNull
  public final Group groupPhone;

  @NonNull
  public final AppCompatImageView ivEmail;

  @NonNull
  public final AppCompatImageView ivEmailCopy;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final AppCompatImageView ivPhoneCopy;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Views arrive in alphabetical field order, and any subclass must pass them in exactly this
   * sequence, since the types alone cannot tell, for example, tvDes from tvEmail.
   */
  public VeDialogBindCarNotSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnContactUs, AppCompatTextView btnOk,
      ConstraintLayout constraintCustomerService, Group groupEmail, Group groupPhone,
      AppCompatImageView ivEmail, AppCompatImageView ivEmailCopy, AppCompatImageView ivPhone,
      AppCompatImageView ivPhoneCopy, AppCompatTextView tvDes, AppCompatTextView tvEmail,
      AppCompatTextView tvPhone, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactUs = btnContactUs;
    this.btnOk = btnOk;
    this.constraintCustomerService = constraintCustomerService;
    this.groupEmail = groupEmail;
    this.groupPhone = groupPhone;
    this.ivEmail = ivEmail;
    this.ivEmailCopy = ivEmailCopy;
    this.ivPhone = ivPhone;
    this.ivPhoneCopy = ivPhoneCopy;
    this.tvDes = tvDes;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VeDialogBindCarNotSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated dialog content is added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeDialogBindCarNotSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for its layout id.
    return ViewDataBinding.<VeDialogBindCarNotSupportBinding>inflateInternal(inflater, R.layout.ve_dialog_bind_car_not_support, root, attachToRoot, component);
  }

  @NonNull
  public static VeDialogBindCarNotSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeDialogBindCarNotSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<VeDialogBindCarNotSupportBinding>inflateInternal(inflater, R.layout.ve_dialog_bind_car_not_support, null, false, component);
  }

  public static VeDialogBindCarNotSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeDialogBindCarNotSupportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the mapper which binding class to create for the view; the result is
    // cast to this type.
    return (VeDialogBindCarNotSupportBinding)bind(component, view, R.layout.ve_dialog_bind_car_not_support);
  }
}
