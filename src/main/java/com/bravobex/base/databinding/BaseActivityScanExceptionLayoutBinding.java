/*
 * Binds base_activity_scan_exception_layout: the tip text and the submit and cancel buttons, both clicking through the listener variable.
 */
package com.bravobex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.R;

/**
 * Abstract binding for the tip text, the two buttons and one bindable variable, the click
 * listener. The concrete class applies that listener to both buttons.
 */
public abstract class BaseActivityScanExceptionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tv;

  @Bindable
  public View.OnClickListener mListener;

  /**
   * Stores the views only. mListener stays null until setListener is called.
   */
  public BaseActivityScanExceptionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel,
      TextView submit,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.submit = submit;
    this.tv = tv;
  }

  /**
   * The implementation stores the listener and schedules a rebind. The buttons only receive the
   * listener when executeBindings runs.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static BaseActivityScanExceptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActivityScanExceptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only gives the root its layout parameters, and the
    // caller adds the view.
    return ViewDataBinding.<BaseActivityScanExceptionLayoutBinding>inflateInternal(inflater, R.layout.base_activity_scan_exception_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseActivityScanExceptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActivityScanExceptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are unused until the view is added with
    // parameters.
    return ViewDataBinding.<BaseActivityScanExceptionLayoutBinding>inflateInternal(inflater, R.layout.base_activity_scan_exception_layout, null, false, component);
  }

  /**
   * Expects the root of an inflated base_activity_scan_exception_layout, because the result is
   * cast to this type.
   */
  public static BaseActivityScanExceptionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseActivityScanExceptionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseActivityScanExceptionLayoutBinding)bind(component, view, R.layout.base_activity_scan_exception_layout);
  }
}
