/*
 * Gives typed access to the image and title views of one re_binder_quick_entry_linear_item layout,
 * which looks like a single row or cell in the quick entry list. Callers obtain an instance either
 * by inflating the layout or by binding a view that already holds it. The overloads without a
 * component use DataBindingUtil's default component. Every route passes the
 * re_binder_quick_entry_linear_item layout id to ViewDataBinding, and the two view references are
 * fixed at construction.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;

public abstract class ReBinderQuickEntryLinearItemBinding extends ViewDataBinding {
  /**
   * Image view of the entry, assigned once and never replaced, so a holder can keep this binding
   * and set a new image on each reuse.
   */
  @NonNull
  public final ImageView ivImg;

  /**
   * Title text of the entry. It is final and non-null, so an adapter can write to it without null
   * checks.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments come from the mapped view tree in a fixed order, ivImg then tvTitle.
   * Swapping them would put the wrong view behind each field.
   */
  public ReBinderQuickEntryLinearItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReBinderQuickEntryLinearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReBinderQuickEntryLinearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent, which is usually the RecyclerView when creating a holder,
    // and normally false for attachToRoot so the list attaches the row.
    return ViewDataBinding.<ReBinderQuickEntryLinearItemBinding>inflateInternal(inflater, R.layout.re_binder_quick_entry_linear_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReBinderQuickEntryLinearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReBinderQuickEntryLinearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent, so the row's root layout params from XML are not resolved against any
    // container.
    return ViewDataBinding.<ReBinderQuickEntryLinearItemBinding>inflateInternal(inflater, R.layout.re_binder_quick_entry_linear_item, null, false, component);
  }

  public static ReBinderQuickEntryLinearItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReBinderQuickEntryLinearItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding registered for the view's layout. The cast only holds for
    // views inflated from re_binder_quick_entry_linear_item.
    return (ReBinderQuickEntryLinearItemBinding)bind(component, view, R.layout.re_binder_quick_entry_linear_item);
  }
}
