/*
 * Binds base_fold_able_text_view: the text and the fold/unfold toggle made of a label and an arrow.
 */
package com.bravobex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.R;

/**
 * Exposes the text and its fold toggle, made of the tvFold label and the ivFold arrow, as final
 * fields. Static factories inflate base_fold_able_text_view or bind an existing view from it, and
 * a subclass supplies the three views.
 */
public abstract class BaseFoldAbleTextViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFold;

  @NonNull
  public final AppCompatTextView tvFold;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * The order is arrow image, toggle label, body text; a subclass must pass the views in this
   * order.
   */
  public BaseFoldAbleTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFold,
      AppCompatTextView tvFold,
      AppCompatTextView tvText) {
    // Sets up the base binding before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFold = ivFold;
    this.tvFold = tvFold;
    this.tvText = tvText;
  }

  @NonNull
  public static BaseFoldAbleTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFoldAbleTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates base_fold_able_text_view, either attached to root or using root only for layout
    // params.
    return ViewDataBinding.<BaseFoldAbleTextViewBinding>inflateInternal(inflater, R.layout.base_fold_able_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static BaseFoldAbleTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, no attach and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFoldAbleTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent nothing is attached, and the caller must add the returned root view
    // itself.
    return ViewDataBinding.<BaseFoldAbleTextViewBinding>inflateInternal(inflater, R.layout.base_fold_able_text_view, null, false, component);
  }

  public static BaseFoldAbleTextViewBinding bind(@NonNull View view) {
    // Wraps an existing base_fold_able_text_view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFoldAbleTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind for this layout id is cast to this binding type.
    return (BaseFoldAbleTextViewBinding)bind(component, view, R.layout.base_fold_able_text_view);
  }
}
