/*
 * Gives typed access to the image and the count text in re_binder_dynamic_picture_item. The
 * inflate overloads build the layout, and the bind overloads wrap an existing view; both set the
 * two final fields once, through the constructor.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;

public abstract class ReBinderDynamicPictureItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * Its text is left to callers, since the binding sets no view content itself.
   */
  @NonNull
  public final TextView tvMoreNum;

  /**
   * Parameter order iv then tvMoreNum must match the order a subclass passes its found views in,
   * or the two references swap.
   */
  public ReBinderDynamicPictureItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, TextView tvMoreNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvMoreNum = tvMoreNum;
  }

  @NonNull
  public static ReBinderDynamicPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies the layout params
    // for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReBinderDynamicPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReBinderDynamicPictureItemBinding>inflateInternal(inflater, R.layout.re_binder_dynamic_picture_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReBinderDynamicPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReBinderDynamicPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the layout params on the layout's top view are dropped until a
    // container adds the view.
    return ViewDataBinding.<ReBinderDynamicPictureItemBinding>inflateInternal(inflater, R.layout.re_binder_dynamic_picture_item, null, false, component);
  }

  public static ReBinderDynamicPictureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReBinderDynamicPictureItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the library binds the view against re_binder_dynamic_picture_item.
    return (ReBinderDynamicPictureItemBinding)bind(component, view, R.layout.re_binder_dynamic_picture_item);
  }
}
