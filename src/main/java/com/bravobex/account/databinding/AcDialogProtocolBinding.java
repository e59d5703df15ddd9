/*
 * Wraps ac_dialog_protocol and exposes twenty views. They are two text buttons, a
 * ConstraintLayout, a ScrollView, four ConstraintLayout Groups, four AppCompatImageViews whose
 * names match those groups, several title TextViews and a plain View. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the one layout id, and a concrete
 * subclass fills the fields through the constructor. Callers work with these fields directly; the
 * class itself holds nothing but view references.
 */
package com.bravobex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.account.R;

public abstract class AcDialogProtocolBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnDisagree;

  @NonNull
  public final ConstraintLayout constraint;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the group references,
   * so hiding one of these four hides all of its members together. Visibility set on a single
   * member can be overridden when the group updates.
   */
  @NonNull
  public final Group groupDataProtection;

  @NonNull
  public final Group groupDataTransfer;

  @NonNull
  public final Group groupPrivacyPolicy;

  @NonNull
  public final Group groupUserAgreement;

  @NonNull
  public final AppCompatImageView ivDataProtectionSelect;

  @NonNull
  public final AppCompatImageView ivDataTransferSelect;

  @NonNull
  public final AppCompatImageView ivPrivacyPolicySelect;

  @NonNull
  public final AppCompatImageView ivUserAgreementSelect;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvDataProtectionTitle;

  @NonNull
  public final TextView tvDataTransferTitle;

  @NonNull
  public final TextView tvPrivacyPolicyTitle;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvProtocolsTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserAgreementTitle;

  @NonNull
  public final View viewGradient;

  /**
   * Takes the twenty views in field order, and a subclass must pass each view in its matching
   * position. Swapping two TextView arguments still compiles but binds the wrong view to the
   * field.
   */
  public AcDialogProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAgree, TextView btnDisagree, ConstraintLayout constraint,
      Group groupDataProtection, Group groupDataTransfer, Group groupPrivacyPolicy,
      Group groupUserAgreement, AppCompatImageView ivDataProtectionSelect,
      AppCompatImageView ivDataTransferSelect, AppCompatImageView ivPrivacyPolicySelect,
      AppCompatImageView ivUserAgreementSelect, ScrollView sv, TextView tvDataProtectionTitle,
      TextView tvDataTransferTitle, TextView tvPrivacyPolicyTitle, TextView tvProtocol,
      TextView tvProtocolsTitle, TextView tvTitle, TextView tvUserAgreementTitle, View viewGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.constraint = constraint;
    this.groupDataProtection = groupDataProtection;
    this.groupDataTransfer = groupDataTransfer;
    this.groupPrivacyPolicy = groupPrivacyPolicy;
    this.groupUserAgreement = groupUserAgreement;
    this.ivDataProtectionSelect = ivDataProtectionSelect;
    this.ivDataTransferSelect = ivDataTransferSelect;
    this.ivPrivacyPolicySelect = ivPrivacyPolicySelect;
    this.ivUserAgreementSelect = ivUserAgreementSelect;
    this.sv = sv;
    this.tvDataProtectionTitle = tvDataProtectionTitle;
    this.tvDataTransferTitle = tvDataTransferTitle;
    this.tvPrivacyPolicyTitle = tvPrivacyPolicyTitle;
    this.tvProtocol = tvProtocol;
    this.tvProtocolsTitle = tvProtocolsTitle;
    this.tvTitle = tvTitle;
    this.tvUserAgreementTitle = tvUserAgreementTitle;
    this.viewGradient = viewGradient;
  }

  @NonNull
  public static AcDialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called. A non-null root supplies layout params, and
    // attachToRoot true also adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcDialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AcDialogProtocolBinding)ViewDataBinding.<AcDialogProtocolBinding>inflateInternal(inflater, R.layout.ac_dialog_protocol, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcDialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcDialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is detached and carries no
    // parent-derived layout params.
    return (AcDialogProtocolBinding)ViewDataBinding.<AcDialogProtocolBinding>inflateInternal(inflater, R.layout.ac_dialog_protocol, null, false, bindingComponent);
  }

  public static AcDialogProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcDialogProtocolBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an inflated ac_dialog_protocol tree, because the layout id
    // decides which binding class is produced.
    return (AcDialogProtocolBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.ac_dialog_protocol);
  }
}
