/*
 * Holds typed references to the nine child views of the trimmer layout and offers the factory
 * methods that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.tr_video_trimmer_view. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), so callers only choose the parent
 * and whether to attach. bind wraps a view that is already inflated. The view fields are final and
 * set once in the constructor, which a concrete subclass calls with the views it looked up.
 */
package com.bravobex.trimmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.trimmer.R;

public abstract class TrVideoTrimmerViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutSurfaceView;

  @NonNull
  public final ImageView positionIcon;

  @NonNull
  public final LinearLayout seekBarLayout;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final RecyclerView videoFramesRecyclerView;

  @NonNull
  public final VideoView videoLoader;

  @NonNull
  public final TextView videoShootTip;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewStart;

  public TrVideoTrimmerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutSurfaceView, ImageView positionIcon, LinearLayout seekBarLayout,
      TextView textTip, RecyclerView videoFramesRecyclerView, VideoView videoLoader,
      TextView videoShootTip, View viewEnd, View viewStart) {
    // _localFieldCount tells the base class how many observable fields this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSurfaceView = layoutSurfaceView;
    this.positionIcon = positionIcon;
    this.seekBarLayout = seekBarLayout;
    this.textTip = textTip;
    this.videoFramesRecyclerView = videoFramesRecyclerView;
    this.videoLoader = videoLoader;
    this.videoShootTip = videoShootTip;
    this.viewEnd = viewEnd;
    this.viewStart = viewStart;
  }

  @NonNull
  public static TrVideoTrimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrVideoTrimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<TrVideoTrimmerViewBinding>inflateInternal(inflater, R.layout.tr_video_trimmer_view, root, attachToRoot, component);
  }

  @NonNull
  public static TrVideoTrimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrVideoTrimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached and the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<TrVideoTrimmerViewBinding>inflateInternal(inflater, R.layout.tr_video_trimmer_view, null, false, component);
  }

  public static TrVideoTrimmerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrVideoTrimmerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) resolves the binding for this layout id, and the result is
    // cast to this type.
    return (TrVideoTrimmerViewBinding)bind(component, view, R.layout.tr_video_trimmer_view);
  }
}
