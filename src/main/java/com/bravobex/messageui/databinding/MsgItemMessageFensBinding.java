/*
 * Data binding for msg_item_message_fens, the "followed you" row: the root container (selected
 * while unread), the avatar with its badge, the title and the time line.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.messageui.R;

/**
 * Keeps one final reference to each of the five id'd views of msg_item_message_fens, filled by a
 * concrete subclass; all factory methods end in inflateInternal or bind with that layout id.
 */
public abstract class MsgItemMessageFensBinding extends ViewDataBinding {
  /**
   * The root container, taken from slot 0 of the subclass's mapping.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLabel;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only stores the views it is handed; _localFieldCount goes to the base class, which sizes its
   * observable slots by it.
   */
  public MsgItemMessageFensBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, AppCompatImageView ivAvatar, AppCompatImageView ivLabel,
      AppCompatTextView tvMessage, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivAvatar = ivAvatar;
    this.ivLabel = ivLabel;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MsgItemMessageFensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component from DataBindingUtil, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgItemMessageFensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only to build layout parameters.
    return ViewDataBinding.<MsgItemMessageFensBinding>inflateInternal(inflater, R.layout.msg_item_message_fens, root, attachToRoot, component);
  }

  @NonNull
  public static MsgItemMessageFensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgItemMessageFensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout root's layout_* attributes are dropped.
    return ViewDataBinding.<MsgItemMessageFensBinding>inflateInternal(inflater, R.layout.msg_item_message_fens, null, false, component);
  }

  public static MsgItemMessageFensBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgItemMessageFensBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (MsgItemMessageFensBinding)bind(component, view, R.layout.msg_item_message_fens);
  }
}
