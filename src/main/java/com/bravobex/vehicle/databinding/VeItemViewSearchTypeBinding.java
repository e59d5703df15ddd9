/*
 * Gives typed access to the single text view of the ve_item_view_search_type layout. Callers
 * either inflate the layout through one of the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with the layout id, or wrap an already inflated root view
 * through bind; the data binding runtime maps the layout id to the concrete subclass that fills
 * the field.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeItemViewSearchTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the text view found by the subclass; _localFieldCount goes to the base class unchanged.
   */
  public VeItemViewSearchTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VeItemViewSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component set through DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeItemViewSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeItemViewSearchTypeBinding>inflateInternal(inflater, R.layout.ve_item_view_search_type, root, attachToRoot, component);
  }

  @NonNull
  public static VeItemViewSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeItemViewSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<VeItemViewSearchTypeBinding>inflateInternal(inflater, R.layout.ve_item_view_search_type, null, false, component);
  }

  public static VeItemViewSearchTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeItemViewSearchTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of a ve_item_view_search_type layout.
    return (VeItemViewSearchTypeBinding)bind(component, view, R.layout.ve_item_view_search_type);
  }
}
