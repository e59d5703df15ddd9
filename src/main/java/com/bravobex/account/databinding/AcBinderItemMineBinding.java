/*
 * Wraps ac_binder_item_mine as a binding that holds six views: two ImageViews, an
 * AppCompatImageView, a plain View and two text views. Factories resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * AcBinderItemMineBindingImpl supplies the concrete views through the constructor, so holders of
 * this type read the views as fields instead of searching the tree.
 */
package com.bravobex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.account.R;

public abstract class AcBinderItemMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final View ivLight;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final AppCompatImageView ivNew;

  @NonNull
  public final AppCompatTextView txtSubInfo;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Arguments arrive in field order, which differs from the slot order AcBinderItemMineBindingImpl
   * assigns. Each parameter must still receive the view with its own id.
   */
  public AcBinderItemMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItem, View ivLight, ImageView ivMore, AppCompatImageView ivNew,
      AppCompatTextView txtSubInfo, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItem = ivItem;
    this.ivLight = ivLight;
    this.ivMore = ivMore;
    this.ivNew = ivNew;
    this.txtSubInfo = txtSubInfo;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AcBinderItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reuses the default component, which is null if DataBindingUtil.setDefaultComponent was never
    // called. With a null root, attachToRoot has no parent to attach to and is ignored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcBinderItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AcBinderItemMineBinding)ViewDataBinding.<AcBinderItemMineBinding>inflateInternal(inflater, R.layout.ac_binder_item_mine, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcBinderItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcBinderItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so layout params that would come from a parent ViewGroup are not
    // applied to the returned root.
    return (AcBinderItemMineBinding)ViewDataBinding.<AcBinderItemMineBinding>inflateInternal(inflater, R.layout.ac_binder_item_mine, null, false, bindingComponent);
  }

  public static AcBinderItemMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcBinderItemMineBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Only works on a view that is the root of an ac_binder_item_mine tree, because the layout id
    // selects which binding class is built.
    return (AcBinderItemMineBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.ac_binder_item_mine);
  }
}
