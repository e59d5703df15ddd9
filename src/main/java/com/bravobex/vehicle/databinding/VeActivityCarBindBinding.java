/*
 * Declares the typed view fields and the listener slot for layout ve_activity_car_bind, plus
 * static factories that inflate or bind that layout and return this type. A concrete subclass
 * supplies the resolved views to the constructor and implements setListener. Callers read the
 * current listener back through getListener. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.ui.widget.GlobalMaterialEditText;
import com.bravobex.vehicle.R;

/**
 * Abstract because deciding which views receive the listener, and when, is left to the subclass's
 * setListener.
 */
public abstract class VeActivityCarBindBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null. It is assigned exactly once, in the constructor,
   * from the views the subclass resolved.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final GlobalMaterialEditText etCurrentAccount;

  @NonNull
  public final GlobalMaterialEditText etFirstName;

  @NonNull
  public final GlobalMaterialEditText etLastName;

  @NonNull
  public final GlobalMaterialEditText etVerificationCode;

  @NonNull
  public final GlobalMaterialEditText etVinCode;

  @NonNull
  public final ConstraintLayout llTipsTop;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final AppCompatTextView tvBindTip;

  @NonNull
  public final AppCompatTextView tvOperationDetails;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final ImageView veBindHeadPic;

  @Bindable
  public View.OnClickListener mListener;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views are stored exactly as passed, with no null check.
   */
  public VeActivityCarBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, GlobalMaterialEditText etCurrentAccount, GlobalMaterialEditText etFirstName, GlobalMaterialEditText etLastName, GlobalMaterialEditText etVerificationCode, GlobalMaterialEditText etVinCode, ConstraintLayout llTipsTop, AppCompatTextView submit, NestedScrollView sv, AppCompatTextView tvBindTip, AppCompatTextView tvOperationDetails, AppCompatTextView tvSend, ImageView veBindHeadPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.etCurrentAccount = etCurrentAccount;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etVerificationCode = etVerificationCode;
    this.etVinCode = etVinCode;
    this.llTipsTop = llTipsTop;
    this.submit = submit;
    this.sv = sv;
    this.tvBindTip = tvBindTip;
    this.tvOperationDetails = tvOperationDetails;
    this.tvSend = tvSend;
    this.veBindHeadPic = veBindHeadPic;
  }

  /**
   * The subclass chooses which of the views above get the listener and how the change is
   * scheduled.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns whatever mListener holds, which is null until a listener is stored.
    return mListener;
  }

  @NonNull
  public static VeActivityCarBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. As with LayoutInflater, the layout is added to root only when
    // attachToRoot is true; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_activity_car_bind, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VeActivityCarBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates ve_activity_car_bind and returns its binding, typed through the
    // explicit type argument.
    return ViewDataBinding.<VeActivityCarBindBinding>inflateInternal(inflater, R.layout.ve_activity_car_bind, root, attachToRoot, component);
  }

  @NonNull
  public static VeActivityCarBindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached: null root, attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_activity_car_bind, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VeActivityCarBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeActivityCarBindBinding>inflateInternal(inflater, R.layout.ve_activity_car_bind, null, false, component);
  }

  public static VeActivityCarBindBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VeActivityCarBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from ve_activity_car_bind; the result is cast to this type.
    return (VeActivityCarBindBinding)bind(component, view, R.layout.ve_activity_car_bind);
  }
}
