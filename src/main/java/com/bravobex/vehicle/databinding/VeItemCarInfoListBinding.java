/*
 * Gives typed access to four views of the ve_item_car_info_list row: a shadowed background
 * container, an arrow icon and two text views. Callers get an instance in one of two ways. The
 * inflate overloads create the view tree and its binding together, while bind wraps a tree that
 * already exists. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated forms that take one. All fields are final and set once in the constructor, so the
 * views a binding holds never change during its life.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;
import com.bravobex.base.ui.widget.ShadowConstraintLayout;

public abstract class VeItemCarInfoListBinding extends ViewDataBinding {
  @NonNull
  public final ShadowConstraintLayout clVeBg;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass passes views taken from its mapped array, and each must match its field type.
   * _localFieldCount is the number of observable fields the base class will track.
   */
  public VeItemCarInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowConstraintLayout clVeBg, AppCompatImageView ivArrow, AppCompatTextView tvName, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVeBg = clVeBg;
    this.ivArrow = ivArrow;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VeItemCarInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default DataBindingComponent, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_item_car_info_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VeItemCarInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. If it is false, root only
    // shapes the layout parameters.
    return ViewDataBinding.<VeItemCarInfoListBinding>inflateInternal(inflater, R.layout.ve_item_car_info_list, root, attachToRoot, component);
  }

  @NonNull
  public static VeItemCarInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and reaches the overload without a parent below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_item_car_info_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VeItemCarInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and no
    // parent-derived layout parameters.
    return ViewDataBinding.<VeItemCarInfoListBinding>inflateInternal(inflater, R.layout.ve_item_car_info_list, null, false, component);
  }

  public static VeItemCarInfoListBinding bind(@NonNull View view) {
    // Same as the deprecated form, with the default component supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VeItemCarInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a ve_item_car_info_list tree. The cast narrows the
    // general binding that the base class returns for that layout id.
    return (VeItemCarInfoListBinding)bind(component, view, R.layout.ve_item_car_info_list);
  }
}
