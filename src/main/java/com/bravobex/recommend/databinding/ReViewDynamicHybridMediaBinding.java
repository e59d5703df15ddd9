/*
 * Binds re_view_dynamic_hybrid_media, the media banner of a dynamic with its page indicator.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.bravobex.recommend.R;

/**
 * Abstract holder for re_view_dynamic_hybrid_media exposing the rvBanner Banner view and the
 * rvBannerIndicator text view; the static factories inflate or bind that layout.
 */
public abstract class ReViewDynamicHybridMediaBinding extends ViewDataBinding {
  /**
   * Both fields are final, non-null and set once by the constructor.
   */
  @NonNull
  public final Banner rvBanner;

  @NonNull
  public final AppCompatTextView rvBannerIndicator;

  /**
   * The subclass passes the two views already cast, rvBanner first.
   */
  protected ReViewDynamicHybridMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner rvBanner, AppCompatTextView rvBannerIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBanner = rvBanner;
    this.rvBannerIndicator = rvBannerIndicator;
  }

  @NonNull
  public static ReViewDynamicHybridMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReViewDynamicHybridMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<ReViewDynamicHybridMediaBinding>inflateInternal(inflater, R.layout.re_view_dynamic_hybrid_media, root, attachToRoot, component);
  }

  @NonNull
  public static ReViewDynamicHybridMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReViewDynamicHybridMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned view is not attached anywhere.
    return ViewDataBinding.<ReViewDynamicHybridMediaBinding>inflateInternal(inflater, R.layout.re_view_dynamic_hybrid_media, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout rather than inflating a new one.
   */
  public static ReViewDynamicHybridMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReViewDynamicHybridMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the implementation, and the result is cast to this type.
    return (ReViewDynamicHybridMediaBinding)bind(component, view, R.layout.re_view_dynamic_hybrid_media);
  }
}
