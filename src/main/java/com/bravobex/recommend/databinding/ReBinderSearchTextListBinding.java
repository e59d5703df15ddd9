/*
 * Gives typed access to the single RecyclerView of the re_binder_search_text_list layout. An
 * instance is created either by inflating the layout or by binding a view already inflated from
 * it. Each overload without a component argument supplies DataBindingUtil's default component and
 * delegates to the overload with one. Both routes call into ViewDataBinding with the
 * re_binder_search_text_list layout id.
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

public abstract class ReBinderSearchTextListBinding extends ViewDataBinding {
  /**
   * The list that shows search text entries. It is set in the constructor and never reassigned, so
   * it is safe to hold for the binding's lifetime.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * A subclass supplies the RecyclerView from its mapped view tree, together with a local field
   * count of 0.
   */
  public ReBinderSearchTextListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static ReBinderSearchTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReBinderSearchTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and flag are passed straight through, so attaching is decided by the caller's
    // attachToRoot value.
    return ViewDataBinding.<ReBinderSearchTextListBinding>inflateInternal(inflater, R.layout.re_binder_search_text_list, root, attachToRoot, component);
  }

  @NonNull
  public static ReBinderSearchTextListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReBinderSearchTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here the parent is null and attaching is off, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<ReBinderSearchTextListBinding>inflateInternal(inflater, R.layout.re_binder_search_text_list, null, false, component);
  }

  public static ReBinderSearchTextListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReBinderSearchTextListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Bind only succeeds for a view inflated from re_binder_search_text_list; with any other
    // layout the cast to this type can fail.
    return (ReBinderSearchTextListBinding)bind(component, view, R.layout.re_binder_search_text_list);
  }
}
