/*
 * Binds base_activity_lottie_demo, a page holding one animated image.
 */
package com.bravobex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.R;
import com.bravobex.base.ui.widget.LottieImageView;

/**
 * Abstract binding that exposes the single animated view. The static inflate and bind methods
 * return the concrete BaseActivityLottieDemoBindingImpl built for this layout.
 */
public abstract class BaseActivityLottieDemoBinding extends ViewDataBinding {
  @NonNull
  public final LottieImageView lottieView;

  /**
   * Stores the view only. The concrete class passes 0 as the local field count because nothing is
   * observed.
   */
  public BaseActivityLottieDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieImageView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
  }

  @NonNull
  public static BaseActivityLottieDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActivityLottieDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil. With attachToRoot false, the parent only
    // supplies layout parameters for the root.
    return ViewDataBinding.<BaseActivityLottieDemoBinding>inflateInternal(inflater, R.layout.base_activity_lottie_demo, root, attachToRoot, component);
  }

  @NonNull
  public static BaseActivityLottieDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActivityLottieDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied until the caller adds the view
    // with its own parameters.
    return ViewDataBinding.<BaseActivityLottieDemoBinding>inflateInternal(inflater, R.layout.base_activity_lottie_demo, null, false, component);
  }

  /**
   * Use this on the root view of an inflated base_activity_lottie_demo, because the result is cast
   * to this binding type.
   */
  public static BaseActivityLottieDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseActivityLottieDemoBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseActivityLottieDemoBinding)bind(component, view, R.layout.base_activity_lottie_demo);
  }
}
