/*
 * Holds typed references to three text views of the
 * R.layout.ve_remote_control_record_list_item_layout layout, all AppCompatTextView. Static inflate
 * and bind entry points produce or wrap a holder. Each inflate overload ends in the base
 * inflateInternal with this layout id, and the overloads without a component use DataBindingUtil's
 * default component. The bind overloads attach to an existing view tree instead of inflating one.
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

import com.bravobex.vehicle.R;

public abstract class VeRemoteControlRecordListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtState;

  @NonNull
  public final AppCompatTextView txtSub;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * The three text views are final and non-null, so a subclass must resolve each one before
   * calling this; _localFieldCount goes to the base class as is.
   */
  public VeRemoteControlRecordListItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView txtState, AppCompatTextView txtSub,
      AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtState = txtState;
    this.txtSub = txtSub;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static VeRemoteControlRecordListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the item root is created detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeRemoteControlRecordListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root null and attachToRoot false always give a detached view, whatever component is
    // supplied.
    return ViewDataBinding.<VeRemoteControlRecordListItemLayoutBinding>inflateInternal(inflater, R.layout.ve_remote_control_record_list_item_layout, null, false, component);
  }

  @NonNull
  public static VeRemoteControlRecordListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes a parent and an attach choice, so the root can get the parent's layout parameters, and
    // fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeRemoteControlRecordListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only shapes the layout parameters of the inflated view and
    // is not changed.
    return ViewDataBinding.<VeRemoteControlRecordListItemLayoutBinding>inflateInternal(inflater, R.layout.ve_remote_control_record_list_item_layout, root, attachToRoot, component);
  }

  public static VeRemoteControlRecordListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeRemoteControlRecordListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result to this type, which matches when the view is the root of this layout.
    return (VeRemoteControlRecordListItemLayoutBinding)bind(component, view, R.layout.ve_remote_control_record_list_item_layout);
  }
}
