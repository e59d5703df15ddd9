/*
 * Wraps the re_item_personal_space_tag layout so callers get its single TextView as a typed field
 * instead of looking it up by id. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with that one layout resource. When the caller supplies no binding
 * component, the default one is filled in.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;

public abstract class ReItemPersonalSpaceTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * The caller passes the TextView already located. It is stored once and never replaced, since
   * the field is final.
   */
  public ReItemPersonalSpaceTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static ReItemPersonalSpaceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReItemPersonalSpaceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReItemPersonalSpaceTagBinding>inflateInternal(inflater, R.layout.re_item_personal_space_tag, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view is detached and
   * the caller must add it to a container.
   */
  @NonNull
  public static ReItemPersonalSpaceTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReItemPersonalSpaceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReItemPersonalSpaceTagBinding>inflateInternal(inflater, R.layout.re_item_personal_space_tag, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from re_item_personal_space_tag, using the default
   * binding component.
   */
  public static ReItemPersonalSpaceTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReItemPersonalSpaceTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReItemPersonalSpaceTagBinding)bind(component, view, R.layout.re_item_personal_space_tag);
  }
}
