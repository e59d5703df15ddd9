/*
 * Provides typed access to the views of the msg_item_message_system layout, plus the standard
 * static inflate and bind entry points. Inflation always passes R.layout.msg_item_message_system
 * to ViewDataBinding.inflateInternal, and binding passes the same id to the base bind. Calls
 * without a component use DataBindingUtil.getDefaultComponent(). Its fields and their types match
 * the service item one for one, so code that handles both can read the same views.
 */
package com.bravobex.messageui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.messageui.R;

/**
 * Holds the views only; the subclass resolves them and keeps the rebind state.
 */
public abstract class MsgItemMessageSystemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btViewDetail;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final Group groupViewDetail;

  /**
   * This layout uses a plain AppCompatTextView for the message, unlike the FolderTextView in the
   * push item.
   */
  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View vViewDetailLine;

  /**
   * The subclass must pass views in exactly this parameter order; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  public MsgItemMessageSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btViewDetail, ConstraintLayout clContainer, Group groupViewDetail,
      AppCompatTextView tvMessage, AppCompatTextView tvTime, AppCompatTextView tvTitle, View vSpace,
      View vViewDetailLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btViewDetail = btViewDetail;
    this.clContainer = clContainer;
    this.groupViewDetail = groupViewDetail;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vSpace = vSpace;
    this.vViewDetailLine = vViewDetailLine;
  }

  @NonNull
  public static MsgItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root and attachToRoot false, this behaves like the one-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgItemMessageSystemBinding>inflateInternal(inflater, R.layout.msg_item_message_system, root, attachToRoot, component);
  }

  @NonNull
  public static MsgItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent, which the caller must add to a container.
    return ViewDataBinding.<MsgItemMessageSystemBinding>inflateInternal(inflater, R.layout.msg_item_message_system, null, false, component);
  }

  public static MsgItemMessageSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgItemMessageSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind gives back a ViewDataBinding, so the result is narrowed by a cast that holds
    // only for views from msg_item_message_system.
    return (MsgItemMessageSystemBinding)bind(component, view, R.layout.msg_item_message_system);
  }
}
