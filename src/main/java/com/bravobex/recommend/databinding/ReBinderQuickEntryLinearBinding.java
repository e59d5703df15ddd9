/*
 * Gives typed access to the RecyclerView in the re_binder_quick_entry_linear layout and offers two
 * ways to get it. The inflate overloads build the layout and return its binding, and bind wraps a
 * view that already holds that layout. Overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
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

public abstract class ReBinderQuickEntryLinearBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped view tree, so callers can set the adapter and
   * layout manager here instead of calling findViewById.
   */
  @NonNull
  public final RecyclerView rv;

  public ReBinderQuickEntryLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static ReBinderQuickEntryLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attachToRoot flag goes through unchanged, so with a parent and false the parent only
    // supplies layout params and the caller still adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReBinderQuickEntryLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReBinderQuickEntryLinearBinding>inflateInternal(inflater, R.layout.re_binder_quick_entry_linear, root, attachToRoot, component);
  }

  @NonNull
  public static ReBinderQuickEntryLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReBinderQuickEntryLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is created detached and gets no parent layout params, so the caller
    // must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ReBinderQuickEntryLinearBinding>inflateInternal(inflater, R.layout.re_binder_quick_entry_linear, null, false, component);
  }

  public static ReBinderQuickEntryLinearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReBinderQuickEntryLinearBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from re_binder_quick_entry_linear, because bind
    // looks the binding up by that layout id.
    return (ReBinderQuickEntryLinearBinding)bind(component, view, R.layout.re_binder_quick_entry_linear);
  }
}
