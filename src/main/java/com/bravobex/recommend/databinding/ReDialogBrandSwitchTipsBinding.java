/*
 * Exposes typed handles to the five views of the re_dialog_brand_switch_tips layout: a background
 * ConstraintLayout, an image, two text views and a plain View. Callers can inflate the layout
 * through one of four inflate overloads, all of which reach ViewDataBinding.inflateInternal with
 * the same layout id. They can also wrap an existing tree with bind. The deprecated overloads take
 * the component as Object, and the others pass DataBindingUtil's default one.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;

public abstract class ReDialogBrandSwitchTipsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conBg;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewArrow;

  /**
   * Called by a concrete subclass with views it has already located; the references never change
   * afterwards.
   */
  public ReDialogBrandSwitchTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout conBg, ImageView ivContent, TextView tvBtn,
      TextView tvContent, View viewArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conBg = conBg;
    this.ivContent = ivContent;
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
    this.viewArrow = viewArrow;
  }

  @NonNull
  public static ReDialogBrandSwitchTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the returned binding's root is attached to root only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ReDialogBrandSwitchTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReDialogBrandSwitchTipsBinding>inflateInternal(inflater, R.layout.re_dialog_brand_switch_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ReDialogBrandSwitchTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ReDialogBrandSwitchTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // parameters and the view starts detached.
    return ViewDataBinding.<ReDialogBrandSwitchTipsBinding>inflateInternal(inflater, R.layout.re_dialog_brand_switch_tips, null, false, component);
  }

  public static ReDialogBrandSwitchTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ReDialogBrandSwitchTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built around view, so view is expected to come
    // from re_dialog_brand_switch_tips.
    return (ReDialogBrandSwitchTipsBinding)bind(component, view, R.layout.re_dialog_brand_switch_tips);
  }
}
