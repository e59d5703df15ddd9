/*
 * Binds re_binder_quick_entry_grid, the quick entry grid: one row of one to four entries, each an included grid item.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;

/**
 * Declares the grid's views as final fields: clRoot and four grid containers clGrid1 to clGrid4,
 * plus ten included item bindings in which the number after layout is the grid and the number
 * after Item is the zero-based position in it.
 */
public abstract class ReBinderQuickEntryGridBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGrid1;

  @NonNull
  public final ConstraintLayout clGrid2;

  @NonNull
  public final ConstraintLayout clGrid3;

  @NonNull
  public final ConstraintLayout clGrid4;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * The only item of grid 1.
   */
  @NonNull
  public final ReBinderQuickEntryGridItemBinding layout1Item0;

  /**
   * First of the two items in grid 2; layout2Item1 is the second.
   */
  @NonNull
  public final ReBinderQuickEntryGridItemBinding layout2Item0;

  @NonNull
  public final ReBinderQuickEntryGridItemBinding layout2Item1;

  /**
   * First of the three items in grid 3, followed by layout3Item1 and layout3Item2.
   */
  @NonNull
  public final ReBinderQuickEntryGridItemBinding layout3Item0;

  @NonNull
  public final ReBinderQuickEntryGridItemBinding layout3Item1;

  @NonNull
  public final ReBinderQuickEntryGridItemBinding layout3Item2;

  /**
   * First of the four items in grid 4, followed by layout4Item1 to layout4Item3.
   */
  @NonNull
  public final ReBinderQuickEntryGridItemBinding layout4Item0;

  @NonNull
  public final ReBinderQuickEntryGridItemBinding layout4Item1;

  @NonNull
  public final ReBinderQuickEntryGridItemBinding layout4Item2;

  @NonNull
  public final ReBinderQuickEntryGridItemBinding layout4Item3;

  /**
   * Takes every view and child binding already resolved by the subclass, while _localFieldCount
   * sets how many observable fields the base class tracks.
   */
  protected ReBinderQuickEntryGridBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clGrid1, ConstraintLayout clGrid2, ConstraintLayout clGrid3, ConstraintLayout clGrid4, ConstraintLayout clRoot, ReBinderQuickEntryGridItemBinding layout1Item0, ReBinderQuickEntryGridItemBinding layout2Item0, ReBinderQuickEntryGridItemBinding layout2Item1, ReBinderQuickEntryGridItemBinding layout3Item0, ReBinderQuickEntryGridItemBinding layout3Item1, ReBinderQuickEntryGridItemBinding layout3Item2, ReBinderQuickEntryGridItemBinding layout4Item0, ReBinderQuickEntryGridItemBinding layout4Item1, ReBinderQuickEntryGridItemBinding layout4Item2, ReBinderQuickEntryGridItemBinding layout4Item3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGrid1 = clGrid1;
    this.clGrid2 = clGrid2;
    this.clGrid3 = clGrid3;
    this.clGrid4 = clGrid4;
    this.clRoot = clRoot;
    this.layout1Item0 = layout1Item0;
    this.layout2Item0 = layout2Item0;
    this.layout2Item1 = layout2Item1;
    this.layout3Item0 = layout3Item0;
    this.layout3Item1 = layout3Item1;
    this.layout3Item2 = layout3Item2;
    this.layout4Item0 = layout4Item0;
    this.layout4Item1 = layout4Item1;
    this.layout4Item2 = layout4Item2;
    this.layout4Item3 = layout4Item3;
  }

  @NonNull
  public static ReBinderQuickEntryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, and the returned binding's root is attached to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReBinderQuickEntryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates re_binder_quick_entry_grid through the binding library, which builds the binding
    // for the inflated root.
    return ViewDataBinding.<ReBinderQuickEntryGridBinding>inflateInternal(inflater, R.layout.re_binder_quick_entry_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ReBinderQuickEntryGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent to take layout parameters from, so the result is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReBinderQuickEntryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root stays unattached.
    return ViewDataBinding.<ReBinderQuickEntryGridBinding>inflateInternal(inflater, R.layout.re_binder_quick_entry_grid, null, false, component);
  }

  public static ReBinderQuickEntryGridBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReBinderQuickEntryGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by layout id, so the view passed in must be the root of re_binder_quick_entry_grid for
    // the cast to fit.
    return (ReBinderQuickEntryGridBinding)bind(component, view, R.layout.re_binder_quick_entry_grid);
  }
}
