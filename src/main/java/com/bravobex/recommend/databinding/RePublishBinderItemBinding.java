/*
 * Exposes the views of re_publish_binder_item and one bindable variable, a ListItemBean held in
 * mData. Callers inflate or bind through the static overloads, then pass the bean to setData,
 * which a concrete subclass implements. getData returns whatever mData holds. The view fields are
 * final and set once in the constructor, while mData starts null and follows the subclass's
 * setData.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.bean.ListItemBean;
import com.bravobex.recommend.R;

public abstract class RePublishBinderItemBinding extends ViewDataBinding {
  /**
   * Null until a subclass stores a value, so getData can return null.
   */
  @Bindable
  public ListItemBean mData;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final AppCompatImageView ivTitleLight;

  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * The five views arrive already located and in this order. ivIcon and ivTitleLight share a type,
   * so swapping them would compile but bind the wrong view.
   */
  public RePublishBinderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, ImageView ivMore, AppCompatImageView ivTitleLight,
      ConstraintLayout rootItem, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.ivTitleLight = ivTitleLight;
    this.rootItem = rootItem;
    this.txtTitle = txtTitle;
  }

  /**
   * Left abstract, so a concrete subclass decides how the bean is stored and applied; the
   * annotation allows null.
   */
  public abstract void setData(@Nullable ListItemBean data);

  @Nullable
  public ListItemBean getData() {
    return mData;
  }

  @NonNull
  public static RePublishBinderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RePublishBinderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RePublishBinderItemBinding>inflateInternal(inflater, R.layout.re_publish_binder_item, root, attachToRoot, component);
  }

  @NonNull
  public static RePublishBinderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RePublishBinderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RePublishBinderItemBinding>inflateInternal(inflater, R.layout.re_publish_binder_item, null, false, component);
  }

  /**
   * Binds an existing view inflated from re_publish_binder_item. mData is not set here, so setData
   * must be called afterwards for any data.
   */
  public static RePublishBinderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RePublishBinderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RePublishBinderItemBinding)bind(component, view, R.layout.re_publish_binder_item);
  }
}
