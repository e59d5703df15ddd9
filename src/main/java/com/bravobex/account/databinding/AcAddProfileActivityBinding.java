/*
 * Wraps ac_add_profile_activity and exposes seven of its views as final fields: an edit text, an
 * avatar image, a background image, a plain view and three text views. All factory methods route
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The
 * concrete subclass AcAddProfileActivityBindingImpl locates each view and passes it up through the
 * constructor. Callers get a ready object whose fields are never reassigned.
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

import com.beans.widget.image.CircleImageView;
import com.bravobex.account.R;
import com.bravobex.base.ui.widget.GlobalMaterialEditText;

public abstract class AcAddProfileActivityBinding extends ViewDataBinding {
  @NonNull
  public final View acView;

  @NonNull
  public final GlobalMaterialEditText etNickName;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final CircleImageView ivMineAvatar;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final AppCompatTextView txtNameTip;

  @NonNull
  public final AppCompatTextView txtNameTitle;

  /**
   * Parameter order is fixed, because AcAddProfileActivityBindingImpl passes its mapped views in
   * exactly this sequence. Adding or reordering a view means changing both classes together.
   */
  public AcAddProfileActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View acView, GlobalMaterialEditText etNickName, AppCompatImageView ivBg,
      CircleImageView ivMineAvatar, AppCompatTextView submit, AppCompatTextView txtNameTip,
      AppCompatTextView txtNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acView = acView;
    this.etNickName = etNickName;
    this.ivBg = ivBg;
    this.ivMineAvatar = ivMineAvatar;
    this.submit = submit;
    this.txtNameTip = txtNameTip;
    this.txtNameTitle = txtNameTitle;
  }

  @NonNull
  public static AcAddProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called. When root is non-null and attachToRoot is
    // true, the new tree is added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAddProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AcAddProfileActivityBinding)ViewDataBinding.<AcAddProfileActivityBinding>inflateInternal(inflater, R.layout.ac_add_profile_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcAddProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAddProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned tree is detached and the caller must add it
    // to a container itself.
    return (AcAddProfileActivityBinding)ViewDataBinding.<AcAddProfileActivityBinding>inflateInternal(inflater, R.layout.ac_add_profile_activity, null, false, bindingComponent);
  }

  public static AcAddProfileActivityBinding bind(@NonNull View view) {
    // The view must be the root of an inflated ac_add_profile_activity tree, since the binding is
    // looked up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAddProfileActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AcAddProfileActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.ac_add_profile_activity);
  }
}
