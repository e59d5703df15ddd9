/*
 * Exposes the views of the re_item_poll_image layout as typed final fields: a check box, a
 * constraint Group, a corner image view, an ImageView, two TextViews, a text poll progress view
 * and a plain View. The concrete subclass locates each view and hands them all to the constructor
 * in one call, and after that the references never change. Callers reach an instance only through
 * the static inflate and bind methods. All of them resolve to the same layout resource and fall
 * back to the default binding component.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.ui.widget.FreeCornerImageView;
import com.bravobex.recommend.R;
import com.bravobex.recommend.widget.poll.ReTextPollProgressView;

public abstract class ReItemPollImageBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group groupChoice;

  @NonNull
  public final FreeCornerImageView iv;

  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final ReTextPollProgressView reTextProgress;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvChoice;

  @NonNull
  public final View viewChoice;

  /**
   * Argument order must match the subclass's super call exactly. Two parameters share the TextView
   * type, so swapping them would still compile but bind the wrong view.
   */
  public ReItemPollImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb, Group groupChoice, FreeCornerImageView iv, ImageView ivChoice,
      ReTextPollProgressView reTextProgress, TextView tv, TextView tvChoice, View viewChoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.groupChoice = groupChoice;
    this.iv = iv;
    this.ivChoice = ivChoice;
    this.reTextProgress = reTextProgress;
    this.tv = tv;
    this.tvChoice = tvChoice;
    this.viewChoice = viewChoice;
  }

  /**
   * Passing a parent with attachToRoot false lets the root take layout params from that parent
   * while leaving the insertion to the caller.
   */
  @NonNull
  public static ReItemPollImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReItemPollImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReItemPollImageBinding>inflateInternal(inflater, R.layout.re_item_poll_image, root, attachToRoot, component);
  }

  @NonNull
  public static ReItemPollImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReItemPollImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReItemPollImageBinding>inflateInternal(inflater, R.layout.re_item_poll_image, null, false, component);
  }

  public static ReItemPollImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReItemPollImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReItemPollImageBinding)bind(component, view, R.layout.re_item_poll_image);
  }
}
