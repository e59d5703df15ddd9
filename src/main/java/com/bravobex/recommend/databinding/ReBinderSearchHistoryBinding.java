/*
 * Gives typed access to the title text and the divider view of the re_binder_search_history
 * layout. An instance comes from inflating the layout or from binding an existing view that holds
 * it. The overloads without a component fall back to DataBindingUtil's default component and
 * delegate to the overloads that take one. Those call ViewDataBinding's inflateInternal or bind
 * with the re_binder_search_history layout id, and the returned type is this abstract class.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;

public abstract class ReBinderSearchHistoryBinding extends ViewDataBinding {
  /**
   * Text view for the history entry, assigned once from the constructor.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View because the divider is only shown, hidden or styled, never filled with
   * content.
   */
  @NonNull
  public final View viewDivider;

  /**
   * The local field count comes from the subclass and is 0 there, meaning no observable fields are
   * tracked.
   */
  public ReBinderSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ReBinderSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReBinderSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root before this returns, and the binding
    // still refers to the inflated layout's views.
    return ViewDataBinding.<ReBinderSearchHistoryBinding>inflateInternal(inflater, R.layout.re_binder_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static ReBinderSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReBinderSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and false are fixed here, so a parent is chosen only when
    // the caller adds the view.
    return ViewDataBinding.<ReBinderSearchHistoryBinding>inflateInternal(inflater, R.layout.re_binder_search_history, null, false, component);
  }

  public static ReBinderSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReBinderSearchHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a binding already stored on the view's root if one exists; otherwise it builds one
    // for the re_binder_search_history layout.
    return (ReBinderSearchHistoryBinding)bind(component, view, R.layout.re_binder_search_history);
  }
}
