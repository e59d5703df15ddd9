/*
 * Base binding for tr_progress_loading_layout, holding one CircleTextProgressBar named progress.
 * All the static inflate and bind methods resolve to this layout id, through
 * ViewDataBinding.inflateInternal or through the mapper lookup in bind. They use the default
 * component when none is given.
 */
package com.bravobex.trimmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.ui.widget.CircleTextProgressBar;

public abstract class TrProgressLoadingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleTextProgressBar progress;

  /**
   * The subclass passes in the progress bar after finding it in the layout. _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  public TrProgressLoadingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleTextProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  @NonNull
  public static TrProgressLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrProgressLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrProgressLoadingLayoutBinding>inflateInternal(inflater, com.bravobex.trimmer.R.layout.tr_progress_loading_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TrProgressLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrProgressLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<TrProgressLoadingLayoutBinding>inflateInternal(inflater, com.bravobex.trimmer.R.layout.tr_progress_loading_layout, null, false, component);
  }

  public static TrProgressLoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrProgressLoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the trimmer mapper builds TrProgressLoadingLayoutBindingImpl for this
    // layout. It does so only when the view's tag is "layout/tr_progress_loading_layout_0".
    return (TrProgressLoadingLayoutBinding)bind(component, view, com.bravobex.trimmer.R.layout.tr_progress_loading_layout);
  }
}
