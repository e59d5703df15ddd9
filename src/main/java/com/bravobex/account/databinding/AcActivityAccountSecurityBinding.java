/*
 * Binding class for ac_activity_account_security: the account security screen: one list of security and linked-account rows. The inflate and bind forms all go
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.account.R;

/**
 * Concrete subclasses set listView and handle rebinding; code that uses the screen holds only this
 * abstract type.
 */
public abstract class AcActivityAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  /**
   * The RecyclerView comes in ready-made from the caller; this class does no view lookup of its
   * own and only stores it.
   */
  public AcActivityAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static AcActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form always uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate form ends here, with ac_activity_account_security as the one layout id.
    return ViewDataBinding.<AcActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.ac_activity_account_security, root, attachToRoot, component);
  }

  @NonNull
  public static AcActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives no parent, so the result comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must attach the returned root itself.
    return ViewDataBinding.<AcActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.ac_activity_account_security, null, false, component);
  }

  public static AcActivityAccountSecurityBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcActivityAccountSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view's layout maps to this binding class.
    return (AcActivityAccountSecurityBinding)bind(component, view, R.layout.ac_activity_account_security);
  }
}
