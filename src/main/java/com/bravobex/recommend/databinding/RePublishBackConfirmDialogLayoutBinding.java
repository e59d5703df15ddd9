/*
 * Wraps re_publish_back_confirm_dialog_layout, exposing three TextViews named tvCancel, tvDelete
 * and tvSave as final fields. All inflate and bind overloads resolve to that single layout
 * resource. The overloads without a component argument use the library's default binding
 * component, and the view references are fixed once the constructor runs.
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

public abstract class RePublishBackConfirmDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  /**
   * All three parameters are TextViews, so argument order is the only thing tying each one to its
   * view. A swapped order compiles but binds the wrong view.
   */
  public RePublishBackConfirmDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvDelete, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
  }

  /**
   * When root is given with attachToRoot false, the root view takes layout params from that parent
   * but is not added to it.
   */
  @NonNull
  public static RePublishBackConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RePublishBackConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RePublishBackConfirmDialogLayoutBinding>inflateInternal(inflater, R.layout.re_publish_back_confirm_dialog_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the root gets no container layout params and must be added by
   * the caller.
   */
  @NonNull
  public static RePublishBackConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RePublishBackConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RePublishBackConfirmDialogLayoutBinding>inflateInternal(inflater, R.layout.re_publish_back_confirm_dialog_layout, null, false, component);
  }

  public static RePublishBackConfirmDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RePublishBackConfirmDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RePublishBackConfirmDialogLayoutBinding)bind(component, view, R.layout.re_publish_back_confirm_dialog_layout);
  }
}
