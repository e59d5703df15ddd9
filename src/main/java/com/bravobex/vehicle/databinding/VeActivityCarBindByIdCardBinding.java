/*
 * Declares the view fields and the single listener variable for layout
 * ve_activity_car_bind_by_id_card, leaving to a concrete subclass how a listener change reaches
 * the views. Callers obtain instances through the static inflate and bind methods. These route to
 * ViewDataBinding with this layout's resource id and cast the result to this type. The constructor
 * only receives views that have already been located and keeps them in final fields for direct
 * use.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.ui.widget.FixedLabelEditText;
import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.ImageUploadView;

public abstract class VeActivityCarBindByIdCardBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and, being final, keeps that reference for
   * the binding's lifetime.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FixedLabelEditText etCurrentAccount;

  @NonNull
  public final FixedLabelEditText etFirstName;

  @NonNull
  public final FixedLabelEditText etLastName;

  @NonNull
  public final FixedLabelEditText etVinCode;

  @NonNull
  public final AppCompatImageView imgReviewNotice;

  @NonNull
  public final ImageUploadView imgUploadDelivery;

  @NonNull
  public final ImageUploadView imgUploadVin;

  @NonNull
  public final AppCompatTextView linkVehicle;

  @NonNull
  public final ConstraintLayout llTipsTop;

  @NonNull
  public final FrameLayout screenCover;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final AppCompatTextView tvUploadLabel;

  @NonNull
  public final AppCompatTextView uploadExample;

  @Bindable
  public View.OnClickListener mListener;

  public VeActivityCarBindByIdCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, ConstraintLayout clRoot,
      FixedLabelEditText etCurrentAccount, FixedLabelEditText etFirstName,
      FixedLabelEditText etLastName, FixedLabelEditText etVinCode,
      AppCompatImageView imgReviewNotice, ImageUploadView imgUploadDelivery,
      ImageUploadView imgUploadVin, AppCompatTextView linkVehicle, ConstraintLayout llTipsTop,
      FrameLayout screenCover, ConstraintLayout statusLayout, AppCompatTextView tvUploadLabel,
      AppCompatTextView uploadExample) {
    // Receives the views already found in the inflated hierarchy, plus the count of observable
    // fields that ViewDataBinding tracks. Nothing here checks the views for null despite the
    // annotations.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.clRoot = clRoot;
    this.etCurrentAccount = etCurrentAccount;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etVinCode = etVinCode;
    this.imgReviewNotice = imgReviewNotice;
    this.imgUploadDelivery = imgUploadDelivery;
    this.imgUploadVin = imgUploadVin;
    this.linkVehicle = linkVehicle;
    this.llTipsTop = llTipsTop;
    this.screenCover = screenCover;
    this.statusLayout = statusLayout;
    this.tvUploadLabel = tvUploadLabel;
    this.uploadExample = uploadExample;
  }

  /**
   * Assigning mListener alone changes only what getListener returns. The views pick up a listener
   * only through the subclass's implementation of this setter.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns null before any listener is stored, and afterwards whatever was last stored, which
    // may itself be null.
    return mListener;
  }

  @NonNull
  public static VeActivityCarBindByIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters. Both use the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeActivityCarBindByIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped together with this layout's id, so every inflate
    // path yields the same binding type.
    return ViewDataBinding.<VeActivityCarBindByIdCardBinding>inflateInternal(inflater, R.layout.ve_activity_car_bind_by_id_card, root, attachToRoot, component);
  }

  @NonNull
  public static VeActivityCarBindByIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeActivityCarBindByIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeActivityCarBindByIdCardBinding>inflateInternal(inflater, R.layout.ve_activity_car_bind_by_id_card, null, false, component);
  }

  public static VeActivityCarBindByIdCardBinding bind(@NonNull View view) {
    // Wraps a view that is already the root of this layout. The cast assumes the binding found for
    // it is of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeActivityCarBindByIdCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (VeActivityCarBindByIdCardBinding)bind(component, view, R.layout.ve_activity_car_bind_by_id_card);
  }
}
