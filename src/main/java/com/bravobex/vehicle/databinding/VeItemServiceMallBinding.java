/*
 * Gives typed access to the image and title views of the ve_item_service_mall layout and holds one
 * bindable click listener. It also offers the static ways to get a binding for that layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and bind attaches
 * to an existing hierarchy. A subclass supplies the views it finds and implements setListener,
 * which getListener reads back.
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

import com.bravobex.vehicle.R;

public abstract class VeItemServiceMallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvContentTitle;

  /**
   * Null until setListener assigns it, so getListener returns null before then.
   */
  @Bindable
  public View.OnClickListener mListener;

  public VeItemServiceMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivContent, TextView tvContentTitle) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContent = ivContent;
    this.tvContentTitle = tvContentTitle;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VeItemServiceMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeItemServiceMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<VeItemServiceMallBinding>inflateInternal(inflater, R.layout.ve_item_service_mall, root, attachToRoot, component);
  }

  @NonNull
  public static VeItemServiceMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeItemServiceMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<VeItemServiceMallBinding>inflateInternal(inflater, R.layout.ve_item_service_mall, null, false, component);
  }

  public static VeItemServiceMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeItemServiceMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a ve_item_service_mall hierarchy; the cast narrows the base
    // binding returned for that layout id.
    return (VeItemServiceMallBinding)bind(component, view, R.layout.ve_item_service_mall);
  }
}
