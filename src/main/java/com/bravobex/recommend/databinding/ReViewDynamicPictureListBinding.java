/*
 * Declares the view handles and the click-listener variable for the picture list layout, plus
 * static factories that inflate or bind that layout. Callers use inflate or bind, which route
 * through ViewDataBinding to a concrete subclass. That subclass fills every final view field
 * through the constructor and implements setListener, whose value getListener later returns. The
 * layout resource re_view_dynamic_picture_list is the one fixed input that every factory shares.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.utils.blankj.ClickUtils;
import com.bravobex.recommend.R;

public abstract class ReViewDynamicPictureListBinding extends ViewDataBinding {
  /**
   * Group handles: group1 to group4 and group9 are ConstraintLayout Group objects, while group5
   * and group6 are declared as ConstraintLayout containers. Code that works with them must use the
   * matching type.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final Group group4;

  @NonNull
  public final ConstraintLayout group5;

  @NonNull
  public final ConstraintLayout group6;

  @NonNull
  public final Group group9;

  /**
   * Thirty image views in all, from iv11 through iv99. The concrete subclass gives every one of
   * them the same click listener.
   */
  @NonNull
  public final AppCompatImageView iv11;

  @NonNull
  public final AppCompatImageView iv21;

  @NonNull
  public final AppCompatImageView iv22;

  @NonNull
  public final AppCompatImageView iv31;

  @NonNull
  public final AppCompatImageView iv32;

  @NonNull
  public final AppCompatImageView iv33;

  @NonNull
  public final AppCompatImageView iv41;

  @NonNull
  public final AppCompatImageView iv42;

  @NonNull
  public final AppCompatImageView iv43;

  @NonNull
  public final AppCompatImageView iv44;

  @NonNull
  public final AppCompatImageView iv51;

  @NonNull
  public final AppCompatImageView iv52;

  @NonNull
  public final AppCompatImageView iv53;

  @NonNull
  public final AppCompatImageView iv54;

  @NonNull
  public final AppCompatImageView iv55;

  @NonNull
  public final AppCompatImageView iv61;

  @NonNull
  public final AppCompatImageView iv62;

  @NonNull
  public final AppCompatImageView iv63;

  @NonNull
  public final AppCompatImageView iv64;

  @NonNull
  public final AppCompatImageView iv65;

  @NonNull
  public final AppCompatImageView iv66;

  @NonNull
  public final AppCompatImageView iv91;

  @NonNull
  public final AppCompatImageView iv92;

  @NonNull
  public final AppCompatImageView iv93;

  @NonNull
  public final AppCompatImageView iv94;

  @NonNull
  public final AppCompatImageView iv95;

  @NonNull
  public final AppCompatImageView iv96;

  @NonNull
  public final AppCompatImageView iv97;

  @NonNull
  public final AppCompatImageView iv98;

  @NonNull
  public final AppCompatImageView iv99;

  /**
   * Neither text view receives the click listener.
   */
  @NonNull
  public final TextView tv6Num;

  @NonNull
  public final TextView tv9Num;

  /**
   * Holds the last listener passed to setListener and stays null until one is set. It is marked
   * Bindable, so notifyPropertyChanged on it reaches observers.
   */
  @Bindable
  public ClickUtils.OnDebouncingClickListener mListener;

  /**
   * Stores the views exactly as passed, with no null checks, so the caller must supply every view
   * from the mapped layout. _localFieldCount tells the base class how many observable fields to
   * track.
   */
  public ReViewDynamicPictureListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group group1, Group group2, Group group3, Group group4,
      ConstraintLayout group5, ConstraintLayout group6, Group group9, AppCompatImageView iv11,
      AppCompatImageView iv21, AppCompatImageView iv22, AppCompatImageView iv31,
      AppCompatImageView iv32, AppCompatImageView iv33, AppCompatImageView iv41,
      AppCompatImageView iv42, AppCompatImageView iv43, AppCompatImageView iv44,
      AppCompatImageView iv51, AppCompatImageView iv52, AppCompatImageView iv53,
      AppCompatImageView iv54, AppCompatImageView iv55, AppCompatImageView iv61,
      AppCompatImageView iv62, AppCompatImageView iv63, AppCompatImageView iv64,
      AppCompatImageView iv65, AppCompatImageView iv66, AppCompatImageView iv91,
      AppCompatImageView iv92, AppCompatImageView iv93, AppCompatImageView iv94,
      AppCompatImageView iv95, AppCompatImageView iv96, AppCompatImageView iv97,
      AppCompatImageView iv98, AppCompatImageView iv99, TextView tv6Num, TextView tv9Num) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.group5 = group5;
    this.group6 = group6;
    this.group9 = group9;
    this.iv11 = iv11;
    this.iv21 = iv21;
    this.iv22 = iv22;
    this.iv31 = iv31;
    this.iv32 = iv32;
    this.iv33 = iv33;
    this.iv41 = iv41;
    this.iv42 = iv42;
    this.iv43 = iv43;
    this.iv44 = iv44;
    this.iv51 = iv51;
    this.iv52 = iv52;
    this.iv53 = iv53;
    this.iv54 = iv54;
    this.iv55 = iv55;
    this.iv61 = iv61;
    this.iv62 = iv62;
    this.iv63 = iv63;
    this.iv64 = iv64;
    this.iv65 = iv65;
    this.iv66 = iv66;
    this.iv91 = iv91;
    this.iv92 = iv92;
    this.iv93 = iv93;
    this.iv94 = iv94;
    this.iv95 = iv95;
    this.iv96 = iv96;
    this.iv97 = iv97;
    this.iv98 = iv98;
    this.iv99 = iv99;
    this.tv6Num = tv6Num;
    this.tv9Num = tv9Num;
  }

  /**
   * The subclass implements this: it stores the listener, marks it dirty and schedules a rebind
   * that assigns it to the image views.
   */
  public abstract void setListener(@Nullable ClickUtils.OnDebouncingClickListener listener);

  @Nullable
  public ClickUtils.OnDebouncingClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ReViewDynamicPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; when attachToRoot is true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ReViewDynamicPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding through ViewDataBinding. The component is typed
    // Object, so either a DataBindingComponent or null may be passed.
    return ViewDataBinding.<ReViewDynamicPictureListBinding>inflateInternal(inflater, R.layout.re_view_dynamic_picture_list, root, attachToRoot, component);
  }

  @NonNull
  public static ReViewDynamicPictureListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached and no parent layout params are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ReViewDynamicPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot to the shared inflater path.
    return ViewDataBinding.<ReViewDynamicPictureListBinding>inflateInternal(inflater, R.layout.re_view_dynamic_picture_list, null, false, component);
  }

  public static ReViewDynamicPictureListBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ReViewDynamicPictureListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view by layout id and casts it. The view must come from
    // re_view_dynamic_picture_list for the cast to hold.
    return (ReViewDynamicPictureListBinding)bind(component, view, R.layout.re_view_dynamic_picture_list);
  }
}
