/*
 * Gives typed access to the views of the ve_item_service_car_service layout and holds one bindable
 * click listener. It also offers the static ways to get a binding for that layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and bind attaches to an
 * existing hierarchy. The subclass passes the views it finds to the constructor and implements
 * setListener, which getListener reads back.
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

public abstract class VeItemServiceCarServiceBinding extends ViewDataBinding {
  @NonNull
  public final ShadowConstraintLayout clItem;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Remains null until setListener assigns it, so getListener returns null before then.
   */
  @Bindable
  public View.OnClickListener mListener;

  public VeItemServiceCarServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowConstraintLayout clItem, ImageView ivContent, TextView tvTitle) {
    // The subclass passes 0 for _localFieldCount because it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivContent = ivContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VeItemServiceCarServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeItemServiceCarServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<VeItemServiceCarServiceBinding>inflateInternal(inflater, R.layout.ve_item_service_car_service, root, attachToRoot, component);
  }

  @NonNull
  public static VeItemServiceCarServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeItemServiceCarServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<VeItemServiceCarServiceBinding>inflateInternal(inflater, R.layout.ve_item_service_car_service, null, false, component);
  }

  public static VeItemServiceCarServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeItemServiceCarServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a ve_item_service_car_service hierarchy; the cast narrows the
    // base binding returned for that layout id.
    return (VeItemServiceCarServiceBinding)bind(component, view, R.layout.ve_item_service_car_service);
  }
}
