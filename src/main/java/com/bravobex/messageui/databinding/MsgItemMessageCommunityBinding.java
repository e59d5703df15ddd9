/*
 * Data binding for msg_item_message_community, the community notice row: title, message, the
 * content block with its picture and video flag, the time and the "view detail" button group.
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

import com.bravobex.messageui.R;

/**
 * Holds one final reference per view with an id in msg_item_message_community; a concrete subclass
 * resolves them from the view tree and passes them up. Every inflate and bind factory ends in the
 * library's inflateInternal or bind with this layout id.
 */
public abstract class MsgItemMessageCommunityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btViewDetail;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it references at once.
   */
  @NonNull
  public final Group groupViewDetail;

  @NonNull
  public final AppCompatImageView ivAlbum;

  @NonNull
  public final AppCompatImageView ivVideoFlag;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vContent;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View vViewDetailLine;

  /**
   * Views arrive already cast; this only stores them, and _localFieldCount tells the base class
   * how many observable slots to allocate (the subclass passes 0).
   */
  public MsgItemMessageCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btViewDetail, ConstraintLayout clContainer, Group groupViewDetail,
      AppCompatImageView ivAlbum, AppCompatImageView ivVideoFlag, AppCompatTextView tvContent,
      AppCompatTextView tvMessage, AppCompatTextView tvTime, AppCompatTextView tvTitle,
      View vContent, View vSpace, View vViewDetailLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btViewDetail = btViewDetail;
    this.clContainer = clContainer;
    this.groupViewDetail = groupViewDetail;
    this.ivAlbum = ivAlbum;
    this.ivVideoFlag = ivVideoFlag;
    this.tvContent = tvContent;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vContent = vContent;
    this.vSpace = vSpace;
    this.vViewDetailLine = vViewDetailLine;
  }

  @NonNull
  public static MsgItemMessageCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component set with DataBindingUtil.setDefaultComponent, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgItemMessageCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped; with attachToRoot true the row is added to root,
    // with false root only supplies layout parameters.
    return ViewDataBinding.<MsgItemMessageCommunityBinding>inflateInternal(inflater, R.layout.msg_item_message_community, root, attachToRoot, component);
  }

  @NonNull
  public static MsgItemMessageCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgItemMessageCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* attributes on the layout's root are dropped, since there is
    // nothing to build layout parameters from.
    return ViewDataBinding.<MsgItemMessageCommunityBinding>inflateInternal(inflater, R.layout.msg_item_message_community, null, false, component);
  }

  public static MsgItemMessageCommunityBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, not for inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgItemMessageCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (MsgItemMessageCommunityBinding)bind(component, view, R.layout.msg_item_message_community);
  }
}
