/*
 * Wraps the msg_item_message_space layout, whose only exposed view is its root ConstraintLayout,
 * with the same inflate and bind factories as the other item layouts. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.msg_item_message_space, and both bind overloads
 * reach the base bind with that id, using the default component when none is given.
 */
package com.bravobex.messageui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.messageui.R;

/**
 * Abstract holder; the subclass for this layout fills clContainer from its one-slot array.
 */
public abstract class MsgItemMessageSpaceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Holds one view only, and _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  public MsgItemMessageSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
  }

  @NonNull
  public static MsgItemMessageSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree joins root or only takes root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgItemMessageSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgItemMessageSpaceBinding>inflateInternal(inflater, R.layout.msg_item_message_space, root, attachToRoot, component);
  }

  @NonNull
  public static MsgItemMessageSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgItemMessageSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root is returned detached and without container layout params.
    return ViewDataBinding.<MsgItemMessageSpaceBinding>inflateInternal(inflater, R.layout.msg_item_message_space, null, false, component);
  }

  public static MsgItemMessageSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgItemMessageSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the base result type; the view must have been inflated from
    // msg_item_message_space.
    return (MsgItemMessageSpaceBinding)bind(component, view, R.layout.msg_item_message_space);
  }
}
