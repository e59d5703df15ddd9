/*
 * Gives typed access to the search field and address list of the re_activity_current_position
 * layout. Its static inflate overloads all reach inflateInternal with that layout id, and its bind
 * overloads cast the result of ViewDataBinding.bind. The concrete subclass finds both views and
 * passes them to the constructor, which stores them in final fields.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.recommend.R;

public abstract class ReActivityCurrentPositionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvAddress;

  /**
   * etSearch must come before rvAddress, to match the order in which the subclass supplies its
   * slots.
   */
  public ReActivityCurrentPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, RecyclerView rvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvAddress = rvAddress;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root, which may be
   * null, only affects the layout parameters.
   */
  @NonNull
  public static ReActivityCurrentPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReActivityCurrentPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReActivityCurrentPositionBinding>inflateInternal(inflater, R.layout.re_activity_current_position, root, attachToRoot, component);
  }

  @NonNull
  public static ReActivityCurrentPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReActivityCurrentPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReActivityCurrentPositionBinding>inflateInternal(inflater, R.layout.re_activity_current_position, null, false, component);
  }

  /**
   * view should be the root of an inflated re_activity_current_position layout, and the result is
   * cast to this type.
   */
  public static ReActivityCurrentPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReActivityCurrentPositionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReActivityCurrentPositionBinding)bind(component, view, R.layout.re_activity_current_position);
  }
}
