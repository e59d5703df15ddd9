/*
 * Gives typed access to the base_simple_list_activity layout: a SmartRefreshLayout, a
 * RecyclerView, a BaseLoadMoreEndView and a FrameLayout called llContainer. The inflate overloads
 * all resolve to ViewDataBinding.inflateInternal with R.layout.base_simple_list_activity, and the
 * bind overloads pass the same id. That keeps every factory tied to one layout. The no-component
 * overloads simply fill in DataBindingUtil.getDefaultComponent and delegate. The fields are set
 * once by the subclass constructor after it maps the tree.
 */
package com.bravobex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.base.R;
import com.bravobex.base.ui.widget.BaseLoadMoreEndView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * None of these four views is the layout root. The implementation keeps the root separately as a
 * ConstraintLayout.
 */
public abstract class BaseSimpleListActivityBinding extends ViewDataBinding {

  @NonNull
  public final BaseLoadMoreEndView endView;

  @NonNull
  public final FrameLayout llContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The order of view parameters is fixed and must match the argument order in
   * BaseSimpleListActivityBindingImpl's call to this constructor.
   */
  public BaseSimpleListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseLoadMoreEndView endView, FrameLayout llContainer,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endView = endView;
    this.llContainer = llContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static BaseSimpleListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated tree
    // is added to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseSimpleListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The annotation marks this component-taking overload as deprecated. It still does the
    // inflation that the others delegate to.
    return ViewDataBinding.<BaseSimpleListActivityBinding>inflateInternal(inflater, R.layout.base_simple_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BaseSimpleListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseSimpleListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree, which suits passing the root to
    // setContentView.
    return ViewDataBinding.<BaseSimpleListActivityBinding>inflateInternal(inflater, R.layout.base_simple_list_activity, null, false, component);
  }

  public static BaseSimpleListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseSimpleListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view already inflated from this layout rather than creating a new one.
    return (BaseSimpleListActivityBinding)bind(component, view, R.layout.base_simple_list_activity);
  }
}
