/*
 * Binding for the ve_item_wdf layout that exposes the VehicleWdfView and holds one bindable
 * variable, a click listener. The listener is written through the abstract setListener, which the
 * subclass implements, and read through getListener; the subclass's setVariable sends the listener
 * id to the same setter.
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

import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.VehicleWdfView;

public abstract class VeItemWdfBinding extends ViewDataBinding {
  @NonNull
  public final VehicleWdfView veWdf;

  @Bindable
  public View.OnClickListener mListener;

  public VeItemWdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VehicleWdfView veWdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.veWdf = veWdf;
  }

  /**
   * Implemented by the subclass; passing null clears the listener.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns null until a listener has been set.
    return mListener;
  }

  @NonNull
  public static VeItemWdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeItemWdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeItemWdfBinding>inflateInternal(inflater, R.layout.ve_item_wdf, root, attachToRoot, component);
  }

  @NonNull
  public static VeItemWdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeItemWdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<VeItemWdfBinding>inflateInternal(inflater, R.layout.ve_item_wdf, null, false, component);
  }

  public static VeItemWdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeItemWdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of a ve_item_wdf layout.
    return (VeItemWdfBinding)bind(component, view, R.layout.ve_item_wdf);
  }
}
