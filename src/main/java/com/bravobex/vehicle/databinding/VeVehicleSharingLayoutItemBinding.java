/*
 * Binds the ve_vehicle_sharing_layout_item layout, which exposes a single AppCompatTextView,
 * tvShareInstructionContent. The inflate overloads create the view tree and the bind overloads
 * wrap an existing one. Overloads without a component argument fill in DataBindingUtil's default
 * component and delegate, and the layout declares no bindable variables, so no setter is present.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeVehicleSharingLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvShareInstructionContent;

  /**
   * The text view reference is resolved by the caller and stored once; the field is final, so a
   * binding never points at a different view later.
   */
  public VeVehicleSharingLayoutItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvShareInstructionContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShareInstructionContent = tvShareInstructionContent;
  }

  @NonNull
  public static VeVehicleSharingLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when root is non-null and attachToRoot is false, root
    // only supplies layout parameters for the inflated item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeVehicleSharingLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeVehicleSharingLayoutItemBinding>inflateInternal(inflater, R.layout.ve_vehicle_sharing_layout_item, root, attachToRoot, component);
  }

  @NonNull
  public static VeVehicleSharingLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the item has no layout parameters until
    // it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeVehicleSharingLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeVehicleSharingLayoutItemBinding>inflateInternal(inflater, R.layout.ve_vehicle_sharing_layout_item, null, false, component);
  }

  /**
   * The view must be the root of a ve_vehicle_sharing_layout_item tree, since the looked-up
   * binding is cast to this type.
   */
  public static VeVehicleSharingLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeVehicleSharingLayoutItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VeVehicleSharingLayoutItemBinding)bind(component, view, R.layout.ve_vehicle_sharing_layout_item);
  }
}
