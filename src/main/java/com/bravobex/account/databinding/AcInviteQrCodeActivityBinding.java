/*
 * Abstract data-binding class for the ac_invite_qr_code_activity layout that exposes five views
 * and one bindable variable, a click listener. The view fields are final. The listener lives in
 * mListener and is read through getListener, while the setter is left abstract so that the
 * concrete binding can mark itself dirty and schedule a rebind. The inflate and bind overloads
 * follow the same pattern: they resolve this layout's id through ViewDataBinding and fill in the
 * default component when none is given.
 */
package com.bravobex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.account.R;

public abstract class AcInviteQrCodeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintInviteQrCode;

  @NonNull
  public final AppCompatImageView ivInviteBg;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final AppCompatTextView tvInviteGwmId;

  /**
   * tvShare is a ConstraintLayout, not a text view, and it is the view that receives mListener in
   * the concrete binding.
   */
  @NonNull
  public final ConstraintLayout tvShare;

  /**
   * The concrete setListener writes this field before it flags the binding dirty, so it holds the
   * value the next pass will apply.
   */
  @Bindable
  public android.view.View.OnClickListener mListener;

  /**
   * The views are passed in field-name order. The subclass reads tvShare from slot 1 and the
   * others from slots 3 to 6.
   */
  public AcInviteQrCodeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintInviteQrCode, AppCompatImageView ivInviteBg,
      AppCompatImageView ivQrCode, AppCompatTextView tvInviteGwmId, ConstraintLayout tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintInviteQrCode = constraintInviteQrCode;
    this.ivInviteBg = ivInviteBg;
    this.ivQrCode = ivQrCode;
    this.tvInviteGwmId = tvInviteGwmId;
    this.tvShare = tvShare;
  }

  /**
   * The implementation must store the listener, mark it dirty and request a rebind. If it did not,
   * the view would keep the old listener.
   */
  public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

  @Nullable
  public android.view.View.OnClickListener getListener() {
    // Returns null until a listener is set, or after null is set.
    return mListener;
  }

  @NonNull
  public static AcInviteQrCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed along, and root receives the tree only if attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcInviteQrCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcInviteQrCodeActivityBinding>inflateInternal(inflater, R.layout.ac_invite_qr_code_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AcInviteQrCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcInviteQrCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the tree is returned on its own.
    return ViewDataBinding.<AcInviteQrCodeActivityBinding>inflateInternal(inflater, R.layout.ac_invite_qr_code_activity, null, false, component);
  }

  public static AcInviteQrCodeActivityBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcInviteQrCodeActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from ac_invite_qr_code_activity.
    return (AcInviteQrCodeActivityBinding)bind(component, view, R.layout.ac_invite_qr_code_activity);
  }
}
