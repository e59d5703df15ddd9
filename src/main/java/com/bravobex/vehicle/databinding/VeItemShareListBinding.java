/*
 * Gives typed access to the title, time, edit and withdraw views of a row of the vehicle sharing
 * list (ve_item_share_list), and the static ways to get a binding for that layout.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeItemShareListBinding extends ViewDataBinding {
  @NonNull
  public final TextView veItemEditTv;

  @NonNull
  public final TextView veItemTitleTv;

  @NonNull
  public final TextView veItemUnshareTv;

  @NonNull
  public final TextView veShareItemTime;

  public VeItemShareListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView veItemEditTv, TextView veItemTitleTv, TextView veItemUnshareTv,
      TextView veShareItemTime) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.veItemEditTv = veItemEditTv;
    this.veItemTitleTv = veItemTitleTv;
    this.veItemUnshareTv = veItemUnshareTv;
    this.veShareItemTime = veShareItemTime;
  }

  @NonNull
  public static VeItemShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeItemShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<VeItemShareListBinding>inflateInternal(inflater, R.layout.ve_item_share_list, root, attachToRoot, component);
  }

  @NonNull
  public static VeItemShareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeItemShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<VeItemShareListBinding>inflateInternal(inflater, R.layout.ve_item_share_list, null, false, component);
  }

  public static VeItemShareListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeItemShareListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a ve_item_share_list hierarchy; the cast narrows the base
    // binding returned for that layout id.
    return (VeItemShareListBinding)bind(component, view, R.layout.ve_item_share_list);
  }
}
