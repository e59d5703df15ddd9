/*
 * Base binding for tr_activity_video_cover_select. It keeps final references to six of the
 * layout's views and offers static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). bind goes through the registered mappers,
 * so the object returned is whatever subclass the mapper builds for this layout.
 */
package com.bravobex.trimmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TrActivityVideoCoverSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bitmapList;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final FrameLayout layoutSurfaceView;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextView txtShootTip;

  @NonNull
  public final VideoView videoLoader;

  /**
   * The subclass passes in the views it has already found in the layout. _localFieldCount goes
   * straight to ViewDataBinding, and the Impl passes 0.
   */
  public TrActivityVideoCoverSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bitmapList, ConstraintLayout layout, FrameLayout layoutSurfaceView,
      AppCompatSeekBar seekbar, TextView txtShootTip, VideoView videoLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bitmapList = bitmapList;
    this.layout = layout;
    this.layoutSurfaceView = layoutSurfaceView;
    this.seekbar = seekbar;
    this.txtShootTip = txtShootTip;
    this.videoLoader = videoLoader;
  }

  @NonNull
  public static TrActivityVideoCoverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrActivityVideoCoverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrActivityVideoCoverSelectBinding>inflateInternal(inflater, com.bravobex.trimmer.R.layout.tr_activity_video_cover_select, root, attachToRoot, component);
  }

  @NonNull
  public static TrActivityVideoCoverSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrActivityVideoCoverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<TrActivityVideoCoverSelectBinding>inflateInternal(inflater, com.bravobex.trimmer.R.layout.tr_activity_video_cover_select, null, false, component);
  }

  public static TrActivityVideoCoverSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrActivityVideoCoverSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the trimmer mapper builds TrActivityVideoCoverSelectBindingImpl for
    // this layout. It does so only when the view's tag is
    // "layout/tr_activity_video_cover_select_0", and it throws for any other tag.
    return (TrActivityVideoCoverSelectBinding)bind(component, view, com.bravobex.trimmer.R.layout.tr_activity_video_cover_select);
  }
}
