/*
 * Binds base_layout_password_input: the password edit text with its clear and show/hide icons, and the error text below.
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

/**
 * Gives typed access to the four views of the password input.
 */
public abstract class BaseLayoutPasswordInputBinding extends ViewDataBinding {
  /**
   * The editable password field, from slot 1 of the mapped tree.
   */
  @NonNull
  public final AppCompatEditText etPassword;

  /**
   * The clear icon, from slot 2 (iv_clear_password).
   */
  @NonNull
  public final AppCompatImageView ivClearPassword;

  /**
   * The show/hide icon, from slot 3 (iv_password).
   */
  @NonNull
  public final AppCompatImageView ivPassword;

  /**
   * The error text below the input, from slot 4 (tv_error_password).
   */
  @NonNull
  public final AppCompatTextView tvErrorPassword;

  /**
   * The parameter order matches the fields' alphabetical order, which here is also the slot order
   * 1 to 4. The two image views share a type, so swapping ivClearPassword and ivPassword would
   * still compile but would bind the wrong icons.
   */
  public BaseLayoutPasswordInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etPassword,
      AppCompatImageView ivClearPassword,
      AppCompatImageView ivPassword,
      AppCompatTextView tvErrorPassword) {
    // Registers the root and the number of observable fields, which the generated subclass sets to
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.ivClearPassword = ivClearPassword;
    this.ivPassword = ivPassword;
    this.tvErrorPassword = tvErrorPassword;
  }

  @NonNull
  public static BaseLayoutPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates base_layout_password_input. When attachToRoot is false, root is used only for
    // layout parameters.
    return ViewDataBinding.<BaseLayoutPasswordInputBinding>inflateInternal(inflater, R.layout.base_layout_password_input, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLayoutPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLayoutPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a view that the caller must add to a hierarchy itself.
    return ViewDataBinding.<BaseLayoutPasswordInputBinding>inflateInternal(inflater, R.layout.base_layout_password_input, null, false, component);
  }

  public static BaseLayoutPasswordInputBinding bind(@NonNull View view) {
    // Binds an already-inflated password input, for example one placed in a larger layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLayoutPasswordInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and casts it to this type.
    return (BaseLayoutPasswordInputBinding)bind(component, view, R.layout.base_layout_password_input);
  }
}
