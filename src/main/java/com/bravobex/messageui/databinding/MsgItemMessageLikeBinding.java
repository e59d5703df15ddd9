/*
 * Data binding for msg_item_message_like, the like/favourite row: avatar and badge, title, the
 * liked comment, the content block with its cover and video flag, and the time line.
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
 * Holds final references to the ten id'd views of msg_item_message_like, filled by a concrete
 * subclass from the view tree; every inflate and bind factory ends in the library's
 * inflateInternal or bind with that layout id.
 */
public abstract class MsgItemMessageLikeBinding extends ViewDataBinding {
  /**
   * Root container, from slot 0 of the subclass's mapping.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivAlbum;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLabel;

  @NonNull
  public final AppCompatImageView ivVideoFlag;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vContent;

  /**
   * Stores the views in parameter order, which the subclass must match; _localFieldCount sizes the
   * base class's observable slots.
   */
  public MsgItemMessageLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, AppCompatImageView ivAlbum, AppCompatImageView ivAvatar,
      AppCompatImageView ivLabel, AppCompatImageView ivVideoFlag, AppCompatTextView tvComment,
      AppCompatTextView tvContent, AppCompatTextView tvMessage, AppCompatTextView tvTitle,
      View vContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivAlbum = ivAlbum;
    this.ivAvatar = ivAvatar;
    this.ivLabel = ivLabel;
    this.ivVideoFlag = ivVideoFlag;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.vContent = vContent;
  }

  @NonNull
  public static MsgItemMessageLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component from DataBindingUtil, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgItemMessageLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped; attachToRoot true adds the row to root, false uses
    // root only for layout parameters.
    return ViewDataBinding.<MsgItemMessageLikeBinding>inflateInternal(inflater, R.layout.msg_item_message_like, root, attachToRoot, component);
  }

  @NonNull
  public static MsgItemMessageLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgItemMessageLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout root's layout_* attributes are dropped, because there is nothing
    // to build layout parameters from.
    return ViewDataBinding.<MsgItemMessageLikeBinding>inflateInternal(inflater, R.layout.msg_item_message_like, null, false, component);
  }

  public static MsgItemMessageLikeBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, not for inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgItemMessageLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (MsgItemMessageLikeBinding)bind(component, view, R.layout.msg_item_message_like);
  }
}
