/*
 * Gives typed, non-null access to the views of the msg_item_message_service layout, and provides
 * the usual inflate and bind factories for it. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.msg_item_message_service, and both bind overloads
 * reach the base bind with that layout id. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The fields match the push item except that this layout
 * has no album image and its message view is a plain AppCompatTextView.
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
 * Only holds views; the subclass for this layout finds them and keeps the dirty state.
 */
public abstract class MsgItemMessageServiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btViewDetail;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final Group groupViewDetail;

  /**
   * Typed as AppCompatTextView here, whereas the push layout uses FolderTextView, so code shared
   * between item types cannot assume one message class.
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
   * The order of the view parameters is fixed, and the subclass passes its array slots in this
   * order; _localFieldCount goes straight to ViewDataBinding.
   */
  public MsgItemMessageServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static MsgItemMessageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, a non-null root still supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgItemMessageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgItemMessageServiceBinding>inflateInternal(inflater, R.layout.msg_item_message_service, root, attachToRoot, component);
  }

  @NonNull
  public static MsgItemMessageServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgItemMessageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for attaching the returned root.
    return ViewDataBinding.<MsgItemMessageServiceBinding>inflateInternal(inflater, R.layout.msg_item_message_service, null, false, component);
  }

  public static MsgItemMessageServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgItemMessageServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the view must come from
    // msg_item_message_service.
    return (MsgItemMessageServiceBinding)bind(component, view, R.layout.msg_item_message_service);
  }
}
