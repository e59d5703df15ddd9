/*
 * Gives typed handles to the share-car dialog layout: two image views, four text views and one
 * click-listener variable. Callers build it with inflate, which inflates ve_dialog_share_car, or
 * with bind, which wraps a view already inflated from it. Both routes rely on the data binding
 * library to create the concrete subclass. That subclass installs the listener on the close image
 * and the confirm text during its binding pass, after setListener has marked the value changed.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeDialogShareCarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCar;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValidityPeriod;

  @NonNull
  public final AppCompatTextView tvVin;

  /**
   * The one listener for this layout. The concrete class puts it on both ivClose and tvConfirm. A
   * direct write skips the dirty mask, so use setListener to have the change applied.
   */
  @Bindable
  public View.OnClickListener mListener;

  public VeDialogShareCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCar, AppCompatImageView ivClose, AppCompatTextView tvConfirm, AppCompatTextView tvTitle, AppCompatTextView tvValidityPeriod, AppCompatTextView tvVin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCar = ivCar;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvValidityPeriod = tvValidityPeriod;
    this.tvVin = tvVin;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind. The views receive it on
   * the next binding pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the stored field, which may differ from the handler on the views until the next
    // binding pass has run.
    return mListener;
  }

  @NonNull
  public static VeDialogShareCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_dialog_share_car, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VeDialogShareCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout root becomes a child of root.
    return ViewDataBinding.<VeDialogShareCarBinding>inflateInternal(inflater, R.layout.ve_dialog_share_car, root, attachToRoot, component);
  }

  @NonNull
  public static VeDialogShareCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and its root layout_ attributes are not
    // resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_dialog_share_car, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VeDialogShareCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeDialogShareCarBinding>inflateInternal(inflater, R.layout.ve_dialog_share_car, null, false, component);
  }

  public static VeDialogShareCarBinding bind(@NonNull View view) {
    // The view must be the root of an inflated ve_dialog_share_car layout, or the cast below will
    // not match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VeDialogShareCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (VeDialogShareCarBinding)bind(component, view, R.layout.ve_dialog_share_car);
  }
}
