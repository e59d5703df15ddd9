/*
 * Holds the two views of re_home_base_list_fragment, a SmartRefreshLayout refreshLayout and a
 * RecyclerView rv, and offers static inflate and bind entry points. Overloads without a component
 * argument substitute DataBindingUtil.getDefaultComponent(). Every path therefore ends in
 * inflateInternal or ViewDataBinding.bind, keyed by R.layout.re_home_base_list_fragment, with the
 * result cast to this type.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.recommend.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ReHomeBaseListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Only stores the views. ReHomeBaseListFragmentBindingImpl supplies them from mapped slots 1 and
   * 2 and passes 0 observed fields.
   */
  public ReHomeBaseListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static ReHomeBaseListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReHomeBaseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReHomeBaseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReHomeBaseListFragmentBinding>inflateInternal(inflater, R.layout.re_home_base_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReHomeBaseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return ViewDataBinding.<ReHomeBaseListFragmentBinding>inflateInternal(inflater, R.layout.re_home_base_list_fragment, null, false, component);
  }

  public static ReHomeBaseListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReHomeBaseListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReHomeBaseListFragmentBinding)bind(component, view, R.layout.re_home_base_list_fragment);
  }
}
