/*
 * Base binding for tr_activity_video_trim, whose one held view is a VideoTrimmerView. The inflate
 * overloads differ only in whether they take a parent and attach flag and whether they use the
 * default component. All of them reach inflateInternal with this layout id. bind casts the result
 * of the mapper lookup for the same id.
 */
package com.bravobex.trimmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.trimmer.widget.VideoTrimmerView;

public abstract class TrActivityVideoTrimBinding extends ViewDataBinding {
  @NonNull
  public final VideoTrimmerView trimmerView;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged, and the Impl passes 0.
   */
  public TrActivityVideoTrimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoTrimmerView trimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trimmerView = trimmerView;
  }

  @NonNull
  public static TrActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrActivityVideoTrimBinding>inflateInternal(inflater, com.bravobex.trimmer.R.layout.tr_activity_video_trim, root, attachToRoot, component);
  }

  @NonNull
  public static TrActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attach mean the trimmer view comes back detached, and the caller must
    // place it.
    return ViewDataBinding.<TrActivityVideoTrimBinding>inflateInternal(inflater, com.bravobex.trimmer.R.layout.tr_activity_video_trim, null, false, component);
  }

  public static TrActivityVideoTrimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrActivityVideoTrimBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper builds the Impl only when the view's tag is "layout/tr_activity_video_trim_0",
    // and it throws for any other tag.
    return (TrActivityVideoTrimBinding)bind(component, view, com.bravobex.trimmer.R.layout.tr_activity_video_trim);
  }
}
