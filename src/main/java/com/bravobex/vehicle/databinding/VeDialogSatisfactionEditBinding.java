/*
 * Exposes typed references to the nine views of the editable satisfaction dialog, among them an
 * edit text, a button, several text views and a VehicleSatisfactionView, plus one bindable click
 * listener. Static inflate and bind methods produce an instance for
 * R.layout.ve_dialog_satisfaction_edit. The shorter overloads fill in DataBindingUtil's default
 * component. The subclass for this layout finds the views and passes them to the constructor in
 * parameter order. It also implements setListener so that a new listener marks the binding dirty
 * and reaches the clickable views on the next rebind.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.impl.OnLazyClickListener;
import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.VehicleSatisfactionView;

public abstract class VeDialogSatisfactionEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSatisfaction;

  @NonNull
  public final ConstraintLayout constraintSatisfactionInput;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatEditText tvSatisfactionInput;

  @NonNull
  public final AppCompatTextView tvSatisfactionInputNum;

  @NonNull
  public final AppCompatTextView tvSatisfactionPolicy;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final VehicleSatisfactionView viewSatisfaction;

  /**
   * Set through setListener. A direct write sets no dirty bit, so the click wiring would keep the
   * earlier listener until something else forces a full rebind.
   */
  @Bindable
  public OnLazyClickListener mListener;

  /**
   * Each parameter lands in a final field, so one instance stays tied to a single inflated
   * hierarchy.
   */
  public VeDialogSatisfactionEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSatisfaction,
      ConstraintLayout constraintSatisfactionInput, AppCompatImageView ivClose,
      AppCompatEditText tvSatisfactionInput, AppCompatTextView tvSatisfactionInputNum,
      AppCompatTextView tvSatisfactionPolicy, AppCompatTextView tvTitle, View viewBg,
      VehicleSatisfactionView viewSatisfaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSatisfaction = btnSatisfaction;
    this.constraintSatisfactionInput = constraintSatisfactionInput;
    this.ivClose = ivClose;
    this.tvSatisfactionInput = tvSatisfactionInput;
    this.tvSatisfactionInputNum = tvSatisfactionInputNum;
    this.tvSatisfactionPolicy = tvSatisfactionPolicy;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewSatisfaction = viewSatisfaction;
  }

  /**
   * Null is accepted; on the next rebind it removes the click listeners instead of installing one.
   */
  public abstract void setListener(@Nullable OnLazyClickListener listener);

  @Nullable
  public OnLazyClickListener getListener() {
    // Returns whatever was last stored, which may be null before any listener is set.
    return mListener;
  }

  @NonNull
  public static VeDialogSatisfactionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeDialogSatisfactionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false yield a detached hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ve_dialog_satisfaction_edit, null, false, bindingComponent);
  }

  @NonNull
  public static VeDialogSatisfactionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeDialogSatisfactionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The other inflate overloads with a parent arrive here with the default component.
    return ViewDataBinding.<VeDialogSatisfactionEditBinding>inflateInternal(inflater, R.layout.ve_dialog_satisfaction_edit, root, attachToRoot, bindingComponent);
  }

  public static VeDialogSatisfactionEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeDialogSatisfactionEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from ve_dialog_satisfaction_edit.
    return (VeDialogSatisfactionEditBinding)bind(bindingComponent, view, R.layout.ve_dialog_satisfaction_edit);
  }
}
