/*
 * Binds base_dialog_app_baffle: a root ConstraintLayout holding a status bar spacer, a ScrollView
 * with a content text, and an end view. The inflate overloads create the layout, and the bind
 * overloads wrap an existing root. All of them go through ViewDataBinding with this layout id and
 * return this type.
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

public abstract class BaseDialogAppBaffleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootDialog;

  @NonNull
  public final View endView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewStatusBar;

  /**
   * Stores the five views as given by the concrete binding. clRootDialog is the ConstraintLayout
   * passed in, and the fields are never reassigned afterwards.
   */
  public BaseDialogAppBaffleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootDialog, View endView, ScrollView scrollView, TextView tvContent,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootDialog = clRootDialog;
    this.endView = endView;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static BaseDialogAppBaffleBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogAppBaffleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout_ attributes on the dialog's root are ignored during
    // inflation.
    return ViewDataBinding.<BaseDialogAppBaffleBinding>inflateInternal(inflater, R.layout.base_dialog_app_baffle, null, false, component);
  }

  @NonNull
  public static BaseDialogAppBaffleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogAppBaffleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets its layout params apply. attachToRoot controls whether the tree is added
    // to root as well.
    return ViewDataBinding.<BaseDialogAppBaffleBinding>inflateInternal(inflater, R.layout.base_dialog_app_baffle, root, attachToRoot, component);
  }

  public static BaseDialogAppBaffleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogAppBaffleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of base_dialog_app_baffle, because the binding lookup uses that
    // layout id.
    return (BaseDialogAppBaffleBinding)bind(component, view, R.layout.base_dialog_app_baffle);
  }
}
