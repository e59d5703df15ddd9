/*
 * Gives typed access to the views of ve_vehicle_add_share_type_dialog_layout, the dialog that picks
 * how a sharer is added: the included dialog title and the list of share types.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.vehicle.R;
import com.bravobex.vehicle.databinding.VeIncludeDialogTitleBinding;

/**
 * Abstract base for the add-share-type dialog layout. The subclass passes in the list view and the
 * title binding, and callers set one bindable click listener.
 */
public abstract class VeVehicleAddShareTypeDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding rather than a view: the included title layout has its own binding, and its
   * getRoot gives the title's root view.
   */
  @NonNull
  public final VeIncludeDialogTitleBinding titleLayout;

  @Bindable
  public View.OnClickListener mListener;

  public VeVehicleAddShareTypeDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, VeIncludeDialogTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  /**
   * Abstract, so getListener reflects a listener only once a subclass writes it into mListener.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VeVehicleAddShareTypeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeVehicleAddShareTypeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. When attachToRoot is true, the new view tree is added to root before
    // its binding is returned.
    return ViewDataBinding.<VeVehicleAddShareTypeDialogLayoutBinding>inflateInternal(inflater, R.layout.ve_vehicle_add_share_type_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VeVehicleAddShareTypeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeVehicleAddShareTypeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root view is returned unattached.
    return ViewDataBinding.<VeVehicleAddShareTypeDialogLayoutBinding>inflateInternal(inflater, R.layout.ve_vehicle_add_share_type_dialog_layout, null, false, component);
  }

  public static VeVehicleAddShareTypeDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeVehicleAddShareTypeDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (VeVehicleAddShareTypeDialogLayoutBinding)bind(component, view, R.layout.ve_vehicle_add_share_type_dialog_layout);
  }
}
