/*
 * Binds re_publish_motion_header, the header of the publish page: the media strip and its upload error tip.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.recommend.R;

/**
 * Abstract holder for re_publish_motion_header exposing its two views with ids, the errorTip text
 * view and the recyclerView list; the static factories inflate or bind that layout.
 */
public abstract class RePublishMotionHeaderBinding extends ViewDataBinding {
  /**
   * Both view fields are final, non-null and set once by the constructor.
   */
  @NonNull
  public final TextView errorTip;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called by the subclass with the views already cast, errorTip first and recyclerView second.
   */
  protected RePublishMotionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView errorTip, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTip = errorTip;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RePublishMotionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RePublishMotionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<RePublishMotionHeaderBinding>inflateInternal(inflater, R.layout.re_publish_motion_header, root, attachToRoot, component);
  }

  @NonNull
  public static RePublishMotionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RePublishMotionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, the same as inflating without a container.
    return ViewDataBinding.<RePublishMotionHeaderBinding>inflateInternal(inflater, R.layout.re_publish_motion_header, null, false, component);
  }

  /**
   * Binds a view that already holds this layout instead of inflating a new one.
   */
  public static RePublishMotionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RePublishMotionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, using the layout id to pick the matching implementation.
    return (RePublishMotionHeaderBinding)bind(component, view, R.layout.re_publish_motion_header);
  }
}
