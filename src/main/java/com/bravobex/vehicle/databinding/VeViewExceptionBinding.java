/*
 * Gives typed access to the views of ve_view_exception, the vehicle warning strip merged into
 * VehicleExceptionView: the scrolling warning text, the warning count and the more arrow.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.ui.widget.ScrollingTextView;
import com.bravobex.vehicle.R;

public abstract class VeViewExceptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  /**
   * tvContent is a ScrollingTextView, so the Impl casts slot 1 to that type rather than to
   * TextView.
   */
  @NonNull
  public final ScrollingTextView tvContent;

  @NonNull
  public final TextView tvNum;

  /**
   * The Impl passes ivMore from slot 0, tvContent from slot 1 and tvNum from slot 2, with the
   * first of its top-level views as _root and 0 observed fields.
   */
  public VeViewExceptionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMore, ScrollingTextView tvContent, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
  }

  /**
   * Delegates with the default component. When attachToRoot is true, the layout's views are added
   * to root, which lets this layout's several top-level views share a parent.
   */
  @NonNull
  public static VeViewExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeViewExceptionBinding>inflateInternal(inflater, R.layout.ve_view_exception, root, attachToRoot, component);
  }

  @NonNull
  public static VeViewExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and false, so the views are returned unattached.
    return ViewDataBinding.<VeViewExceptionBinding>inflateInternal(inflater, R.layout.ve_view_exception, null, false, component);
  }

  public static VeViewExceptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like bind(view) but with an explicit component; the shared bind chooses the binding
   * class by this layout id, and the result is cast to this type.
   */
  @Deprecated
  public static VeViewExceptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (VeViewExceptionBinding)bind(component, view, R.layout.ve_view_exception);
  }
}
