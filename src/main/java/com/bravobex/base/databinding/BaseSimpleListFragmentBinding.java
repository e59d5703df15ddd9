/*
 * Gives typed access to the base_simple_list_fragment layout: a ConstraintLayout root, a
 * SmartRefreshLayout, a RecyclerView and a BaseLoadMoreEndView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.base_simple_list_fragment, and bind uses that id
 * as well, so each factory yields a binding of this layout. The shorter overloads only add
 * DataBindingUtil's default component. The concrete subclass fills the final fields once, from the
 * array produced by mapping the inflated tree.
 */
package com.bravobex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.base.R;
import com.bravobex.base.ui.widget.BaseLoadMoreEndView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * clRoot is the layout root itself (slot 0 in the implementation). So clRoot and getRoot refer to
 * the same view.
 */
public abstract class BaseSimpleListFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final BaseLoadMoreEndView endView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The view parameters arrive in this fixed order from BaseSimpleListFragmentBindingImpl.
   * Reordering them here means updating that call too.
   */
  public BaseSimpleListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, BaseLoadMoreEndView endView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.endView = endView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static BaseSimpleListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A fragment usually passes its container with attachToRoot false. root then sets layout
    // parameters only, and the fragment manager adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseSimpleListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The annotation marks this overload as deprecated. It remains the one that actually inflates.
    return ViewDataBinding.<BaseSimpleListFragmentBinding>inflateInternal(inflater, R.layout.base_simple_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BaseSimpleListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseSimpleListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<BaseSimpleListFragmentBinding>inflateInternal(inflater, R.layout.base_simple_list_fragment, null, false, component);
  }

  public static BaseSimpleListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseSimpleListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout.
    return (BaseSimpleListFragmentBinding)bind(component, view, R.layout.base_simple_list_fragment);
  }
}
