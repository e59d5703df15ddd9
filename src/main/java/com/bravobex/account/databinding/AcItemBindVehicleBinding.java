/*
 * Abstract data-binding class for the ac_item_bind_vehicle layout that exposes five views as final
 * fields: a plain clickable-named View, two ImageViews and two TextViews. The inflate overloads
 * create the tree from this layout through ViewDataBinding.inflateInternal, either attached to a
 * parent or detached. The bind overloads wrap a tree that has already been inflated. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() before they delegate.
 */
package com.bravobex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.account.R;

public abstract class AcItemBindVehicleBinding extends ViewDataBinding {
  /**
   * Held as a plain View, so only the View API is available on it.
   */
  @NonNull
  public final View clickBindVehicle;

  @NonNull
  public final ImageView ivVehicle;

  @NonNull
  public final ImageView ivVehicleAdd;

  @NonNull
  public final TextView tvBindVehicle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in field-name order, and the base class receives the count of tracked
   * observable fields.
   */
  public AcItemBindVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clickBindVehicle, ImageView ivVehicle, ImageView ivVehicleAdd, TextView tvBindVehicle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickBindVehicle = clickBindVehicle;
    this.ivVehicle = ivVehicle;
    this.ivVehicleAdd = ivVehicleAdd;
    this.tvBindVehicle = tvBindVehicle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AcItemBindVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the tree is added to root. Otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcItemBindVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the detached variant below, with the layout id fixed to
    // ac_item_bind_vehicle.
    return ViewDataBinding.<AcItemBindVehicleBinding>inflateInternal(inflater, R.layout.ac_item_bind_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static AcItemBindVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcItemBindVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller decides where the tree goes.
    return ViewDataBinding.<AcItemBindVehicleBinding>inflateInternal(inflater, R.layout.ac_item_bind_vehicle, null, false, component);
  }

  public static AcItemBindVehicleBinding bind(@NonNull View view) {
    // Wraps an existing view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcItemBindVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ac_item_bind_vehicle.
    return (AcItemBindVehicleBinding)bind(component, view, R.layout.ac_item_bind_vehicle);
  }
}
