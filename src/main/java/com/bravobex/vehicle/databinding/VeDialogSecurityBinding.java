/*
 * Holds typed references to the views of the ve_dialog_security layout: a VeSecurityEditText,
 * three text views, two ConstraintLayouts and an included title binding. It also provides
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.ve_dialog_security, and these return the concrete subclass that fills the fields. One
 * click listener is stored here, and that subclass pushes it to the views on its next binding
 * pass.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.VeSecurityEditText;

/**
 * Every view field is final and non-null, assigned once in the constructor from views the subclass
 * has already located.
 */
public abstract class VeDialogSecurityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btOpContainer;

  @NonNull
  public final VeSecurityEditText spetV1;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final AppCompatTextView tvForgetPin;

  @NonNull
  public final AppCompatTextView tvOtherVerification;

  @NonNull
  public final AppCompatTextView tvVirtualInputPinHint;

  /**
   * The included title is exposed as its own binding rather than as a view, so its content is
   * driven through that binding's setters.
   */
  @NonNull
  public final VeIncludeDialogTitleBinding veIncludeDialogTitle;

  /**
   * Holds the last value given to setListener. The views only read it on the next binding pass, so
   * assigning this field directly changes nothing on screen.
   */
  @Bindable
  public View.OnClickListener mListener;

  public VeDialogSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btOpContainer, VeSecurityEditText spetV1, ConstraintLayout topView,
      AppCompatTextView tvForgetPin, AppCompatTextView tvOtherVerification,
      AppCompatTextView tvVirtualInputPinHint, VeIncludeDialogTitleBinding veIncludeDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOpContainer = btOpContainer;
    this.spetV1 = spetV1;
    this.topView = topView;
    this.tvForgetPin = tvForgetPin;
    this.tvOtherVerification = tvOtherVerification;
    this.tvVirtualInputPinHint = tvVirtualInputPinHint;
    this.veIncludeDialogTitle = veIncludeDialogTitle;
  }

  /**
   * The concrete subclass implements this: it stores the value, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component, as all the non-deprecated factories do.
   */
  @NonNull
  public static VeDialogSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeDialogSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeDialogSecurityBinding>inflateInternal(inflater, R.layout.ve_dialog_security, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is never attached and must be added to a
   * hierarchy by the caller.
   */
  @NonNull
  public static VeDialogSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeDialogSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeDialogSecurityBinding>inflateInternal(inflater, R.layout.ve_dialog_security, null, false, component);
  }

  /**
   * Attaches to an existing view tree instead of inflating a new one, again through the default
   * component.
   */
  public static VeDialogSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeDialogSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    return (VeDialogSecurityBinding)bind(component, view, R.layout.ve_dialog_security);
  }
}
