/*
 * Gives typed access to the views of base_bottom_selector_list_impl: a title text, two divider
 * views, a RecyclerView for the entries and a cancel text. Callers either inflate the layout
 * through the static factories or wrap an existing root through bind. Both routes go through
 * ViewDataBinding with the same layout id and return this type.
 */
package com.bravobex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.base.R;

public abstract class BaseBottomSelectorListImplBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vvDivider;

  /**
   * Stores the five views exactly as the subclass passes them. The root LinearLayout is not among
   * them, so callers reach it through getRoot.
   */
  public BaseBottomSelectorListImplBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, View titleDivider, TextView tvCancel,
      TextView tvTitle, View vvDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleDivider = titleDivider;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.vvDivider = vvDivider;
  }

  @NonNull
  public static BaseBottomSelectorListImplBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, which may be null, to the deprecated overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseBottomSelectorListImplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view's layout_ attributes are not applied. Use the ViewGroup
    // overload when they matter.
    return ViewDataBinding.<BaseBottomSelectorListImplBinding>inflateInternal(inflater, R.layout.base_bottom_selector_list_impl, null, false, component);
  }

  @NonNull
  public static BaseBottomSelectorListImplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseBottomSelectorListImplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the new tree to root as well as using root
    // for its layout params.
    return ViewDataBinding.<BaseBottomSelectorListImplBinding>inflateInternal(inflater, R.layout.base_bottom_selector_list_impl, root, attachToRoot, component);
  }

  public static BaseBottomSelectorListImplBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseBottomSelectorListImplBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the base_bottom_selector_list_impl layout id, so the view must be
    // that layout's root.
    return (BaseBottomSelectorListImplBinding)bind(component, view, R.layout.base_bottom_selector_list_impl);
  }
}
