/*
 * Exposes the views of the add-sharer layout as final fields, and creates or attaches the binding
 * through static factory methods. The inflate overloads build a new view tree from the
 * ve_activity_vehicle_add_sharer layout, while bind wraps a tree that already exists. Both paths
 * end in ViewDataBinding, which resolves the views and hands them to the constructor. The only
 * bindable state is mListener, set through the abstract setListener. In
 * VeActivityVehicleAddSharerBindingImpl that one listener goes to addByClick, phonePrefix,
 * shareClick, submit, svRoot and tvSend, so the click handler must tell these views apart itself,
 * for example by view id.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.ui.widget.GlobalMaterialEditText;
import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.VeSwitchLoadingButton;

/**
 * Abstract because setListener and the rebinding logic live in the concrete subclass, so callers
 * obtain instances through inflate or bind instead of constructing one.
 */
public abstract class VeActivityVehicleAddSharerBinding extends ViewDataBinding {
  @NonNull
  public final View addByClick;

  @NonNull
  public final GlobalMaterialEditText etAddBy;

  @NonNull
  public final GlobalMaterialEditText etEmail;

  @NonNull
  public final GlobalMaterialEditText etGwmid;

  @NonNull
  public final GlobalMaterialEditText etNickname;

  @NonNull
  public final GlobalMaterialEditText etPhoneNumber;

  @NonNull
  public final GlobalMaterialEditText etShareTime;

  @NonNull
  public final GlobalMaterialEditText etVerificationCode;

  @NonNull
  public final AppCompatTextView flashCallTip;

  @NonNull
  public final Group gwmVerficodeGroup;

  @NonNull
  public final AppCompatTextView headContent;

  @NonNull
  public final AppCompatImageView imgAddByMore;

  @NonNull
  public final AppCompatImageView ivSharerLogo;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutGwmid;

  @NonNull
  public final ConstraintLayout layoutPhoneNumber;

  @NonNull
  public final AppCompatTextView phonePrefix;

  @NonNull
  public final View selectTimeLine;

  @NonNull
  public final View shareClick;

  @NonNull
  public final ConstraintLayout shareHead;

  @NonNull
  public final VeSwitchLoadingButton submit;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final ConstraintLayout svRoot;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final AppCompatTextView tvShareEndTime;

  @NonNull
  public final AppCompatTextView tvShareStartTime;

  @NonNull
  public final AppCompatTextView veFunctionHint;

  @NonNull
  public final AppCompatTextView verificationCodeTip;

  /**
   * Holds the listener last passed to setListener, and getListener reads it. Assign it only
   * through setListener: a direct write sets no dirty bit, so executeBindings would not apply it
   * to the views.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Receives every view already resolved by the subclass, in the order the Impl passes its
   * bindings slots. Eight parameters share the GlobalMaterialEditText type, so swapping two of
   * them still compiles but wires the wrong field. The Impl passes 0 for _localFieldCount.
   */
  public VeActivityVehicleAddSharerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View addByClick, GlobalMaterialEditText etAddBy,
      GlobalMaterialEditText etEmail, GlobalMaterialEditText etGwmid,
      GlobalMaterialEditText etNickname, GlobalMaterialEditText etPhoneNumber,
      GlobalMaterialEditText etShareTime, GlobalMaterialEditText etVerificationCode,
      AppCompatTextView flashCallTip, Group gwmVerficodeGroup, AppCompatTextView headContent,
      AppCompatImageView imgAddByMore, AppCompatImageView ivSharerLogo, LinearLayout layoutEmail,
      LinearLayout layoutGwmid, ConstraintLayout layoutPhoneNumber, AppCompatTextView phonePrefix,
      View selectTimeLine, View shareClick, ConstraintLayout shareHead,
      VeSwitchLoadingButton submit, NestedScrollView sv, ConstraintLayout svRoot,
      AppCompatTextView tvSend, AppCompatTextView tvShareEndTime, AppCompatTextView tvShareStartTime,
      AppCompatTextView veFunctionHint, AppCompatTextView verificationCodeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addByClick = addByClick;
    this.etAddBy = etAddBy;
    this.etEmail = etEmail;
    this.etGwmid = etGwmid;
    this.etNickname = etNickname;
    this.etPhoneNumber = etPhoneNumber;
    this.etShareTime = etShareTime;
    this.etVerificationCode = etVerificationCode;
    this.flashCallTip = flashCallTip;
    this.gwmVerficodeGroup = gwmVerficodeGroup;
    this.headContent = headContent;
    this.imgAddByMore = imgAddByMore;
    this.ivSharerLogo = ivSharerLogo;
    this.layoutEmail = layoutEmail;
    this.layoutGwmid = layoutGwmid;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.phonePrefix = phonePrefix;
    this.selectTimeLine = selectTimeLine;
    this.shareClick = shareClick;
    this.shareHead = shareHead;
    this.submit = submit;
    this.sv = sv;
    this.svRoot = svRoot;
    this.tvSend = tvSend;
    this.tvShareEndTime = tvShareEndTime;
    this.tvShareStartTime = tvShareStartTime;
    this.veFunctionHint = veFunctionHint;
    this.verificationCodeTip = verificationCodeTip;
  }

  /**
   * The Impl stores the listener, sets dirty bit 0x1 and requests a rebind. The views get the
   * listener only when executeBindings runs, not during this call.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VeActivityVehicleAddSharerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component from DataBindingUtil and passes no parent, so the
    // inflated root takes no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeActivityVehicleAddSharerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot set to false, so the caller must add getRoot()
    // to a hierarchy itself.
    return ViewDataBinding.<VeActivityVehicleAddSharerBinding>inflateInternal(inflater, R.layout.ve_activity_vehicle_add_sharer, null, false, component);
  }

  @NonNull
  public static VeActivityVehicleAddSharerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. Root also supplies the layout
    // params for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeActivityVehicleAddSharerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout resource as the other overloads, so every path yields the binding type
    // for this screen.
    return ViewDataBinding.<VeActivityVehicleAddSharerBinding>inflateInternal(inflater, R.layout.ve_activity_vehicle_add_sharer, root, attachToRoot, component);
  }

  public static VeActivityVehicleAddSharerBinding bind(@NonNull View view) {
    // Wraps an existing tree instead of inflating one. The view must be the root inflated from
    // ve_activity_vehicle_add_sharer.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeActivityVehicleAddSharerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, so the result is cast to this type. The layout
    // id selects which binding to create.
    return (VeActivityVehicleAddSharerBinding)bind(component, view, R.layout.ve_activity_vehicle_add_sharer);
  }
}
