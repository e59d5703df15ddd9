/*
 * Binding class for ac_activity_contact_us: the phone and email lines, the copy icon, the email
 * group, the logo, the tip and the status layout, with the contactUsVM model and the click listener
 * as variables. The inflate and bind forms all go through ViewDataBinding with this one layout id;
 * AcActivityContactUsBindingImpl fills the fields and runs the expressions.
 */
package com.bravobex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.account.R;
import com.bravobex.account.model.ContactUsModel;

public abstract class AcActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final Group groupEmail;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatTextView ivLogo;

  @NonNull
  public final View statusLayout;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPhoneValue;

  @NonNull
  public final AppCompatTextView txtTip;

  /**
   * Stays null until setContactUsVM stores a model, so getContactUsVM returns null before that.
   */
  @Bindable
  protected ContactUsModel mContactUsVM;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The root, component and local field count go straight to ViewDataBinding; the eight views
   * follow in the order the fields are declared, so a subclass must pass them in that order.
   */
  public AcActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupEmail, AppCompatImageView ivCopy, AppCompatTextView ivLogo, View statusLayout,
      AppCompatTextView tvEmail, AppCompatTextView tvPhone, AppCompatTextView tvPhoneValue,
      AppCompatTextView txtTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEmail = groupEmail;
    this.ivCopy = ivCopy;
    this.ivLogo = ivLogo;
    this.statusLayout = statusLayout;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvPhoneValue = tvPhoneValue;
    this.txtTip = txtTip;
  }

  /**
   * Abstract, so the concrete subclass decides how a new model reaches the views; the getter below
   * only reads the protected field.
   */
  public abstract void setContactUsVM(@Nullable ContactUsModel contactUsVM);

  @Nullable
  public ContactUsModel getContactUsVM() {
    return mContactUsVM;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static AcActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), so callers that pass no component get whatever
    // default is set for the whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates ac_activity_contact_us with the given root and attach flag and
    // returns the binding typed as this class.
    return ViewDataBinding.<AcActivityContactUsBinding>inflateInternal(inflater, R.layout.ac_activity_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static AcActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and is not attached
    // anywhere.
    return ViewDataBinding.<AcActivityContactUsBinding>inflateInternal(inflater, R.layout.ac_activity_contact_us, null, false, component);
  }

  public static AcActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it to this layout's type.
    return (AcActivityContactUsBinding)bind(component, view, R.layout.ac_activity_contact_us);
  }
}
