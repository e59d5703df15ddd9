/*
 * Typed access to the re_binder_gallery_item layout, whose only exposed view is the ImageView iv.
 * The static factories either inflate that layout or wrap a view already inflated from it, and all
 * of them end in ViewDataBinding.inflateInternal or bind with R.layout.re_binder_gallery_item; the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;

public abstract class ReBinderGalleryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * iv is kept exactly as passed, so it must be the image view inside _root for the field to match
   * what is on screen.
   */
  public ReBinderGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static ReBinderGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ReBinderGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReBinderGalleryItemBinding>inflateInternal(inflater, R.layout.re_binder_gallery_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReBinderGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the layout's root are not applied; prefer the
    // three-argument form when the view goes into a list or other container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ReBinderGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReBinderGalleryItemBinding>inflateInternal(inflater, R.layout.re_binder_gallery_item, null, false, component);
  }

  public static ReBinderGalleryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ReBinderGalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a re_binder_gallery_item layout, otherwise the result cannot be
    // this type.
    return (ReBinderGalleryItemBinding)bind(component, view, R.layout.re_binder_gallery_item);
  }
}
