/*
 * Binds base_item_footer_text, a list footer row holding one text.
 */
package com.bravobex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.R;

/**
 * Gives typed access to the footer's text view. Callers obtain instances through the static
 * inflate and bind methods rather than the constructor.
 */
public abstract class BaseItemFooterTextBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that the subclass maps to tv_text.
   */
  @NonNull
  public final AppCompatTextView tvText;

  public BaseItemFooterTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvText) {
    // The field count tells the base class how many observable fields it may track. The generated
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static BaseItemFooterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseItemFooterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is
    // returned unattached.
    return ViewDataBinding.<BaseItemFooterTextBinding>inflateInternal(inflater, R.layout.base_item_footer_text, root, attachToRoot, component);
  }

  @NonNull
  public static BaseItemFooterTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the row is inflated detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseItemFooterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root together with false means the returned view has no parent.
    return ViewDataBinding.<BaseItemFooterTextBinding>inflateInternal(inflater, R.layout.base_item_footer_text, null, false, component);
  }

  public static BaseItemFooterTextBinding bind(@NonNull View view) {
    // Binds a view already inflated from base_item_footer_text instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseItemFooterTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the layout id, and the result is cast to this type.
    return (BaseItemFooterTextBinding)bind(component, view, R.layout.base_item_footer_text);
  }
}
