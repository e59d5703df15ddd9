/*
 * Holds the three views of the re_view_login_guide layout, ivClose, tvTip and viewLogin, plus
 * static factories that inflate that layout or bind an existing view to it. Every overload funnels
 * into the four-argument inflate, the two-argument inflate, or the two-argument bind. Each of
 * those three names R.layout.re_view_login_guide, so changing the layout id means changing all
 * three calls.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;

public abstract class ReViewLoginGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView viewLogin;

  /**
   * tvTip and viewLogin share a type, so swapping their arguments compiles but exchanges the two
   * fields.
   */
  public ReViewLoginGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvTip, TextView viewLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvTip = tvTip;
    this.viewLogin = viewLogin;
  }

  @NonNull
  public static ReViewLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers without a component get the default one registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReViewLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.re_view_login_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ReViewLoginGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReViewLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached; the caller must add the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.re_view_login_guide, null, false, component);
  }

  public static ReViewLoginGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReViewLoginGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from re_view_login_guide.
    return (ReViewLoginGuideBinding)bind(component, view, R.layout.re_view_login_guide);
  }
}
