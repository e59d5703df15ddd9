/*
 * Gives typed access to the views of ve_long_content_inputview_layout, merged into
 * VeLongContentInputView: the long content input field and its length counter.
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

import com.bravobex.base.ui.widget.GlobalMaterialEditText;
import com.bravobex.vehicle.R;

/**
 * Left abstract: VeLongContentInputviewLayoutBindingImpl finds the two views and supplies the
 * rebind methods.
 */
public abstract class VeLongContentInputviewLayoutBinding extends ViewDataBinding {
  /**
   * Declared as GlobalMaterialEditText, so the subclass's cast fails if the tagged view is of
   * another class.
   */
  @NonNull
  public final GlobalMaterialEditText etContent;

  @NonNull
  public final TextView tvContentLength;

  /**
   * _root is the binding's root view; the subclass passes the first of its top-level views.
   */
  public VeLongContentInputviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, GlobalMaterialEditText etContent, TextView tvContentLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvContentLength = tvContentLength;
  }

  @NonNull
  public static VeLongContentInputviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, DataBindingUtil binds to the children newly added to root;
    // otherwise it binds to the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeLongContentInputviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil resolves this layout id to the registered implementation and fills its
    // views.
    return ViewDataBinding.<VeLongContentInputviewLayoutBinding>inflateInternal(inflater, R.layout.ve_long_content_inputview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VeLongContentInputviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeLongContentInputviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the binding is made from the single returned view, not from children
    // added to a parent.
    return ViewDataBinding.<VeLongContentInputviewLayoutBinding>inflateInternal(inflater, R.layout.ve_long_content_inputview_layout, null, false, component);
  }

  public static VeLongContentInputviewLayoutBinding bind(@NonNull View view) {
    // The view must come from this layout; bind wraps it without inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeLongContentInputviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Downcast from the ViewDataBinding that the base bind returns.
    return (VeLongContentInputviewLayoutBinding)bind(component, view, R.layout.ve_long_content_inputview_layout);
  }
}
