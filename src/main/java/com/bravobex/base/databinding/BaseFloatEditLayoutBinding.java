/*
 * Binds base_float_edit_layout: the floating label over its edit text.
 */
package com.bravobex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.R;

/**
 * Exposes the floating label and its edit text as final fields. Static factories inflate
 * base_float_edit_layout or bind a view already inflated from it, and the concrete subclass
 * supplies the two views from slots 1 and 2.
 */
public abstract class BaseFloatEditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatTextView floatingLabel;

  /**
   * The edit text comes first and the label second, matching the slots the subclass passes:
   * edit_text from slot 1, floating_label from slot 2.
   */
  public BaseFloatEditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editText,
      AppCompatTextView floatingLabel) {
    // The base binding is set up before the two views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.floatingLabel = floatingLabel;
  }

  @NonNull
  public static BaseFloatEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFloatEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates base_float_edit_layout. When attachToRoot is true the view is added to root;
    // otherwise root only provides the layout params.
    return ViewDataBinding.<BaseFloatEditLayoutBinding>inflateInternal(inflater, R.layout.base_float_edit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseFloatEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; it delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFloatEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the root's XML layout params are dropped until the caller adds
    // the view.
    return ViewDataBinding.<BaseFloatEditLayoutBinding>inflateInternal(inflater, R.layout.base_float_edit_layout, null, false, component);
  }

  public static BaseFloatEditLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from base_float_edit_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFloatEditLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind for this layout id returns a general binding, which is cast here.
    return (BaseFloatEditLayoutBinding)bind(component, view, R.layout.base_float_edit_layout);
  }
}
