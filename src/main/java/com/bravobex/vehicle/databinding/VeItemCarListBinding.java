/*
 * Gives typed access to the views of the ve_item_car_list layout: each view with an id becomes a
 * final non-null field, alongside one bindable click listener. An instance comes from an inflate
 * overload, which builds the view tree from the layout, or from bind, which wraps a view that
 * already exists. Both paths go through ViewDataBinding and cast the result to this type. The
 * listener is written through the abstract setListener, which the subclass implements, and read
 * back through getListener from the shared mListener field.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeItemCarListBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, from the view found for its id,
   * and cannot be reassigned, so a reference taken from it stays the same for the life of this
   * binding.
   */
  @NonNull
  public final ConstraintLayout clItemBg;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivVehicleImg;

  @NonNull
  public final ImageView ivVehicleRedPoint;

  @NonNull
  public final View lineDataRenewal;

  @NonNull
  public final View lineRemoteControl;

  @NonNull
  public final ImageView tvCopyImage;

  @NonNull
  public final ConstraintLayout tvCopyImageBtn;

  @NonNull
  public final TextView tvDataRenewalContent;

  @NonNull
  public final TextView tvDataRenewalTitle;

  @NonNull
  public final TextView tvNotSigned;

  @NonNull
  public final TextView tvRemoteProtocolContent;

  @NonNull
  public final TextView tvRemoteProtocolTitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final ImageView tvVehicleArrow;

  @NonNull
  public final AppCompatTextView tvVehicleName;

  @NonNull
  public final TextView tvVehicleShareTime;

  @NonNull
  public final TextView tvVehicleUse;

  @NonNull
  public final TextView tvVehicleVerifiedContent;

  @NonNull
  public final TextView tvVehicleVerifiedTitle;

  @NonNull
  public final TextView tvVehicleVin;

  @NonNull
  public final View viewBg;

  @NonNull
  public final Group viewDataRenewalClick;

  @NonNull
  public final Group viewVerifiedClick;

  /**
   * Backs the layout variable named listener; the subclass's setListener writes it, and it stays
   * null until a caller sets one.
   */
  @Bindable
  public View.OnClickListener mListener;

  public VeItemCarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemBg, ImageView ivBg, ImageView ivVehicleImg, ImageView ivVehicleRedPoint,
      View lineDataRenewal, View lineRemoteControl, ImageView tvCopyImage,
      ConstraintLayout tvCopyImageBtn, TextView tvDataRenewalContent, TextView tvDataRenewalTitle,
      TextView tvNotSigned, TextView tvRemoteProtocolContent, TextView tvRemoteProtocolTitle,
      TextView tvTag, ImageView tvVehicleArrow, AppCompatTextView tvVehicleName,
      TextView tvVehicleShareTime, TextView tvVehicleUse, TextView tvVehicleVerifiedContent,
      TextView tvVehicleVerifiedTitle, TextView tvVehicleVin, View viewBg,
      Group viewDataRenewalClick, Group viewVerifiedClick) {
    // The base class gets the component, root view and count of observed fields before any view
    // field is stored; the subclass passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemBg = clItemBg;
    this.ivBg = ivBg;
    this.ivVehicleImg = ivVehicleImg;
    this.ivVehicleRedPoint = ivVehicleRedPoint;
    this.lineDataRenewal = lineDataRenewal;
    this.lineRemoteControl = lineRemoteControl;
    this.tvCopyImage = tvCopyImage;
    this.tvCopyImageBtn = tvCopyImageBtn;
    this.tvDataRenewalContent = tvDataRenewalContent;
    this.tvDataRenewalTitle = tvDataRenewalTitle;
    this.tvNotSigned = tvNotSigned;
    this.tvRemoteProtocolContent = tvRemoteProtocolContent;
    this.tvRemoteProtocolTitle = tvRemoteProtocolTitle;
    this.tvTag = tvTag;
    this.tvVehicleArrow = tvVehicleArrow;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleShareTime = tvVehicleShareTime;
    this.tvVehicleUse = tvVehicleUse;
    this.tvVehicleVerifiedContent = tvVehicleVerifiedContent;
    this.tvVehicleVerifiedTitle = tvVehicleVerifiedTitle;
    this.tvVehicleVin = tvVehicleVin;
    this.viewBg = viewBg;
    this.viewDataRenewalClick = viewDataRenewalClick;
    this.viewVerifiedClick = viewVerifiedClick;
  }

  /**
   * The subclass implements this; passing null replaces any stored listener with null.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the value last stored, or null if nothing was ever set.
    return mListener;
  }

  @NonNull
  public static VeItemCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both overloads
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeItemCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself; with true the inflated tree is added to root.
    return (VeItemCarListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ve_item_car_list, root, attachToRoot, component);
  }

  @NonNull
  public static VeItemCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until the
    // caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeItemCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return (VeItemCarListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ve_item_car_list, null, false, component);
  }

  public static VeItemCarListBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeItemCarListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of ve_item_car_list; the base result is cast to this
    // type.
    return (VeItemCarListBinding)bind(component, view, R.layout.ve_item_car_list);
  }
}
