/*
 * Provides typed fields for three views of the re_dialog_publish_select_type layout: a
 * ConstraintLayout background and two AppCompatTextViews. The static inflate overloads create the
 * view tree and its binding together, always through ViewDataBinding.inflateInternal with this
 * layout id. bind builds the binding around a tree inflated elsewhere. The non-deprecated forms
 * differ from the deprecated ones only in supplying DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;

public abstract class ReDialogPublishSelectTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conBg;

  @NonNull
  public final AppCompatTextView txtPhotos;

  @NonNull
  public final AppCompatTextView txtVideo;

  /**
   * Invoked by a concrete subclass with views it has already located; _localFieldCount sets how
   * many observable fields the base class tracks.
   */
  public ReDialogPublishSelectTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout conBg, AppCompatTextView txtPhotos,
      AppCompatTextView txtVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conBg = conBg;
    this.txtPhotos = txtPhotos;
    this.txtVideo = txtVideo;
  }

  @NonNull
  public static ReDialogPublishSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot straight to the inflater, so attaching follows LayoutInflater's
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ReDialogPublishSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReDialogPublishSelectTypeBinding>inflateInternal(inflater, R.layout.re_dialog_publish_select_type, root, attachToRoot, component);
  }

  @NonNull
  public static ReDialogPublishSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ReDialogPublishSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the inflated tree is returned unattached, and its root
    // carries no parent-derived layout parameters.
    return ViewDataBinding.<ReDialogPublishSelectTypeBinding>inflateInternal(inflater, R.layout.re_dialog_publish_select_type, null, false, component);
  }

  public static ReDialogPublishSelectTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ReDialogPublishSelectTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of a re_dialog_publish_select_type tree; the layout id
    // chooses which binding class is built.
    return (ReDialogPublishSelectTypeBinding)bind(component, view, R.layout.re_dialog_publish_select_type);
  }
}
