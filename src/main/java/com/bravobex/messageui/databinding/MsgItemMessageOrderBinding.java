/*
 * Data binding for msg_item_message_order, the order notice row: title, the vehicle picture,
 * message, time and the "view detail" button group.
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
 * Holds final references to the nine id'd views of msg_item_message_order, filled by a concrete
 * subclass; every inflate and bind factory ends in the library's inflateInternal or bind with that
 * layout id.
 */
public abstract class MsgItemMessageOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btViewDetail;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * A ConstraintLayout Group, so one visibility change applies to every view it references.
   */
  @NonNull
  public final Group groupViewDetail;

  @NonNull
  public final AppCompatImageView ivAlbum;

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
   * Only stores the views passed in; the subclass must pass them in this order, and
   * _localFieldCount sizes the base class's observable slots.
   */
  public MsgItemMessageOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btViewDetail, ConstraintLayout clContainer, Group groupViewDetail,
      AppCompatImageView ivAlbum, AppCompatTextView tvMessage, AppCompatTextView tvTime,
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
  public static MsgItemMessageOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component from DataBindingUtil, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgItemMessageOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped; attachToRoot true adds the row to root, false uses
    // root only for layout parameters.
    return ViewDataBinding.<MsgItemMessageOrderBinding>inflateInternal(inflater, R.layout.msg_item_message_order, root, attachToRoot, component);
  }

  @NonNull
  public static MsgItemMessageOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgItemMessageOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout root's layout_* attributes are dropped.
    return ViewDataBinding.<MsgItemMessageOrderBinding>inflateInternal(inflater, R.layout.msg_item_message_order, null, false, component);
  }

  public static MsgItemMessageOrderBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgItemMessageOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (MsgItemMessageOrderBinding)bind(component, view, R.layout.msg_item_message_order);
  }
}
