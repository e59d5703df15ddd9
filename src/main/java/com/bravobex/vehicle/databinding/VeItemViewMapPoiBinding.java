/*
 * Gives typed access to seven views of the ve_item_view_map_poi row. They are two ConstraintLayout
 * areas for content and delete, a distance icon, a SwipeMenuLayout and three text views for title,
 * content and distance. Callers get an instance by inflating the layout or by binding a view tree
 * that already exists. The overloads without a component forward DataBindingUtil's default one to
 * the deprecated forms. All fields are final and set once in the constructor, so each binding
 * keeps the same views for its whole life.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public abstract class VeItemViewMapPoiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final AppCompatImageView ivDistance;

  /**
   * The swipe container from the swipemenulib library, which holds the sliding delete area.
   */
  @NonNull
  public final SwipeMenuLayout swiperMenu;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The views arrive in alphabetical field order from the subclass, and each must match its
   * declared type. _localFieldCount is the number of observable fields the base class tracks.
   */
  public VeItemViewMapPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clDelete, AppCompatImageView ivDistance, SwipeMenuLayout swiperMenu, AppCompatTextView tvContent, AppCompatTextView tvDistance, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clDelete = clDelete;
    this.ivDistance = ivDistance;
    this.swiperMenu = swiperMenu;
    this.tvContent = tvContent;
    this.tvDistance = tvDistance;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VeItemViewMapPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_item_view_map_poi, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VeItemViewMapPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new tree is added to root. If it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<VeItemViewMapPoiBinding>inflateInternal(inflater, R.layout.ve_item_view_map_poi, root, attachToRoot, component);
  }

  @NonNull
  public static VeItemViewMapPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component for the overload without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_item_view_map_poi, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VeItemViewMapPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the returned root view is detached and has no parent-derived
    // layout parameters.
    return ViewDataBinding.<VeItemViewMapPoiBinding>inflateInternal(inflater, R.layout.ve_item_view_map_poi, null, false, component);
  }

  public static VeItemViewMapPoiBinding bind(@NonNull View view) {
    // Same as the deprecated overload, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VeItemViewMapPoiBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a ve_item_view_map_poi tree. The cast narrows the general binding
    // returned for that layout id.
    return (VeItemViewMapPoiBinding)bind(component, view, R.layout.ve_item_view_map_poi);
  }
}
