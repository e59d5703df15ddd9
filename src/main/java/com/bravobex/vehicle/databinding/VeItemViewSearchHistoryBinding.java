/*
 * Holds typed references to the views of the ve_item_view_search_history layout and provides
 * static factories that produce a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Each bind overload ends in
 * ViewDataBinding.bind on a view that was already inflated. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent(). The subclass locates the views and passes them to the
 * constructor, so each field is assigned once.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * Left abstract: the dirty-flag and rebind methods are supplied by
 * VeItemViewSearchHistoryBindingImpl.
 */
public abstract class VeItemViewSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clDelete;

  /**
   * Declared as the swipe library's SwipeMenuLayout, so the subclass's cast fails with
   * ClassCastException if the layout uses another class for this view.
   */
  @NonNull
  public final SwipeMenuLayout swiperMenu;

  @NonNull
  public final AppCompatTextView tvHistoryTitle;

  @NonNull
  public final View viewDivider;

  public VeItemViewSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clDelete, SwipeMenuLayout swiperMenu, AppCompatTextView tvHistoryTitle, View viewDivider) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clDelete = clDelete;
    this.swiperMenu = swiperMenu;
    this.tvHistoryTitle = tvHistoryTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static VeItemViewSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies the LayoutParams for the inflated view without
    // adding it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_item_view_search_history, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VeItemViewSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeItemViewSearchHistoryBinding>inflateInternal(inflater, R.layout.ve_item_view_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static VeItemViewSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the XML root are not turned into LayoutParams
    // until the caller adds the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_item_view_search_history, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VeItemViewSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeItemViewSearchHistoryBinding>inflateInternal(inflater, R.layout.ve_item_view_search_history, null, false, component);
  }

  public static VeItemViewSearchHistoryBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one; the view must be the root of this layout as
    // produced by data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VeItemViewSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the downcast.
    return (VeItemViewSearchHistoryBinding)bind(component, view, R.layout.ve_item_view_search_history);
  }
}
