/*
 * Binds re_binder_column_group_item, one special column card: cover image and title.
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

/**
 * Binding type for re_binder_column_group_item, with typed fields for the card's image and title.
 */
public abstract class ReBinderColumnGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive as image then title, so a subclass has to pass them in that order.
   */
  protected ReBinderColumnGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReBinderColumnGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set for the
    // whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReBinderColumnGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates re_binder_column_group_item under root; it is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ReBinderColumnGroupItemBinding>inflateInternal(inflater, R.layout.re_binder_column_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReBinderColumnGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReBinderColumnGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller places the returned root, for example as a list
    // item.
    return ViewDataBinding.<ReBinderColumnGroupItemBinding>inflateInternal(inflater, R.layout.re_binder_column_group_item, null, false, component);
  }

  public static ReBinderColumnGroupItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReBinderColumnGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding from the re_binder_column_group_item layout id, and it is cast to
    // this type, so view must be that layout's root.
    return (ReBinderColumnGroupItemBinding)bind(component, view, R.layout.re_binder_column_group_item);
  }
}
