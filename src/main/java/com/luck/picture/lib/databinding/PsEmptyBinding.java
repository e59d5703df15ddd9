/*
 * Base binding for ps_empty, whose root FrameLayout is the container the external preview is
 * injected into.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the typed view reference; PsEmptyBindingImpl adds the dirty-flag handling and the
 * constructor that maps the views.
 */
public abstract class PsEmptyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout psFragmentContainer;

  /**
   * The local field count goes to ViewDataBinding, and the container is fixed once here.
   */
  protected PsEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout psFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.psFragmentContainer = psFragmentContainer;
  }

  @NonNull
  public static PsEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component and hands off to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PsEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ps_empty through data binding; attachToRoot decides whether the root is
    // added to root.
    return ViewDataBinding.<PsEmptyBinding>inflateInternal(inflater, com.luck.picture.lib.R.layout.ps_empty, root, attachToRoot, component);
  }

  @NonNull
  public static PsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PsEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<PsEmptyBinding>inflateInternal(inflater, com.luck.picture.lib.R.layout.ps_empty, null, false, component);
  }

  public static PsEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PsEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper's getDataBinder, so a view without the "layout/ps_empty_0" tag makes
    // it throw instead of returning a binding.
    return (PsEmptyBinding)bind(component, view, com.luck.picture.lib.R.layout.ps_empty);
  }
}
