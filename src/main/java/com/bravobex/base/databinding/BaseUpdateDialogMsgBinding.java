/*
 * Holds typed references to the fourteen views of the base_update_dialog_msg layout, so dialog
 * code can reach its buttons, texts and images without findViewById. Every static factory ends in
 * ViewDataBinding's inflateInternal or bind with that one layout id. The short overloads only
 * supply DataBindingUtil's default component before delegating. A concrete subclass maps the view
 * tree and fills each final field once through the constructor, and the references never change
 * after that. Callers either inflate a fresh tree or bind an existing one, then read the fields.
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

public abstract class BaseUpdateDialogMsgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNegative;

  @NonNull
  public final AppCompatTextView btnNeutral;

  @NonNull
  public final AppCompatTextView btnPositive;

  @NonNull
  public final AppCompatImageView cbReminder;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivHead;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the visibility
   * of every view it references in the layout.
   */
  @NonNull
  public final Group reminderGroup;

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
   * The views come in alphabetical field order, not layout order, so a subclass must pass each one
   * in the matching position. Swapping two same-typed text views would still compile and would
   * bind the wrong widget to each field. The first three arguments go straight to ViewDataBinding,
   * where _localFieldCount is the number of observable fields the binding tracks.
   */
  public BaseUpdateDialogMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnNegative, AppCompatTextView btnNeutral, AppCompatTextView btnPositive,
      AppCompatImageView cbReminder, ConstraintLayout container, AppCompatImageView ivClose,
      AppCompatImageView ivHead, Group reminderGroup, ScrollView sv, AppCompatTextView tvMsg,
      AppCompatTextView tvSubTitle, AppCompatTextView tvTitle, AppCompatTextView txtReminder,
      View viewGradient) {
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

  /**
   * Inflates the layout under the given parent using the default binding component. When root is
   * null, the root attributes that need a parent, such as layout width and height, are not
   * resolved against one.
   */
  @NonNull
  public static BaseUpdateDialogMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * It is not meant to be called manually.
   *
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} in all normal
   * use cases.
   *
   * @param inflater           The LayoutInflater used to inflate the binding.
   * @param root               Optional view to be used as the parent of the
   *                           inflated binding view.
   * @param attachToRoot       true to have the method assign the root of the new
   *                           binding view to an instance of ViewGroup, and
   *                           return that instance, or false otherwise. If root
   *                           is null this parameter is ignored.
   * @param bindingComponent The DataBindingComponent to pass to data binding.
   * @return The instance of BaseUpdateDialogMsgBinding for the inflated view.
   */
  @Deprecated
  @NonNull
  public static BaseUpdateDialogMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BaseUpdateDialogMsgBinding>inflateInternal(inflater, R.layout.base_update_dialog_msg, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
   * container or window itself.
   */
  @NonNull
  public static BaseUpdateDialogMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * It is not meant to be called manually.
   *
   * Use {@link #inflate(LayoutInflater)} in all normal use cases.
   *
   * @param inflater         The LayoutInflater used to inflate the binding.
   * @param bindingComponent The DataBindingComponent to pass to data binding.
   * @return The instance of BaseUpdateDialogMsgBinding for the inflated view.
   */
  @Deprecated
  @NonNull
  public static BaseUpdateDialogMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BaseUpdateDialogMsgBinding>inflateInternal(inflater, R.layout.base_update_dialog_msg, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from base_update_dialog_msg, using the default component; the
   * cast in the two-argument form relies on that layout id producing this binding type.
   */
  public static BaseUpdateDialogMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * It is not meant to be called manually.
   *
   * Use {@link #bind(View)} in all normal use cases.
   *
   * @param view             The view for which the binding is created
   * @param bindingComponent The DataBindingComponent to pass to data binding.
   * @return The instance of BaseUpdateDialogMsgBinding that was created by data
   * binding.
   */
  @Deprecated
  public static BaseUpdateDialogMsgBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (BaseUpdateDialogMsgBinding)bind(bindingComponent, view, R.layout.base_update_dialog_msg);
  }
}
