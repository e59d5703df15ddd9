/*
 * Typed access to the views of the ve_view_vehicle_map_search_trigger layout, which holds a back
 * icon, a search text, a divider, and two ShadowConstraintLayout containers. It also holds one
 * bindable click listener. Inflation and binding all go through ViewDataBinding with
 * R.layout.ve_view_vehicle_map_search_trigger, which yields the concrete subclass. That subclass
 * also pushes the shared listener onto several of these views whenever it changes.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.ui.widget.ShadowConstraintLayout;
import com.bravobex.vehicle.R;

/**
 * This class holds the {@link android.view.View.OnClickListener} listener.
 */
public abstract class VeViewVehicleMapSearchTriggerBinding extends ViewDataBinding {
  /**
   * Despite its prefix, this is a ShadowConstraintLayout rather than an ImageView.
   */
  @NonNull
  public final ShadowConstraintLayout ivCollectBtn;

  @NonNull
  public final ImageView ivSearchBarBack;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewDiv;

  /**
   * The layout's root: the subclass passes the same view as _root and as this field.
   */
  @NonNull
  public final ShadowConstraintLayout viewIvBackBg;

  /**
   * One listener is shared by every clickable view in the layout, so the handler must tell clicks
   * apart by the View argument it receives.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Views arrive already located and cast; _localFieldCount is forwarded to ViewDataBinding.
   */
  public VeViewVehicleMapSearchTriggerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowConstraintLayout ivCollectBtn, ImageView ivSearchBarBack,
      TextView tvSearch, View viewDiv, ShadowConstraintLayout viewIvBackBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollectBtn = ivCollectBtn;
    this.ivSearchBarBack = ivSearchBarBack;
    this.tvSearch = tvSearch;
    this.viewDiv = viewDiv;
    this.viewIvBackBg = viewIvBackBg;
  }

  /**
   * Implementations are expected to store the listener and schedule a rebind that applies it to
   * views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VeViewVehicleMapSearchTriggerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VeViewVehicleMapSearchTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root receives no parent layout params.
    return ViewDataBinding.<VeViewVehicleMapSearchTriggerBinding>inflateInternal(inflater, R.layout.ve_view_vehicle_map_search_trigger, null, false, component);
  }

  @NonNull
  public static VeViewVehicleMapSearchTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VeViewVehicleMapSearchTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated root is added to root.
    return ViewDataBinding.<VeViewVehicleMapSearchTriggerBinding>inflateInternal(inflater, R.layout.ve_view_vehicle_map_search_trigger, root, attachToRoot, component);
  }

  public static VeViewVehicleMapSearchTriggerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeViewVehicleMapSearchTriggerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the mapper which binding class to build for view.
    return (VeViewVehicleMapSearchTriggerBinding)bind(component, view, R.layout.ve_view_vehicle_map_search_trigger);
  }
}
