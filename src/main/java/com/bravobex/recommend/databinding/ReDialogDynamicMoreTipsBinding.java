/*
 * Gives typed access to the single AppCompatTextView, tvBlock, of the re_dialog_dynamic_more_tips
 * layout. Four inflate overloads all finish in ViewDataBinding.inflateInternal with this layout
 * id, and two of them fill in DataBindingUtil's default component first. The bind pair wraps a
 * view tree that already exists instead of inflating one.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;

public abstract class ReDialogDynamicMoreTipsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvBlock;

  /**
   * A concrete subclass passes in the text view it found; tvBlock is final and is set only here.
   */
  public ReDialogDynamicMoreTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBlock = tvBlock;
  }

  @NonNull
  public static ReDialogDynamicMoreTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ReDialogDynamicMoreTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReDialogDynamicMoreTipsBinding>inflateInternal(inflater, R.layout.re_dialog_dynamic_more_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ReDialogDynamicMoreTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ReDialogDynamicMoreTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to add the view somewhere.
    return ViewDataBinding.<ReDialogDynamicMoreTipsBinding>inflateInternal(inflater, R.layout.re_dialog_dynamic_more_tips, null, false, component);
  }

  public static ReDialogDynamicMoreTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ReDialogDynamicMoreTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses the given view rather than inflating; the layout id tells the base class which
    // binding to build.
    return (ReDialogDynamicMoreTipsBinding)bind(component, view, R.layout.re_dialog_dynamic_more_tips);
  }
}
