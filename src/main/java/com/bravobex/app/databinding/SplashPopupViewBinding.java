/*
 * Abstract binding for the splash popup layout that exposes its logo image view. Static inflate
 * and bind helpers create the layout-specific subclass through data binding. The overloads without
 * a component argument pass the default component to the deprecated overloads that take one.
 */
package com.bravobex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.app.R;

public abstract class SplashPopupViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  protected SplashPopupViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
  }

  @NonNull
  public static SplashPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates splash_popup_view, and the mapper resolves the binding class after
    // checking the root's tag.
    return ViewDataBinding.<SplashPopupViewBinding>inflateInternal(inflater, R.layout.splash_popup_view, root, attachToRoot, component);
  }

  @NonNull
  public static SplashPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<SplashPopupViewBinding>inflateInternal(inflater, R.layout.splash_popup_view, null, false, component);
  }

  public static SplashPopupViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashPopupViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which must carry the splash_popup_view layout tag or the
    // mapper throws.
    return (SplashPopupViewBinding)bind(component, view, R.layout.splash_popup_view);
  }
}
