/*
 * Typed access to the re_binder_gallery layout: it holds the layout's RecyclerView and title
 * TextView, and its static factories either inflate the layout or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with the same
 * layout id, so the object returned is the concrete binding that the data binding library
 * registers for that id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.recommend.R;

public abstract class ReBinderGalleryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final TextView tvTitle;

  /**
   * The caller must pass views that already live under _root; they are stored as given, and
   * nothing here looks them up or checks them.
   */
  public ReBinderGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGallery, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGallery = rvGallery;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReBinderGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ReBinderGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReBinderGalleryBinding>inflateInternal(inflater, R.layout.re_binder_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ReBinderGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ReBinderGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReBinderGalleryBinding>inflateInternal(inflater, R.layout.re_binder_gallery, null, false, component);
  }

  public static ReBinderGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ReBinderGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a re_binder_gallery layout.
    return (ReBinderGalleryBinding)bind(component, view, R.layout.re_binder_gallery);
  }
}
