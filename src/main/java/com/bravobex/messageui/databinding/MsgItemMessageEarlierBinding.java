/*
 * Data binding for msg_item_message_earlier, the "earlier" divider row of the message list. Its
 * binder writes nothing to it, so the binding exposes no view.
 */
package com.bravobex.messageui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.messageui.R;

/**
 * Has no view fields and no variables; its factories let this row be inflated and bound like the
 * other message rows.
 */
public abstract class MsgItemMessageEarlierBinding extends ViewDataBinding {
  public MsgItemMessageEarlierBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass passes 0, so no observable slots are allocated.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MsgItemMessageEarlierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgItemMessageEarlierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only to build layout parameters.
    return ViewDataBinding.<MsgItemMessageEarlierBinding>inflateInternal(inflater, R.layout.msg_item_message_earlier, root, attachToRoot, component);
  }

  @NonNull
  public static MsgItemMessageEarlierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgItemMessageEarlierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout root's layout_* attributes are dropped.
    return ViewDataBinding.<MsgItemMessageEarlierBinding>inflateInternal(inflater, R.layout.msg_item_message_earlier, null, false, component);
  }

  public static MsgItemMessageEarlierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgItemMessageEarlierBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts on the assumption that the layout id resolves to this binding type.
    return (MsgItemMessageEarlierBinding)bind(component, view, R.layout.msg_item_message_earlier);
  }
}
