/*
 * Abstract data-binding class for the ac_invite_code_activity layout that exposes six views: a
 * plain View, a GlobalMaterialEditText, a background image and three AppCompatTextViews. The
 * inflate overloads either attach the tree to a parent or return it detached, and all of them call
 * ViewDataBinding.inflateInternal with this layout's id. The bind overloads wrap a view tree that
 * has already been inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which take the
 * component explicitly.
 */
package com.bravobex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.account.R;
import com.bravobex.base.ui.widget.GlobalMaterialEditText;

public abstract class AcInviteCodeActivityBinding extends ViewDataBinding {
  /**
   * Held as a plain View, so only the View API is available on it.
   */
  @NonNull
  public final View acView;

  @NonNull
  public final GlobalMaterialEditText etInviteCode;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final AppCompatTextView txtInviteTip;

  @NonNull
  public final AppCompatTextView txtInviteTitle;

  /**
   * The view parameters arrive in the order of the field names, not in layout order. For example,
   * the subclass passes bindings[5] for acView, bindings[4] for etInviteCode and bindings[1] for
   * ivBg.
   */
  public AcInviteCodeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View acView, GlobalMaterialEditText etInviteCode, AppCompatImageView ivBg,
      AppCompatTextView submit, AppCompatTextView txtInviteTip, AppCompatTextView txtInviteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acView = acView;
    this.etInviteCode = etInviteCode;
    this.ivBg = ivBg;
    this.submit = submit;
    this.txtInviteTip = txtInviteTip;
    this.txtInviteTitle = txtInviteTitle;
  }

  @NonNull
  public static AcInviteCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the tree is added to root. If it is false, root only provides the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcInviteCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcInviteCodeActivityBinding>inflateInternal(inflater, R.layout.ac_invite_code_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AcInviteCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree by way of the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcInviteCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree is neither attached nor given parent layout params.
    return ViewDataBinding.<AcInviteCodeActivityBinding>inflateInternal(inflater, R.layout.ac_invite_code_activity, null, false, component);
  }

  public static AcInviteCodeActivityBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcInviteCodeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ac_invite_code_activity.
    return (AcInviteCodeActivityBinding)bind(component, view, R.layout.ac_invite_code_activity);
  }
}
