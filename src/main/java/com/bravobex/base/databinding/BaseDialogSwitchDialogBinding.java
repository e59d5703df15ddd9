/*
 * Exposes the views of the base_dialog_switch_dialog layout as final fields: a root
 * ConstraintLayout, a FreeCornerImageView, a ScrollView and three TextViews. Static inflate and
 * bind factories hand back the binding that ViewDataBinding maps to that layout id. The short
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated overloads.
 * Only those deprecated overloads call inflateInternal or bind.
 */
package com.bravobex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.R;
import com.bravobex.base.ui.widget.FreeCornerImageView;

@SuppressWarnings("unchecked")
public abstract class BaseDialogSwitchDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootDialog;

  @NonNull
  public final FreeCornerImageView ivTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each resolved view once. The parameters follow the order of the fields, so a subclass
   * must pass them in exactly this order.
   */
  public BaseDialogSwitchDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootDialog, FreeCornerImageView ivTitle, ScrollView scrollView,
      TextView tvBtn, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootDialog = clRootDialog;
    this.ivTitle = ivTitle;
    this.scrollView = scrollView;
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseDialogSwitchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false. The caller attaches getRoot()
    // itself, and root layout_* attributes are not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogSwitchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseDialogSwitchDialogBinding>inflateInternal(inflater, R.layout.base_dialog_switch_dialog, null, false, component);
  }

  @NonNull
  public static BaseDialogSwitchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the parent's layout params apply during inflation, and optionally attaches the root to
    // that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogSwitchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseDialogSwitchDialogBinding>inflateInternal(inflater, R.layout.base_dialog_switch_dialog, root, attachToRoot, component);
  }

  public static BaseDialogSwitchDialogBinding bind(@NonNull View view) {
    // Wraps an existing hierarchy that was already inflated from base_dialog_switch_dialog,
    // instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogSwitchDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id passed here, so a view from any other layout must not be
    // passed in.
    return (BaseDialogSwitchDialogBinding)bind(component, view, R.layout.base_dialog_switch_dialog);
  }
}
