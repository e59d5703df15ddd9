/*
 * Abstract data-binding class for the ac_item_country layout that exposes a CheckBox, an ImageView
 * and a TextView as final fields. Each inflate overload calls ViewDataBinding.inflateInternal with
 * this layout's id, and each bind overload wraps a tree that has already been inflated. The forms
 * without a component argument supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated forms.
 */
package com.bravobex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.account.R;

public abstract class AcItemCountryBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvCountryName;

  /**
   * The views arrive in field-name order, and _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  public AcItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, ImageView ivFlag, TextView tvCountryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivFlag = ivFlag;
    this.tvCountryName = tvCountryName;
  }

  @NonNull
  public static AcItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the tree is added to root. If it is false, root only lends its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcItemCountryBinding>inflateInternal(inflater, R.layout.ac_item_country, root, attachToRoot, component);
  }

  @NonNull
  public static AcItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the tree is returned without parent layout params.
    return ViewDataBinding.<AcItemCountryBinding>inflateInternal(inflater, R.layout.ac_item_country, null, false, component);
  }

  public static AcItemCountryBinding bind(@NonNull View view) {
    // Uses the default component for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcItemCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from ac_item_country.
    return (AcItemCountryBinding)bind(component, view, R.layout.ac_item_country);
  }
}
