/*
 * Binds the views of the base_fixed_title_edit_layout layout: a label, an edit field, a close
 * image and an error text. The root view has no id and no field here. Static inflate and bind
 * factories return the binding that ViewDataBinding maps to the layout id. The short overloads
 * pass DataBindingUtil's default component through to the deprecated overloads, which call
 * inflateInternal or bind.
 */
package com.bravobex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.R;

@SuppressWarnings("unchecked")
public abstract class BaseFixedTitleEditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText fixedEdit;

  @NonNull
  public final AppCompatTextView fixedError;

  @NonNull
  public final AppCompatTextView fixedLabel;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * Each view is stored once in a final field. The root is not among the arguments, so a subclass
   * must keep it separately if it needs it.
   */
  public BaseFixedTitleEditLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText fixedEdit, AppCompatTextView fixedError,
      AppCompatTextView fixedLabel, AppCompatImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fixedEdit = fixedEdit;
    this.fixedError = fixedError;
    this.fixedLabel = fixedLabel;
    this.imgClose = imgClose;
  }

  @NonNull
  public static BaseFixedTitleEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFixedTitleEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This layout id selects both the XML that is inflated and the binding type returned.
    return ViewDataBinding.<BaseFixedTitleEditLayoutBinding>inflateInternal(inflater, R.layout.base_fixed_title_edit_layout, null, false, component);
  }

  @NonNull
  public static BaseFixedTitleEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets its layout params apply, and attachToRoot decides whether the inflated
    // root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFixedTitleEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseFixedTitleEditLayoutBinding>inflateInternal(inflater, R.layout.base_fixed_title_edit_layout, root, attachToRoot, component);
  }

  public static BaseFixedTitleEditLayoutBinding bind(@NonNull View view) {
    // Wraps a hierarchy already inflated from base_fixed_title_edit_layout, instead of creating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFixedTitleEditLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view from this layout id.
    return (BaseFixedTitleEditLayoutBinding)bind(component, view, R.layout.base_fixed_title_edit_layout);
  }
}
