/*
 * Gives typed access to the base_tab_view layout, whose root is a BaseTabView holding a title, an
 * unread-count TextView and a plain View used as an indicator. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.base_tab_view, and bind passes the same id. That
 * ties each factory to this one layout. The no-component variants supply DataBindingUtil's default
 * component and delegate. The fields are filled once by the subclass after mapping the tree.
 */
package com.bravobex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.R;
import com.bravobex.base.ui.widget.BaseTabView;

/**
 * baseTabView is the layout root, so it is the same view that getRoot returns.
 */
public abstract class BaseTabViewBinding extends ViewDataBinding {

  @NonNull
  public final BaseTabView baseTabView;

  @NonNull
  public final AppCompatTextView tvTabTitle;

  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final View viewTabIndicator;

  /**
   * The argument order must match BaseTabViewBindingImpl's call, which passes slot 0 first.
   */
  public BaseTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTabView baseTabView, AppCompatTextView tvTabTitle, TextView tvUnreadCount,
      View viewTabIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTabView = baseTabView;
    this.tvTabTitle = tvTabTitle;
    this.tvUnreadCount = tvUnreadCount;
    this.viewTabIndicator = viewTabIndicator;
  }

  @NonNull
  public static BaseTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the tab view correct layout parameters
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The annotation marks this overload as deprecated. It performs the inflation the others
    // delegate to.
    return ViewDataBinding.<BaseTabViewBinding>inflateInternal(inflater, R.layout.base_tab_view, root, attachToRoot, component);
  }

  @NonNull
  public static BaseTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned detached, and without parent layout parameters.
    return ViewDataBinding.<BaseTabViewBinding>inflateInternal(inflater, R.layout.base_tab_view, null, false, component);
  }

  public static BaseTabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from base_tab_view.
    return (BaseTabViewBinding)bind(component, view, R.layout.base_tab_view);
  }
}
