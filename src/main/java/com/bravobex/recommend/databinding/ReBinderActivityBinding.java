/*
 * Holds typed, non-null references to the nine id-bearing views of the re_binder_activity layout:
 * an image, a title, time and location rows with icons, a status button and a background view. The
 * static inflate and bind factories pass that layout resource to ViewDataBinding. A concrete
 * subclass finds the views and hands them to the constructor, which only stores them. No variables
 * or expressions are declared here.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;

public abstract class ReBinderActivityBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so one visibility change hides or shows every view it references,
   * such as the location row.
   */
  @NonNull
  public final Group groupLocation;

  @NonNull
  public final AppCompatImageView ivEventTime;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final TextView tvEventStatusBtn;

  @NonNull
  public final TextView tvEventTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  /**
   * Parameter order is positional and must match the order in which a subclass passes its view
   * slots.
   */
  public ReBinderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupLocation, AppCompatImageView ivEventTime, AppCompatImageView ivImg,
      AppCompatImageView ivLocation, TextView tvEventStatusBtn, TextView tvEventTime,
      TextView tvLocation, TextView tvTitle, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLocation = groupLocation;
    this.ivEventTime = ivEventTime;
    this.ivImg = ivImg;
    this.ivLocation = ivLocation;
    this.tvEventStatusBtn = tvEventStatusBtn;
    this.tvEventTime = tvEventTime;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  /**
   * Default-component form; with attachToRoot false, root only supplies layout params and the
   * caller adds the view.
   */
  @NonNull
  public static ReBinderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReBinderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with re_binder_activity, so the result always
    // wraps that layout.
    return ViewDataBinding.<ReBinderActivityBinding>inflateInternal(inflater, R.layout.re_binder_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ReBinderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReBinderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach: parentless inflation.
    return ViewDataBinding.<ReBinderActivityBinding>inflateInternal(inflater, R.layout.re_binder_activity, null, false, component);
  }

  /**
   * Wraps an existing view already inflated from re_binder_activity, without inflating it again.
   */
  public static ReBinderActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReBinderActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds a binding for the given layout id; the cast depends on it being this
    // type.
    return (ReBinderActivityBinding)bind(component, view, R.layout.re_binder_activity);
  }
}
