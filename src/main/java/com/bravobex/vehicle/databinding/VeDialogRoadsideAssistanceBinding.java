/*
 * Exposes typed references to the six views of the roadside-assistance dialog layout, along with
 * the static methods that produce them. Each inflate overload inflates
 * R.layout.ve_dialog_roadside_assistance, and bind wraps a view that is already inflated. The
 * one-argument and three-argument forms only supply DataBindingUtil's default component and
 * delegate to the overloads that take one. The subclass that ViewDataBinding creates for this
 * layout finds and casts the views, then passes them to the constructor here.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeDialogRoadsideAssistanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPopHead;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Every view is stored in a final field, so one binding always refers to the hierarchy it was
   * built over; a new inflation needs a new binding.
   */
  public VeDialogRoadsideAssistanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPopHead, ConstraintLayout topView, TextView tvAgreement,
      AppCompatTextView tvCancel, AppCompatTextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPopHead = ivPopHead;
    this.topView = topView;
    this.tvAgreement = tvAgreement;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VeDialogRoadsideAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeDialogRoadsideAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null and attachToRoot is false, so the returned root is detached and takes its
    // layout params only from the layout's own root element.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ve_dialog_roadside_assistance, null, false, bindingComponent);
  }

  @NonNull
  public static VeDialogRoadsideAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeDialogRoadsideAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The root, attachToRoot and component arguments go straight through unchanged; every other
    // inflate overload ends up here or in the two-argument form.
    return ViewDataBinding.<VeDialogRoadsideAssistanceBinding>inflateInternal(inflater, R.layout.ve_dialog_roadside_assistance, root, attachToRoot, bindingComponent);
  }

  public static VeDialogRoadsideAssistanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeDialogRoadsideAssistanceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the given view hierarchy was inflated from ve_dialog_roadside_assistance.
    return (VeDialogRoadsideAssistanceBinding)bind(bindingComponent, view, R.layout.ve_dialog_roadside_assistance);
  }
}
