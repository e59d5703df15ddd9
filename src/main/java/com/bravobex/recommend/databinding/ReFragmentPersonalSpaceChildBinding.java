/*
 * Binds re_fragment_personal_space_child, a child page of the personal space.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;

/**
 * Declares no view fields, so bindings for this layout expose only the root and the inflate and
 * bind helpers.
 */
public abstract class ReFragmentPersonalSpaceChildBinding extends ViewDataBinding {
  /**
   * With no id'd views, subclasses pass just the component, root view and local field count.
   */
  protected ReFragmentPersonalSpaceChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReFragmentPersonalSpaceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReFragmentPersonalSpaceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ReFragmentPersonalSpaceChildBinding>inflateInternal(inflater, R.layout.re_fragment_personal_space_child, root, attachToRoot, component);
  }

  @NonNull
  public static ReFragmentPersonalSpaceChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReFragmentPersonalSpaceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back unattached and its
    // layout parameters are not resolved against any parent.
    return ViewDataBinding.<ReFragmentPersonalSpaceChildBinding>inflateInternal(inflater, R.layout.re_fragment_personal_space_child, null, false, component);
  }

  public static ReFragmentPersonalSpaceChildBinding bind(@NonNull View view) {
    // Meant for a view already inflated from re_fragment_personal_space_child; the default
    // component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReFragmentPersonalSpaceChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the layout id is cast to this type, so a binding of another type
    // throws ClassCastException.
    return (ReFragmentPersonalSpaceChildBinding)bind(component, view, R.layout.re_fragment_personal_space_child);
  }
}
