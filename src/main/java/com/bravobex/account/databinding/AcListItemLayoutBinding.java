/*
 * Binding class for ac_list_item_layout: one list row: title, new and light marks, sub info and the more arrow. The inflate and bind forms all go
 * through ViewDataBinding with this one layout id; the concrete class fills the fields.
 */
package com.bravobex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.account.R;

/**
 * Holds the five views of one list row as final fields; AcListItemLayoutBindingImpl fills them
 * from the array that mapBindings builds by view id, where slot 0 is the ConstraintLayout root.
 */
public abstract class AcListItemLayoutBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the bindings array, the slot mapped from R.id.iv_light.
   */
  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final TextView txtSubInfo;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters follow field-name order, not slot order, so the subclass passes slots 3, 5, 2, 4,
   * 1; with three ImageView and two TextView parameters, a swap within one type would still
   * compile.
   */
  public AcListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLight, ImageView ivMore, ImageView ivNew, TextView txtSubInfo, TextView txtTitle) {
    // The subclass passes 0 here, as the layout watches no observable field.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLight = ivLight;
    this.ivMore = ivMore;
    this.ivNew = ivNew;
    this.txtSubInfo = txtSubInfo;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AcListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() is null unless a default component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the row is added to root; with attachToRoot
    // false, root only supplies layout params.
    return ViewDataBinding.<AcListItemLayoutBinding>inflateInternal(inflater, R.layout.ac_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AcListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row comes back detached and without parent layout params.
    return ViewDataBinding.<AcListItemLayoutBinding>inflateInternal(inflater, R.layout.ac_list_item_layout, null, false, component);
  }

  public static AcListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from this layout; the ViewDataBinding result is cast to
    // this type.
    return (AcListItemLayoutBinding)bind(component, view, R.layout.ac_list_item_layout);
  }
}
