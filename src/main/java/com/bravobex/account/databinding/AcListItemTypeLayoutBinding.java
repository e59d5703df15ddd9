/*
 * Binding class for ac_list_item_type_layout: a list section label. The inflate and bind forms all go
 * through ViewDataBinding with this one layout id; the concrete class fills the fields.
 */
package com.bravobex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.account.R;

/**
 * Holds the one label view of the section row; AcListItemTypeLayoutBindingImpl takes it from slot
 * 1, the slot mapped to R.id.tv_type, while slot 0 is the LinearLayout root.
 */
public abstract class AcListItemTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvType;

  /**
   * With a single view parameter there is no argument order to keep; _localFieldCount arrives as 0
   * because nothing observable is watched.
   */
  public AcListItemTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvType = tvType;
  }

  @NonNull
  public static AcListItemTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which is null when no default was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcListItemTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated label row to root only when root is non-null and attachToRoot is true;
    // otherwise a non-null root just supplies layout params.
    return ViewDataBinding.<AcListItemTypeLayoutBinding>inflateInternal(inflater, R.layout.ac_list_item_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AcListItemTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcListItemTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is returned detached, so the caller must add it to a
    // parent.
    return ViewDataBinding.<AcListItemTypeLayoutBinding>inflateInternal(inflater, R.layout.ac_list_item_type_layout, null, false, component);
  }

  public static AcListItemTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcListItemTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (AcListItemTypeLayoutBinding)bind(component, view, R.layout.ac_list_item_type_layout);
  }
}
