/*
 * Wraps the re_item_poll_text layout, whose only exposed view is a ReProgressTextPollView held in
 * a final field. The static inflate and bind overloads all route to the library's inflateInternal
 * or bind with that layout resource. When no binding component is passed, the default one is used.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;
import com.bravobex.recommend.widget.poll.ReProgressTextPollView;

public abstract class ReItemPollTextBinding extends ViewDataBinding {
  @NonNull
  public final ReProgressTextPollView reProgressTextPoll;

  /**
   * _localFieldCount is handed straight to the base class; the concrete subclass passes 0.
   */
  public ReItemPollTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReProgressTextPollView reProgressTextPoll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reProgressTextPoll = reProgressTextPoll;
  }

  @NonNull
  public static ReItemPollTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReItemPollTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReItemPollTextBinding>inflateInternal(inflater, R.layout.re_item_poll_text, root, attachToRoot, component);
  }

  /**
   * Uses a null parent with attachToRoot false, so the returned root gets no layout params from a
   * container and is not attached.
   */
  @NonNull
  public static ReItemPollTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReItemPollTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReItemPollTextBinding>inflateInternal(inflater, R.layout.re_item_poll_text, null, false, component);
  }

  public static ReItemPollTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from re_item_poll_text.
   */
  @Deprecated
  public static ReItemPollTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReItemPollTextBinding)bind(component, view, R.layout.re_item_poll_text);
  }
}
