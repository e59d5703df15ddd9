/*
 * Binds re_binder_block_user, a blocked user row: the user info view and the remove button.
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

import com.bravobex.recommend.widget.ReUserInfoView;
import com.bravobex.recommend.R;

/**
 * Binding type for re_binder_block_user. It gives typed access to the user info view and the
 * remove text.
 */
public abstract class ReBinderBlockUserBinding extends ViewDataBinding {
  @NonNull
  public final ReUserInfoView reUserInfo;

  @NonNull
  public final TextView tvRemove;

  /**
   * The two views arrive in this order, user info first, then remove, matching the casts of slots
   * 1 and 2 in the subclass.
   */
  protected ReBinderBlockUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ReUserInfoView reUserInfo, TextView tvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reUserInfo = reUserInfo;
    this.tvRemove = tvRemove;
  }

  @NonNull
  public static ReBinderBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Calls the component overload with DataBindingUtil's default component, which is null unless
    // the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReBinderBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates re_binder_block_user and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ReBinderBlockUserBinding>inflateInternal(inflater, R.layout.re_binder_block_user, root, attachToRoot, component);
  }

  @NonNull
  public static ReBinderBlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflate using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReBinderBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<ReBinderBlockUserBinding>inflateInternal(inflater, R.layout.re_binder_block_user, null, false, component);
  }

  public static ReBinderBlockUserBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReBinderBlockUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the re_binder_block_user layout id and casts the result, so the view
    // has to be that layout's root.
    return (ReBinderBlockUserBinding)bind(component, view, R.layout.re_binder_block_user);
  }
}
