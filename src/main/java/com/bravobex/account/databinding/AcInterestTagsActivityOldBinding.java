/*
 * Gives typed access to the six views of ac_interest_tags_activity_old, among them a ScrollView
 * and a FlowLayout3, plus static ways to inflate that layout or attach to an existing root. Every
 * path passes the layout id to ViewDataBinding, which creates the concrete subclass and fills
 * these final fields once through the constructor.
 */
package com.bravobex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.account.R;
import com.bravobex.base.widget.flowlayout3.FlowLayout3;

public abstract class AcInterestTagsActivityOldBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final FlowLayout3 tagFlow;

  @NonNull
  public final AppCompatTextView txtTagsTip;

  @NonNull
  public final AppCompatTextView txtTagsTitle;

  /**
   * The subclass must pass the views in exactly this parameter order. It passes zero for
   * _localFieldCount, so no observable fields are tracked.
   */
  public AcInterestTagsActivityOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBg, ScrollView scrollView, AppCompatTextView submit,
      FlowLayout3 tagFlow, AppCompatTextView txtTagsTip, AppCompatTextView txtTagsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.scrollView = scrollView;
    this.submit = submit;
    this.tagFlow = tagFlow;
    this.txtTagsTip = txtTagsTip;
    this.txtTagsTitle = txtTagsTitle;
  }

  @NonNull
  public static AcInterestTagsActivityOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcInterestTagsActivityOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the returned root is left
    // unattached.
    return ViewDataBinding.<AcInterestTagsActivityOldBinding>inflateInternal(inflater, R.layout.ac_interest_tags_activity_old, root, attachToRoot, component);
  }

  @NonNull
  public static AcInterestTagsActivityOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters until it is added to
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcInterestTagsActivityOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcInterestTagsActivityOldBinding>inflateInternal(inflater, R.layout.ac_interest_tags_activity_old, null, false, component);
  }

  public static AcInterestTagsActivityOldBinding bind(@NonNull View view) {
    // Falls back to the default component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcInterestTagsActivityOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of ac_interest_tags_activity_old; if the binding found belongs to
    // another layout, the cast throws ClassCastException.
    return (AcInterestTagsActivityOldBinding)bind(component, view, R.layout.ac_interest_tags_activity_old);
  }
}
