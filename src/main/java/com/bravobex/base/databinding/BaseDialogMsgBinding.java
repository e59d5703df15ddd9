/*
 * Binds base_dialog_msg, the message dialog without a scrolling title: head image, title, sub
 * title, message, reminder checkbox and three buttons.
 */
package com.bravobex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.R;

/**
 * Exposes the views of the message dialog as final fields: the head image, close icon, title, sub
 * title, the scrollable message with a gradient view, a reminder row and three buttons. Static
 * factories inflate base_dialog_msg or bind an existing view from it, and the concrete subclass
 * passes in the views found by id.
 */
public abstract class BaseDialogMsgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNegative;

  @NonNull
  public final AppCompatTextView btnNeutral;

  @NonNull
  public final AppCompatTextView btnPositive;

  /**
   * Despite its name, cbReminder is an image view, not a CheckBox, so any checked state has to be
   * kept elsewhere.
   */
  @NonNull
  public final AppCompatImageView cbReminder;

  /**
   * A ConstraintLayout inside the root; the subclass takes it from slot 1, separate from the root
   * in slot 0.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivHead;

  /**
   * A constraint Group, so a visibility change on it applies to all the views it references
   * together.
   */
  @NonNull
  public final Group reminderGroup;

  /**
   * The scroll view, filled from the sv id.
   */
  @NonNull
  public final ScrollView sv;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView txtReminder;

  @NonNull
  public final View viewGradient;

  /**
   * The fourteen views are given in alphabetical field order, not slot order. The subclass maps
   * each argument to its slot, for example btnNegative to slot 13 and viewGradient to slot 7.
   */
  public BaseDialogMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnNegative, AppCompatTextView btnNeutral, AppCompatTextView btnPositive,
      AppCompatImageView cbReminder, ConstraintLayout container, AppCompatImageView ivClose,
      AppCompatImageView ivHead, Group reminderGroup, ScrollView sv, AppCompatTextView tvMsg,
      AppCompatTextView tvSubTitle, AppCompatTextView tvTitle, AppCompatTextView txtReminder,
      View viewGradient) {
    // Sets up the base binding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnNeutral = btnNeutral;
    this.btnPositive = btnPositive;
    this.cbReminder = cbReminder;
    this.container = container;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.reminderGroup = reminderGroup;
    this.sv = sv;
    this.tvMsg = tvMsg;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.txtReminder = txtReminder;
    this.viewGradient = viewGradient;
  }

  @NonNull
  public static BaseDialogMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates base_dialog_msg. root is either the parent it is attached to or only the source of
    // layout params, depending on attachToRoot.
    return ViewDataBinding.<BaseDialogMsgBinding>inflateInternal(inflater, R.layout.base_dialog_msg, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaseDialogMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and does not attach; the default component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the root view's layout params from the XML are not applied.
    return ViewDataBinding.<BaseDialogMsgBinding>inflateInternal(inflater, R.layout.base_dialog_msg, null, false, bindingComponent);
  }

  public static BaseDialogMsgBinding bind(@NonNull View view) {
    // Wraps an existing base_dialog_msg view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogMsgBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind resolves the binding for the base_dialog_msg layout id, and the result is cast
    // here.
    return (BaseDialogMsgBinding)bind(bindingComponent, view, R.layout.base_dialog_msg);
  }
}
