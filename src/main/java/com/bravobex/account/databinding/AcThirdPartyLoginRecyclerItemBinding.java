/*
 * Binding class for ac_third_party_login_recycler_item: one linked-account row: icon, label and bound state. The inflate and bind forms all go
 * through ViewDataBinding with this one layout id; the concrete class fills the fields.
 */
package com.bravobex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.account.R;

/**
 * Exposes the icon, label and state views of one row as final fields set once in the constructor,
 * so a binding keeps the same three views for its whole life. The inflate and bind forms without a
 * component add DataBindingUtil's default component and forward to the forms that take one, which
 * are marked deprecated and resolve the row layout. A caller that already holds an inflated row
 * view uses bind instead of inflating a second copy.
 */
public abstract class AcThirdPartyLoginRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvState;

  /**
   * Receives views that the concrete class has already located; that class passes 0 for
   * _localFieldCount, because the row observes no fields.
   */
  public AcThirdPartyLoginRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvLabel, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
    this.tvState = tvState;
  }

  @NonNull
  public static AcThirdPartyLoginRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater; for a RecyclerView row pass false, because the
    // RecyclerView adds the item view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcThirdPartyLoginRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcThirdPartyLoginRecyclerItemBinding>inflateInternal(inflater, R.layout.ac_third_party_login_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static AcThirdPartyLoginRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcThirdPartyLoginRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout params declared on the row's root view are dropped
    // and the caller has to place the view.
    return ViewDataBinding.<AcThirdPartyLoginRecyclerItemBinding>inflateInternal(inflater, R.layout.ac_third_party_login_recycler_item, null, false, component);
  }

  public static AcThirdPartyLoginRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcThirdPartyLoginRecyclerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated ac_third_party_login_recycler_item; the binding
    // returned is cast to this type.
    return (AcThirdPartyLoginRecyclerItemBinding)bind(component, view, R.layout.ac_third_party_login_recycler_item);
  }
}
