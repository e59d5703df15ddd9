/*
 * Exposes the seven views of the base_update_version_dialog layout as final typed fields: a title
 * and a message inside a scroll view, an image, a container and two buttons. Inflation and binding
 * both go through ViewDataBinding with this one layout id. The overloads without a component
 * argument supply DataBindingUtil's default before delegating. A concrete subclass builds the view
 * array and passes it to the constructor, which is the only place the fields are set.
 */
package com.bravobex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.R;

public abstract class BaseUpdateVersionDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNegative;

  @NonNull
  public final AppCompatTextView btnPositive;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters follow field order (btnNegative, btnPositive, container, ivHead, sv, tvMsg,
   * tvTitle), not the order of the views in the layout. Keep that order: four of the parameters
   * are AppCompatTextView, so swapping two of them still compiles.
   */
  public BaseUpdateVersionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnNegative, AppCompatTextView btnPositive,
      ConstraintLayout container, AppCompatImageView ivHead, ScrollView sv, AppCompatTextView tvMsg,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.container = container;
    this.ivHead = ivHead;
    this.sv = sv;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  /**
   * Resolves the root's layout parameters against the given parent. When attachToRoot is true, the
   * tree is also added to that parent; when root is null, attachToRoot has no effect.
   */
  @NonNull
  public static BaseUpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater,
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
   * @return The instance of BaseUpdateVersionDialogBinding for the inflated
   * view.
   */
  @Deprecated
  @NonNull
  public static BaseUpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BaseUpdateVersionDialogBinding>inflateInternal(inflater, R.layout.base_update_version_dialog, root, attachToRoot, bindingComponent);
  }

  /**
   * Produces a detached tree whose parent-dependent root attributes are unresolved until the
   * caller places getRoot() somewhere itself.
   */
  @NonNull
  public static BaseUpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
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
   * @return The instance of BaseUpdateVersionDialogBinding for the inflated
   * view.
   */
  @Deprecated
  @NonNull
  public static BaseUpdateVersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes null and false, the same as calling the three-argument form with no parent.
    return ViewDataBinding.<BaseUpdateVersionDialogBinding>inflateInternal(inflater, R.layout.base_update_version_dialog, null, false, bindingComponent);
  }

  /**
   * Attaches a binding to a view already inflated from this layout instead of inflating again, and
   * reads the same seven views out of it.
   */
  public static BaseUpdateVersionDialogBinding bind(@NonNull View view) {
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
   * @return The instance of BaseUpdateVersionDialogBinding that was created by
   * data binding.
   */
  @Deprecated
  public static BaseUpdateVersionDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (BaseUpdateVersionDialogBinding)bind(bindingComponent, view, R.layout.base_update_version_dialog);
  }
}
