/*
 * Gives typed access to the eight views of the re_view_user_info layout, and offers static ways to
 * get an instance of this binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and bind wraps a view that was already inflated. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The data binding library chooses
 * the concrete object for the layout id, and that object supplies the view references through the
 * constructor.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;

public abstract class ReViewUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCarOwner;

  @NonNull
  public final AppCompatImageView ivSign;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final AppCompatImageView ivUser;

  @NonNull
  public final TextView tvLogOff;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final View viewUserClick;

  /**
   * The view fields are final and set only here, so a binding keeps the same views for its whole
   * life. The local field count goes to ViewDataBinding unchanged.
   */
  public ReViewUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCarOwner, AppCompatImageView ivSign, AppCompatImageView ivTag,
      AppCompatImageView ivUser, TextView tvLogOff, TextView tvName, TextView tvSign,
      View viewUserClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCarOwner = ivCarOwner;
    this.ivSign = ivSign;
    this.ivTag = ivTag;
    this.ivUser = ivUser;
    this.tvLogOff = tvLogOff;
    this.tvName = tvName;
    this.tvSign = tvSign;
    this.viewUserClick = viewUserClick;
  }

  @NonNull
  public static ReViewUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReViewUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReViewUserInfoBinding>inflateInternal(inflater, R.layout.re_view_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ReViewUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReViewUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the new view stays detached and gets
    // no parent layout params.
    return ViewDataBinding.<ReViewUserInfoBinding>inflateInternal(inflater, R.layout.re_view_user_info, null, false, component);
  }

  public static ReViewUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReViewUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for re_view_user_info on the given view and casts the result to this
    // type.
    return (ReViewUserInfoBinding)bind(component, view, R.layout.re_view_user_info);
  }
}
