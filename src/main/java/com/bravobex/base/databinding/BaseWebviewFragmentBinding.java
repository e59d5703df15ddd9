/*
 * Binds base_webview_fragment: the web view, its load progress bar, the full-screen video container and the not-access notice.
 */
package com.bravobex.base.databinding;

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

import com.bravobex.base.R;
import com.bravobex.base.ui.web.dsbridge.DWebView;

/**
 * Gives typed access to the views of the web view screen.
 */
public abstract class BaseWebviewFragmentBinding extends ViewDataBinding {
  /**
   * The notice text view, from slot 4 (layout_not_access_link).
   */
  @NonNull
  public final TextView layoutNotAccessLink;

  /**
   * The container for full-screen video, from slot 3 (layout_video_container).
   */
  @NonNull
  public final FrameLayout layoutVideoContainer;

  /**
   * The load progress bar, from slot 2 (progress_bar).
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The DWebView from slot 1 (web_view). The cast in the subclass requires the view in the layout
   * to be of this type or a subclass of it.
   */
  @NonNull
  public final DWebView webView;

  /**
   * The parameter order follows the fields' alphabetical order, which is the reverse of the slot
   * order: layoutNotAccessLink comes first although its id takes the last slot.
   */
  public BaseWebviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView layoutNotAccessLink,
      FrameLayout layoutVideoContainer,
      ProgressBar progressBar,
      DWebView webView) {
    // Passes the root and the observable field count, which the subclass sets to 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNotAccessLink = layoutNotAccessLink;
    this.layoutVideoContainer = layoutVideoContainer;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static BaseWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates base_webview_fragment. When attachToRoot is false, root is used only for layout
    // parameters.
    return ViewDataBinding.<BaseWebviewFragmentBinding>inflateInternal(inflater, R.layout.base_webview_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BaseWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false returns a detached view, which the caller attaches itself.
    return ViewDataBinding.<BaseWebviewFragmentBinding>inflateInternal(inflater, R.layout.base_webview_fragment, null, false, component);
  }

  public static BaseWebviewFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from base_webview_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseWebviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding from the layout id and casts it to this type.
    return (BaseWebviewFragmentBinding)bind(component, view, R.layout.base_webview_fragment);
  }
}
