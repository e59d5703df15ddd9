/*
 * Binding class for ac_account_mine_head: the account tab's head block; no code reads a view of it, so it exposes only its root. The inflate and bind forms all go
 * through ViewDataBinding with this one layout id; the concrete class fills the fields.
 */
package com.bravobex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.account.R;

public abstract class AcAccountMineHeadBinding extends ViewDataBinding {
  public AcAccountMineHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AcAccountMineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAccountMineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcAccountMineHeadBinding>inflateInternal(inflater, R.layout.ac_account_mine_head, root, attachToRoot, component);
  }

  @NonNull
  public static AcAccountMineHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAccountMineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcAccountMineHeadBinding>inflateInternal(inflater, R.layout.ac_account_mine_head, null, false, component);
  }

  public static AcAccountMineHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAccountMineHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcAccountMineHeadBinding)bind(component, view, R.layout.ac_account_mine_head);
  }
}
