/*
 * Holds the single TextView of the ve_warning_dialog_list_item_layout layout. It has no bindable
 * variables, so callers set the text directly on tvContent. Static inflate overloads pass that
 * layout id to ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view
 * through ViewDataBinding.bind. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class VeWarningDialogListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * The text view is passed in already resolved and stays fixed for the life of the binding.
   */
  public VeWarningDialogListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static VeWarningDialogListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the row is added to root. If false, root only shapes the layout
    // params, which suits list items inflated for an adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeWarningDialogListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeWarningDialogListItemLayoutBinding>inflateInternal(inflater, R.layout.ve_warning_dialog_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VeWarningDialogListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeWarningDialogListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the row gets no parent layout params and is returned detached.
    return ViewDataBinding.<VeWarningDialogListItemLayoutBinding>inflateInternal(inflater, R.layout.ve_warning_dialog_list_item_layout, null, false, component);
  }

  public static VeWarningDialogListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeWarningDialogListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the cast narrows it to this item
    // binding.
    return (VeWarningDialogListItemLayoutBinding)bind(component, view, R.layout.ve_warning_dialog_list_item_layout);
  }
}
