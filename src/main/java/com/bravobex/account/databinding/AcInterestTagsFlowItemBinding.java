/*
 * Abstract data-binding class for the ac_interest_tags_flow_item layout that exposes its three
 * views as final fields: a LinearLayout, an image and a text view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id. The bind overloads wrap a view
 * tree that has already been inflated instead of inflating a new one. The shorter overloads fill
 * in DataBindingUtil.getDefaultComponent() and pass it on to the deprecated ones.
 */
package com.bravobex.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.account.R;

public abstract class AcInterestTagsFlowItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout conTag;

  @NonNull
  public final AppCompatImageView iconTag;

  @NonNull
  public final TextView tv;

  /**
   * The view arguments are supplied by a subclass after it has mapped the inflated tree.
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  public AcInterestTagsFlowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout conTag, AppCompatImageView iconTag, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conTag = conTag;
    this.iconTag = iconTag;
    this.tv = tv;
  }

  @NonNull
  public static AcInterestTagsFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcInterestTagsFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcInterestTagsFlowItemBinding>inflateInternal(inflater, R.layout.ac_interest_tags_flow_item, root, attachToRoot, component);
  }

  @NonNull
  public static AcInterestTagsFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcInterestTagsFlowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree whose root has no parent layout
    // params.
    return ViewDataBinding.<AcInterestTagsFlowItemBinding>inflateInternal(inflater, R.layout.ac_interest_tags_flow_item, null, false, component);
  }

  public static AcInterestTagsFlowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcInterestTagsFlowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind call is cast to this type, so the view is expected to come from
    // this same layout.
    return (AcInterestTagsFlowItemBinding)bind(component, view, R.layout.ac_interest_tags_flow_item);
  }
}
