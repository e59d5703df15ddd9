/*
 * Declares the view fields and the listener slot for layout ve_activity_car_list, plus static
 * inflate and bind factories that return this type. VeActivityCarListBindingImpl resolves the
 * views, passes them to the constructor and implements setListener. The factory overloads without
 * a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.vehicle.R;
import androidx.appcompat.widget.AppCompatTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract so that the subclass decides which view receives the listener and when.
 */
public abstract class VeActivityCarListBinding extends ViewDataBinding {
  /**
   * The view fields are final and non-null, set once in the constructor.
   */
  @NonNull
  public final Group groupBatchRealName;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCarList;

  /**
   * Holds the current listener, which getListener returns. VeActivityCarListBindingImpl assigns it
   * in setListener before marking it dirty.
   */
  @Bindable
  public View.OnClickListener mListener;

  @NonNull
  public final AppCompatTextView tvBatchRealName;

  /**
   * The parameter order groupBatchRealName, refreshLayout, rvCarList, tvBatchRealName matches
   * bindings slots 1 to 4 in VeActivityCarListBindingImpl. Reordering the parameters here requires
   * the same change there.
   */
  public VeActivityCarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupBatchRealName, SmartRefreshLayout refreshLayout, RecyclerView rvCarList, AppCompatTextView tvBatchRealName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupBatchRealName = groupBatchRealName;
    this.refreshLayout = refreshLayout;
    this.rvCarList = rvCarList;
    this.tvBatchRealName = tvBatchRealName;
  }

  /**
   * VeActivityCarListBindingImpl implements this by storing the listener and scheduling a rebind
   * that attaches it to tvBatchRealName.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns null until a listener is stored.
    return mListener;
  }

  @NonNull
  public static VeActivityCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_activity_car_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VeActivityCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ve_activity_car_list and returns the binding through inflateInternal's type
    // argument.
    return ViewDataBinding.<VeActivityCarListBinding>inflateInternal(inflater, R.layout.ve_activity_car_list, root, attachToRoot, component);
  }

  @NonNull
  public static VeActivityCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: null root, attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_activity_car_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VeActivityCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeActivityCarListBinding>inflateInternal(inflater, R.layout.ve_activity_car_list, null, false, component);
  }

  public static VeActivityCarListBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VeActivityCarListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from ve_activity_car_list; the result is cast to this type.
    return (VeActivityCarListBinding)bind(component, view, R.layout.ve_activity_car_list);
  }
}
