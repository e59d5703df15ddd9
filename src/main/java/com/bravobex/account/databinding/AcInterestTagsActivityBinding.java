/*
 * Gives typed access to the six views of ac_interest_tags_activity, among them a ScrollView and a
 * FlowLayout3, plus static ways to inflate that layout or attach to an existing root. Each path
 * ends in ViewDataBinding with the layout id, which creates the concrete subclass and fills the
 * final fields once through this constructor.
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

public abstract class AcInterestTagsActivityBinding extends ViewDataBinding {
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
  public AcInterestTagsActivityBinding(Object _bindingComponent, View _root,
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
  public static AcInterestTagsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcInterestTagsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters, and the returned root is not
    // added to it.
    return ViewDataBinding.<AcInterestTagsActivityBinding>inflateInternal(inflater, R.layout.ac_interest_tags_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AcInterestTagsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcInterestTagsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcInterestTagsActivityBinding>inflateInternal(inflater, R.layout.ac_interest_tags_activity, null, false, component);
  }

  public static AcInterestTagsActivityBinding bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil when the caller supplies none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcInterestTagsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout; if the binding found belongs to another layout, the
    // cast throws ClassCastException.
    return (AcInterestTagsActivityBinding)bind(component, view, R.layout.ac_interest_tags_activity);
  }
}
