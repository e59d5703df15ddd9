/*
 * Gives typed access to four text views in the ve_view_operation_detils_card layout and declares
 * no variables. The inflate overloads without a component, and bind(View), pass DataBindingUtil's
 * default component to the deprecated forms. Those forms hand the layout id to ViewDataBinding,
 * which builds the concrete subclass. That subclass looks up the views and stores them in the four
 * final fields.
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

public abstract class VeViewOperationDetilsCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView text4;

  /**
   * Stores the views looked up by the subclass; none may be null, so each id must exist in the
   * layout.
   */
  public VeViewOperationDetilsCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView text1, AppCompatTextView text2,
      AppCompatTextView text3, AppCompatTextView text4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @NonNull
  public static VeViewOperationDetilsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root, so root must be non-null in that
    // case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewOperationDetilsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed on as an Object; null is accepted.
    return ViewDataBinding.<VeViewOperationDetilsCardBinding>inflateInternal(inflater, R.layout.ve_view_operation_detils_card, root, attachToRoot, component);
  }

  @NonNull
  public static VeViewOperationDetilsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewOperationDetilsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller has to add the root view to a container.
    return ViewDataBinding.<VeViewOperationDetilsCardBinding>inflateInternal(inflater, R.layout.ve_view_operation_detils_card, null, false, component);
  }

  public static VeViewOperationDetilsCardBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeViewOperationDetilsCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast works only when the binding built for this layout id is of this type.
    return (VeViewOperationDetilsCardBinding)bind(component, view, R.layout.ve_view_operation_detils_card);
  }
}
