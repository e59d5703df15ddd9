/*
 * Binding class for ac_push_large_manager_item: one push group row: title, sub title and a switch image. The inflate and bind forms all go
 * through ViewDataBinding with this one layout id; the concrete class fills the fields.
 */
package com.bravobex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.account.R;

/**
 * One push-group row: AcPushLargeManagerItemBindingImpl puts tvTitle in slot 1, tvSubTitle in slot
 * 2 and ivSwitch in slot 3, with the ConstraintLayout root in slot 0 of the four-slot array.
 */
public abstract class AcPushLargeManagerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Field-name order reverses the slots, so the subclass passes 3, 2, 1; tvSubTitle and tvTitle
   * share the TextView type, so exchanging them would compile and put each text in the other's
   * view.
   */
  public AcPushLargeManagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSwitch, TextView tvSubTitle, TextView tvTitle) {
    // _localFieldCount is 0, since nothing observable is bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSwitch = ivSwitch;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AcPushLargeManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcPushLargeManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row joins root only if root is non-null and attachToRoot is true; otherwise root lends
    // only its layout params.
    return ViewDataBinding.<AcPushLargeManagerItemBinding>inflateInternal(inflater, R.layout.ac_push_large_manager_item, root, attachToRoot, component);
  }

  @NonNull
  public static AcPushLargeManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcPushLargeManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the row is returned detached.
    return ViewDataBinding.<AcPushLargeManagerItemBinding>inflateInternal(inflater, R.layout.ac_push_large_manager_item, null, false, component);
  }

  public static AcPushLargeManagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcPushLargeManagerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from this layout and casts the result to this type.
    return (AcPushLargeManagerItemBinding)bind(component, view, R.layout.ac_push_large_manager_item);
  }
}
