/*
 * Binds re_binder_banner, the banner item of the community home list.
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
import com.youth.banner.Banner;

/**
 * Binding type for re_binder_banner. It gives typed access to its Banner view from the
 * com.youth.banner library.
 */
public abstract class ReBinderBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * Receives the Banner that the subclass took from slot 1 of the mapped views.
   */
  protected ReBinderBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static ReBinderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReBinderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates re_binder_banner under root; it is added to root only if attachToRoot is true.
    return ViewDataBinding.<ReBinderBannerBinding>inflateInternal(inflater, R.layout.re_binder_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ReBinderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReBinderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller adds the returned root to a view hierarchy.
    return ViewDataBinding.<ReBinderBannerBinding>inflateInternal(inflater, R.layout.re_binder_banner, null, false, component);
  }

  public static ReBinderBannerBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReBinderBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding from the re_binder_banner layout id, and the result is cast to
    // this type.
    return (ReBinderBannerBinding)bind(component, view, R.layout.re_binder_banner);
  }
}
