/*
 * Gives typed access to the views of the base_share_dialog layout, and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.base_share_dialog. Both bind
 * overloads pass that same layout id, so the object returned always describes this layout. The
 * shorter overloads differ only in filling in DataBindingUtil's default component. The view fields
 * are set once through the constructor by a subclass that has already walked the view tree, and
 * are never reassigned.
 */
package com.bravobex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.base.R;

/**
 * Holds the five views that have ids in the layout. In BaseShareDialogBindingImpl, clRoot comes
 * from slot 2, so it is a ConstraintLayout nested under the root, not the root itself.
 */
public abstract class BaseShareDialogBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flCustom;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The implementation
   * passes 0 because nothing in this layout is observed.
   */
  public BaseShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, FrameLayout flCustom, AppCompatImageView ivClose,
      RecyclerView recyclerView, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.flCustom = flCustom;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only lends layout parameters unless attachToRoot is true, in which case the inflated
    // tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The annotation marks the component-taking overloads as deprecated, so new callers should use
    // the ones without a component argument.
    return ViewDataBinding.<BaseShareDialogBinding>inflateInternal(inflater, R.layout.base_share_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BaseShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached and has no parent layout
    // parameters. The caller must add it to a window or container itself.
    return ViewDataBinding.<BaseShareDialogBinding>inflateInternal(inflater, R.layout.base_share_dialog, null, false, component);
  }

  public static BaseShareDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating a new one, so no second copy of the layout is
    // created.
    return (BaseShareDialogBinding)bind(component, view, R.layout.base_share_dialog);
  }
}
