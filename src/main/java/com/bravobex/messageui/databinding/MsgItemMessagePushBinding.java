/*
 * Exposes the views of the msg_item_message_push layout as typed, non-null final fields, and
 * provides static factories that either inflate that layout or wrap a view that is already
 * inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.msg_item_message_push, and every bind overload ends in the base bind with the same
 * layout id. The concrete subclass chosen for that layout finds the views and passes them to the
 * constructor here. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravobex.messageui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beans.widget.textview.FolderTextView;
import com.bravobex.messageui.R;

/**
 * Abstract because this class only stores views; finding them in the tree and tracking binding
 * state are left to the subclass.
 */
public abstract class MsgItemMessagePushBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btViewDetail;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final Group groupViewDetail;

  @NonNull
  public final AppCompatImageView ivAlbum;

  /**
   * This layout's message view is a FolderTextView, not the plain AppCompatTextView the service
   * and system items use, so callers must not treat it as one.
   */
  @NonNull
  public final FolderTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View vViewDetailLine;

  /**
   * Views are stored exactly as given, in this parameter order, which the subclass must match when
   * it casts its array slots. _localFieldCount tells ViewDataBinding how many observable fields to
   * track.
   */
  public MsgItemMessagePushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btViewDetail, ConstraintLayout clContainer, Group groupViewDetail,
      AppCompatImageView ivAlbum, FolderTextView tvMessage, AppCompatTextView tvTime,
      AppCompatTextView tvTitle, View vSpace, View vViewDetailLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btViewDetail = btViewDetail;
    this.clContainer = clContainer;
    this.groupViewDetail = groupViewDetail;
    this.ivAlbum = ivAlbum;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vSpace = vSpace;
    this.vViewDetailLine = vViewDetailLine;
  }

  @NonNull
  public static MsgItemMessagePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgItemMessagePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgItemMessagePushBinding>inflateInternal(inflater, R.layout.msg_item_message_push, root, attachToRoot, component);
  }

  @NonNull
  public static MsgItemMessagePushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgItemMessagePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view gets no layout params from a
    // container until the caller adds it somewhere.
    return ViewDataBinding.<MsgItemMessagePushBinding>inflateInternal(inflater, R.layout.msg_item_message_push, null, false, component);
  }

  public static MsgItemMessagePushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgItemMessagePushBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this type; the view
    // must come from msg_item_message_push for the cast to hold.
    return (MsgItemMessagePushBinding)bind(component, view, R.layout.msg_item_message_push);
  }
}
