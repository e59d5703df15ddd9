/*
 * Declares the binding type for the ve_dialog_bind_operation_details layout, with a close image
 * view and a get-support text view as fields, plus one bindable click listener variable.
 * setListener is abstract, so the subclass decides how a new listener reaches the views, and
 * getListener returns the stored value. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to ViewDataBinding.inflateInternal with this layout id.
 * The bind overloads go through ViewDataBinding.bind.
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

public abstract class VeDialogBindOperationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvGetSupport;

  @Bindable
  public View.OnClickListener mListener;

  /**
   * Subclasses pass the two views they resolved, and the final fields keep them for the binding's
   * life.
   */
  public VeDialogBindOperationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, AppCompatTextView tvGetSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvGetSupport = tvGetSupport;
  }

  /**
   * Must store the listener in mListener and schedule a rebind, or the views never receive it.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Null until setListener is called, and null again if null is set.
    return mListener;
  }

  @NonNull
  public static VeDialogBindOperationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_dialog_bind_operation_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VeDialogBindOperationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so only root and attachToRoot vary between calls.
    return ViewDataBinding.<VeDialogBindOperationDetailsBinding>inflateInternal(inflater, R.layout.ve_dialog_bind_operation_details, root, attachToRoot, component);
  }

  @NonNull
  public static VeDialogBindOperationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_dialog_bind_operation_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VeDialogBindOperationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no layout params from a container.
    return ViewDataBinding.<VeDialogBindOperationDetailsBinding>inflateInternal(inflater, R.layout.ve_dialog_bind_operation_details, null, false, component);
  }

  public static VeDialogBindOperationDetailsBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VeDialogBindOperationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type using this layout's id.
    return (VeDialogBindOperationDetailsBinding)bind(component, view, R.layout.ve_dialog_bind_operation_details);
  }
}
