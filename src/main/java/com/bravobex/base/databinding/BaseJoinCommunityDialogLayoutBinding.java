/*
 * Binds base_join_community_dialog_layout: a title, a message and a confirm button.
 */
package com.bravobex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.R;

/**
 * Gives typed access to the dialog's title, message and confirm button.
 */
public abstract class BaseJoinCommunityDialogLayoutBinding extends ViewDataBinding {
  /**
   * Set from slot 3 of the mapped tree, the view with id btn_positive.
   */
  @NonNull
  public final TextView btnPositive;

  /**
   * Set from slot 2, the view with id tv_msg.
   */
  @NonNull
  public final TextView tvMsg;

  /**
   * Set from slot 1, the view with id tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The view parameters are in alphabetical order by field name, not in the order the ids appear
   * in the layout. Callers must pass them in exactly this order, or each field will hold the wrong
   * view.
   */
  public BaseJoinCommunityDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPositive,
      TextView tvMsg,
      TextView tvTitle) {
    // Stores the root and the observable field count before the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseJoinCommunityDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseJoinCommunityDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates base_join_community_dialog_layout. The view joins root only when attachToRoot is
    // true.
    return ViewDataBinding.<BaseJoinCommunityDialogLayoutBinding>inflateInternal(inflater, R.layout.base_join_community_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseJoinCommunityDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which suits content that a dialog attaches later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseJoinCommunityDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached view with no parent layout parameters.
    return ViewDataBinding.<BaseJoinCommunityDialogLayoutBinding>inflateInternal(inflater, R.layout.base_join_community_dialog_layout, null, false, component);
  }

  public static BaseJoinCommunityDialogLayoutBinding bind(@NonNull View view) {
    // Wraps a dialog view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseJoinCommunityDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding for the given layout id is returned as a ViewDataBinding, so it is cast down to
    // this type.
    return (BaseJoinCommunityDialogLayoutBinding)bind(component, view, R.layout.base_join_community_dialog_layout);
  }
}
