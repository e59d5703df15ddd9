/*
 * Gives typed, non-null references to the nine views of the base_bottom_msg_dialog_layout layout:
 * the head and close images, the title and content texts, the OK and cancel buttons, two plain
 * views and the container. The static inflate overloads build a new view tree from that layout,
 * and the bind overloads wrap a tree that is already inflated. Every path ends in ViewDataBinding,
 * which returns the instance whose constructor fills these fields.
 */
package com.bravobex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.R;

public abstract class BaseBottomMsgDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBlank;

  /**
   * Receives views that the subclass constructor has already looked up, and stores each one once.
   * Because the fields are final, a binding points at the same views for its whole life.
   */
  public BaseBottomMsgDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnCancel, AppCompatTextView btnOk,
      ConstraintLayout container, AppCompatImageView ivClose, AppCompatImageView ivHead,
      AppCompatTextView txtContent, AppCompatTextView txtTitle, View viewBg, View viewBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.container = container;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
    this.viewBg = viewBg;
    this.viewBlank = viewBlank;
  }

  @NonNull
  public static BaseBottomMsgDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes whatever component was registered as the default through DataBindingUtil, which may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseBottomMsgDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so LayoutInflater ignores the layout_
    // attributes on the layout's root view.
    return ViewDataBinding.<BaseBottomMsgDialogLayoutBinding>inflateInternal(inflater, R.layout.base_bottom_msg_dialog_layout, null, false, component);
  }

  @NonNull
  public static BaseBottomMsgDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseBottomMsgDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets LayoutInflater build layout params from the root view's layout_
    // attributes. attachToRoot decides whether the new tree is also added to root.
    return ViewDataBinding.<BaseBottomMsgDialogLayoutBinding>inflateInternal(inflater, R.layout.base_bottom_msg_dialog_layout, root, attachToRoot, component);
  }

  public static BaseBottomMsgDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseBottomMsgDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of base_bottom_msg_dialog_layout, because the lookup uses that
    // layout id.
    return (BaseBottomMsgDialogLayoutBinding)bind(component, view, R.layout.base_bottom_msg_dialog_layout);
  }
}
