/*
 * Gives typed access to the share-list layout: its root ConstraintLayout, a RecyclerView, a header
 * text view and a background view. It declares no bindable variables, so after inflate or bind it
 * is used only to reach these four views. The static overloads differ only in whether a parent and
 * a component are supplied. Those without a component use DataBindingUtil's default.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.vehicle.R;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class VeActivityShareListBinding extends ViewDataBinding {
  /**
   * The layout's root view, exposed as a public field; the subclass fills it from slot 0 of the
   * bindings array.
   */
  @NonNull
  public final ConstraintLayout shareListClRoot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvShareHeadVin;

  @NonNull
  public final View veShareBg;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged. The subclass passes 0, since nothing
   * is observed.
   */
  public VeActivityShareListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout shareListClRoot, RecyclerView rv, AppCompatTextView tvShareHeadVin, View veShareBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareListClRoot = shareListClRoot;
    this.rv = rv;
    this.tvShareHeadVin = tvShareHeadVin;
    this.veShareBg = veShareBg;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated view is added to root or
   * root only supplies layout params.
   */
  @NonNull
  public static VeActivityShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_activity_share_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VeActivityShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeActivityShareListBinding>inflateInternal(inflater, R.layout.ve_activity_share_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller places the returned root view.
   */
  @NonNull
  public static VeActivityShareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_activity_share_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VeActivityShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeActivityShareListBinding>inflateInternal(inflater, R.layout.ve_activity_share_list, null, false, component);
  }

  /**
   * The view must come from ve_activity_share_list, because the base bind result is cast to this
   * type.
   */
  public static VeActivityShareListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VeActivityShareListBinding bind(@NonNull View view, @Nullable Object component) {
    return (VeActivityShareListBinding)bind(component, view, R.layout.ve_activity_share_list);
  }
}
