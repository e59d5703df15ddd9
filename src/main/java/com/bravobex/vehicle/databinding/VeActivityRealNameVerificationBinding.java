/*
 * Exposes, as public final fields, each view of the real-name verification layout that code needs
 * to reach, plus one bindable click listener. Every static inflate and bind factory hands the
 * layout resource ve_activity_real_name_verification to ViewDataBinding, and fills in
 * DataBindingUtil's default component when the caller gives none. The concrete subclass passes the
 * view references in through the constructor and decides how setListener moves the listener onto
 * the views. Callers should therefore get an instance from these factories rather than by
 * construction.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.bravobex.vehicle.widget.VeLongContentInputView;

public abstract class VeActivityRealNameVerificationBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout clProtocol;

  @NonNull
  public final Group clickDateOfBirth;

  @NonNull
  public final Group clickTimeOfLssue;

  @NonNull
  public final GlobalMaterialEditText etDateOfBirth;

  @NonNull
  public final GlobalMaterialEditText etFatherName;

  @NonNull
  public final GlobalMaterialEditText etFirstName;

  @NonNull
  public final GlobalMaterialEditText etLastName;

  @NonNull
  public final GlobalMaterialEditText etPassportNumber;

  @NonNull
  public final GlobalMaterialEditText etPhoneNumber;

  @NonNull
  public final VeLongContentInputView etSigningOrganization;

  @NonNull
  public final GlobalMaterialEditText etTimeOfLssue;

  @NonNull
  public final AppCompatImageView ivPersonalDataProtocol;

  @NonNull
  public final AppCompatImageView ivProtocol;

  @NonNull
  public final ConstraintLayout llTipsTop;

  @NonNull
  public final AppCompatTextView phonePrefix;

  @NonNull
  public final AppCompatImageView picDateOfBirthday;

  @NonNull
  public final AppCompatImageView picTimeOfLssue;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final ConstraintLayout svRoot;

  @NonNull
  public final AppCompatTextView tvCommunicationProtocol;

  @NonNull
  public final AppCompatTextView tvPersonalDataProtocol;

  @NonNull
  public final VeLongContentInputView viewPlaceOfResidenc;

  /**
   * Read back by getListener. Assign it through setListener, not directly: only the setter marks
   * the binding dirty, and that is what lets the views receive the new listener.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Stores the views in the same order as the parameters. _localFieldCount is the number of
   * observable fields the binding tracks; VeActivityRealNameVerificationBindingImpl passes 0.
   */
  public VeActivityRealNameVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, ConstraintLayout clProtocol, Group clickDateOfBirth,
      Group clickTimeOfLssue, GlobalMaterialEditText etDateOfBirth,
      GlobalMaterialEditText etFatherName, GlobalMaterialEditText etFirstName,
      GlobalMaterialEditText etLastName, GlobalMaterialEditText etPassportNumber,
      GlobalMaterialEditText etPhoneNumber, VeLongContentInputView etSigningOrganization,
      GlobalMaterialEditText etTimeOfLssue, AppCompatImageView ivPersonalDataProtocol,
      AppCompatImageView ivProtocol, ConstraintLayout llTipsTop, AppCompatTextView phonePrefix,
      AppCompatImageView picDateOfBirthday, AppCompatImageView picTimeOfLssue,
      AppCompatTextView submit, NestedScrollView sv, ConstraintLayout svRoot,
      AppCompatTextView tvCommunicationProtocol, AppCompatTextView tvPersonalDataProtocol,
      VeLongContentInputView viewPlaceOfResidenc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.clProtocol = clProtocol;
    this.clickDateOfBirth = clickDateOfBirth;
    this.clickTimeOfLssue = clickTimeOfLssue;
    this.etDateOfBirth = etDateOfBirth;
    this.etFatherName = etFatherName;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassportNumber = etPassportNumber;
    this.etPhoneNumber = etPhoneNumber;
    this.etSigningOrganization = etSigningOrganization;
    this.etTimeOfLssue = etTimeOfLssue;
    this.ivPersonalDataProtocol = ivPersonalDataProtocol;
    this.ivProtocol = ivProtocol;
    this.llTipsTop = llTipsTop;
    this.phonePrefix = phonePrefix;
    this.picDateOfBirthday = picDateOfBirthday;
    this.picTimeOfLssue = picTimeOfLssue;
    this.submit = submit;
    this.sv = sv;
    this.svRoot = svRoot;
    this.tvCommunicationProtocol = tvCommunicationProtocol;
    this.tvPersonalDataProtocol = tvPersonalDataProtocol;
    this.viewPlaceOfResidenc = viewPlaceOfResidenc;
  }

  /**
   * The implementation stores the value in mListener and asks for a rebind. Passing null makes the
   * next bind pass give the bound views a null click listener.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns whatever was last stored, which is null until a listener has been set.
    return mListener;
  }

  @NonNull
  public static VeActivityRealNameVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent view, so the layout is inflated detached and no layout params from a parent
    // are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VeActivityRealNameVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeActivityRealNameVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The layout id decides which binding is built, and the
    // result is returned as this type.
    return ViewDataBinding.<VeActivityRealNameVerificationBinding>inflateInternal(inflater, R.layout.ve_activity_real_name_verification, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VeActivityRealNameVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot set to false.
    return ViewDataBinding.<VeActivityRealNameVerificationBinding>inflateInternal(inflater, R.layout.ve_activity_real_name_verification, null, false, component);
  }

  public static VeActivityRealNameVerificationBinding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeActivityRealNameVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects the binding class created for the view. The cast is needed
    // because the base bind returns the general type.
    return (VeActivityRealNameVerificationBinding)bind(component, view, R.layout.ve_activity_real_name_verification);
  }
}
