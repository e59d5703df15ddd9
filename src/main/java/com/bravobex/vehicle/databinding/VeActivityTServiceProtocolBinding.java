/*
 * Exposes the four id'd views of the ve_activity_t_service_protocol layout as final public fields
 * and supplies the static entry points that create or attach a binding for that layout. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout resource. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The bind overloads wrap a view
 * that was already inflated instead. The concrete subclass fills the fields once through the
 * constructor.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.ui.web.dsbridge.DWebView;
import com.bravobex.vehicle.R;

/**
 * Abstract because variable handling and rebinding belong to the concrete subclass; this type only
 * fixes the view fields and the factory methods.
 */
public abstract class VeActivityTServiceProtocolBinding extends ViewDataBinding {
  @NonNull
  public final TextView layoutNotAccessLink;

  @NonNull
  public final FrameLayout layoutVideoContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final DWebView webView;

  /**
   * Receives views already located in the inflated tree; _localFieldCount is handed to
   * ViewDataBinding as the number of observable fields the subclass tracks.
   */
  public VeActivityTServiceProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView layoutNotAccessLink, FrameLayout layoutVideoContainer, ProgressBar progressBar, DWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNotAccessLink = layoutNotAccessLink;
    this.layoutVideoContainer = layoutVideoContainer;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static VeActivityTServiceProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout params; with true the new view is
    // added to it, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_activity_t_service_protocol, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VeActivityTServiceProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeActivityTServiceProtocolBinding>inflateInternal(inflater, R.layout.ve_activity_t_service_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static VeActivityTServiceProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_activity_t_service_protocol, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VeActivityTServiceProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeActivityTServiceProtocolBinding>inflateInternal(inflater, R.layout.ve_activity_t_service_protocol, null, false, component);
  }

  public static VeActivityTServiceProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VeActivityTServiceProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this view using R.layout.ve_activity_t_service_protocol and casts
    // the result to this type.
    return (VeActivityTServiceProtocolBinding)bind(component, view, R.layout.ve_activity_t_service_protocol);
  }
}
