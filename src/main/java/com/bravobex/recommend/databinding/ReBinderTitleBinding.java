/*
 * Gives typed access to the single title TextView of the re_binder_title layout. The inflate
 * overloads create the layout and return its binding, and bind attaches one to an existing view.
 * Overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated overloads that take it. Those call ViewDataBinding with the re_binder_title layout id
 * and cast the result to this type.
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

public abstract class ReBinderTitleBinding extends ViewDataBinding {
  /**
   * Title view. Set once and non-null, it can be written to directly after inflate or bind.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete subclass passes the mapped title view here, and the field count it gives sets how
   * many observable fields the base tracks.
   */
  public ReBinderTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReBinderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReBinderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null, following LayoutInflater rules.
    return ViewDataBinding.<ReBinderTitleBinding>inflateInternal(inflater, R.layout.re_binder_title, root, attachToRoot, component);
  }

  @NonNull
  public static ReBinderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReBinderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached view with no parent layout params applied, so the caller decides where
    // it goes.
    return ViewDataBinding.<ReBinderTitleBinding>inflateInternal(inflater, R.layout.re_binder_title, null, false, component);
  }

  public static ReBinderTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReBinderTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id has to match the view's layout, or the binding returned for the view will not
    // be of this type.
    return (ReBinderTitleBinding)bind(component, view, R.layout.re_binder_title);
  }
}
