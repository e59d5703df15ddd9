/*
 * Binds re_binder_column_group, a group of special columns: the grid of column cards.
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

/**
 * Binding type for re_binder_column_group. It exposes the RecyclerView that callers fill with
 * column cards.
 */
public abstract class ReBinderColumnGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * Receives the RecyclerView that the subclass took from slot 1.
   */
  protected ReBinderColumnGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static ReBinderColumnGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless set for the whole
    // app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReBinderColumnGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates re_binder_column_group under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ReBinderColumnGroupBinding>inflateInternal(inflater, R.layout.re_binder_column_group, root, attachToRoot, component);
  }

  @NonNull
  public static ReBinderColumnGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflate using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReBinderColumnGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root still has to be added by the caller.
    return ViewDataBinding.<ReBinderColumnGroupBinding>inflateInternal(inflater, R.layout.re_binder_column_group, null, false, component);
  }

  public static ReBinderColumnGroupBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReBinderColumnGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by the re_binder_column_group layout id and cast, so view must be that
    // layout's root.
    return (ReBinderColumnGroupBinding)bind(component, view, R.layout.re_binder_column_group);
  }
}
