/*
 * Gives typed access to the views of the base_view_load_more layout. These are a LinearLayout
 * holding a progress view and loading text, a failure FrameLayout with a prompt text, a completion
 * FrameLayout, and an end view of type BaseLoadMoreEndView. All creation goes through
 * ViewDataBinding with this single layout id. Every short overload adds DataBindingUtil's default
 * component and delegates. The fields are final and set only by the constructor, which a concrete
 * subclass calls after mapping the tree.
 */
package com.bravobex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.R;
import com.bravobex.base.ui.widget.BaseLoadMoreEndView;
import com.bravobex.base.ui.widget.LottieImageView;

public abstract class BaseViewLoadMoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout loadMoreLoadCompleteView;

  @NonNull
  public final BaseLoadMoreEndView loadMoreLoadEndView;

  @NonNull
  public final FrameLayout loadMoreLoadFailView;

  @NonNull
  public final LinearLayout loadMoreLoadingView;

  @NonNull
  public final LottieImageView loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView tvPrompt;

  /**
   * The seven views arrive in field order, which is alphabetical from loadMoreLoadCompleteView to
   * tvPrompt. A subclass must match that order, because the two FrameLayouts or the two TextViews
   * could be swapped without a compile error.
   */
  public BaseViewLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout loadMoreLoadCompleteView, BaseLoadMoreEndView loadMoreLoadEndView,
      FrameLayout loadMoreLoadFailView, LinearLayout loadMoreLoadingView,
      LottieImageView loadingProgress, TextView loadingText, TextView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreLoadCompleteView = loadMoreLoadCompleteView;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.tvPrompt = tvPrompt;
  }

  /**
   * Passing a parent as root gives the view its layout parameters from that parent; with
   * attachToRoot true, the view is also added to root immediately.
   */
  @NonNull
  public static BaseViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * It is not meant to be called manually.
   *
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} in all normal
   * use cases.
   *
   * @param inflater           The LayoutInflater used to inflate the binding.
   * @param root               Optional view to be used as the parent of the
   *                           inflated binding view.
   * @param attachToRoot       true to have the method assign the root of the new
   *                           binding view to an instance of ViewGroup, and
   *                           return that instance, or false otherwise. If root
   *                           is null this parameter is ignored.
   * @param bindingComponent The DataBindingComponent to pass to data binding.
   * @return The instance of BaseViewLoadMoreBinding for the inflated view.
   */
  @Deprecated
  @NonNull
  public static BaseViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BaseViewLoadMoreBinding>inflateInternal(inflater, R.layout.base_view_load_more, root, attachToRoot, bindingComponent);
  }

  /**
   * Returns an unparented tree whose root has no parent-based layout parameters yet; the container
   * that later receives getRoot() supplies them.
   */
  @NonNull
  public static BaseViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * It is not meant to be called manually.
   *
   * Use {@link #inflate(LayoutInflater)} in all normal use cases.
   *
   * @param inflater         The LayoutInflater used to inflate the binding.
   * @param bindingComponent The DataBindingComponent to pass to data binding.
   * @return The instance of BaseViewLoadMoreBinding for the inflated view.
   */
  @Deprecated
  @NonNull
  public static BaseViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument inflate with no parent and attachToRoot false.
    return ViewDataBinding.<BaseViewLoadMoreBinding>inflateInternal(inflater, R.layout.base_view_load_more, null, false, bindingComponent);
  }

  /**
   * Reads the seven views out of an existing view inflated from this layout, using the default
   * component.
   */
  public static BaseViewLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * It is not meant to be called manually.
   *
   * Use {@link #bind(View)} in all normal use cases.
   *
   * @param view             The view for which the binding is created
   * @param bindingComponent The DataBindingComponent to pass to data binding.
   * @return The instance of BaseViewLoadMoreBinding that was created by data
   * binding.
   */
  @Deprecated
  public static BaseViewLoadMoreBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The generic bind returns a ViewDataBinding, so this cast depends on the layout id mapping to
    // this binding class.
    return (BaseViewLoadMoreBinding)bind(bindingComponent, view, R.layout.base_view_load_more);
  }
}
