/*
 * Wraps the ac_binder_item_mine_btn layout, whose only exposed view is the TextView tvTitle. Each
 * inflate overload and bind call resolves to ViewDataBinding with that layout id. The
 * default-component overloads simply forward with DataBindingUtil.getDefaultComponent(). Any call
 * therefore yields an instance whose tvTitle refers to a view inside the returned root.
 */
package com.bravobex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.account.R;

public abstract class AcBinderItemMineBtnBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass passes the tvTitle view it located; the field is stored once and never reassigned.
   */
  public AcBinderItemMineBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AcBinderItemMineBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called earlier.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcBinderItemMineBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AcBinderItemMineBtnBinding)ViewDataBinding.<AcBinderItemMineBtnBinding>inflateInternal(inflater, R.layout.ac_binder_item_mine_btn, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcBinderItemMineBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcBinderItemMineBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the root comes back detached, and the caller attaches it.
    return (AcBinderItemMineBtnBinding)ViewDataBinding.<AcBinderItemMineBtnBinding>inflateInternal(inflater, R.layout.ac_binder_item_mine_btn, null, false, bindingComponent);
  }

  public static AcBinderItemMineBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcBinderItemMineBtnBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated ac_binder_item_mine_btn tree.
    return (AcBinderItemMineBtnBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.ac_binder_item_mine_btn);
  }
}
