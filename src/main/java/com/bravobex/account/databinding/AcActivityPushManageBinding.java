/*
 * Base type for the push-management screen binding. It exposes the root LinearLayout and the
 * RecyclerView that the screen fills, and declares no bindable variables. Static inflate and bind
 * methods create or attach an instance for layout ac_activity_push_manage.
 */
package com.bravobex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.account.R;

public abstract class AcActivityPushManageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityListLl;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * activityListLl is the layout's root view and recyclerView is its list. Both are supplied by
   * the subclass.
   */
  public AcActivityPushManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityListLl, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityListLl = activityListLl;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AcActivityPushManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified parent as root view.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static AcActivityPushManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<AcActivityPushManageBinding>inflateInternal(inflater, R.layout.ac_activity_push_manage, root, attachToRoot, component);
  }

  @NonNull
  public static AcActivityPushManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives no specified root view.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AcActivityPushManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<AcActivityPushManageBinding>inflateInternal(inflater, R.layout.ac_activity_push_manage, null, false, component);
  }

  public static AcActivityPushManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AcActivityPushManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ac_activity_push_manage layout for the cast to
    // hold.
    return (AcActivityPushManageBinding)bind(component, view, R.layout.ac_activity_push_manage);
  }
}
