/*
 * Gives typed access to the four views of the ve_view_comfort_item layout: a loading card with its
 * animated image, a recycler view and a placeholder text. Callers either inflate the layout with
 * one of the static inflate methods or wrap an already inflated view with bind. Both paths go
 * through ViewDataBinding, which builds the concrete subclass and passes the found views to this
 * constructor. The overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads that take it explicitly.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.ui.widget.LottieImageView;
import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.NoInterceptComfortRecyclerView;

public abstract class VeViewComfortItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardComfortItemLoading;

  @NonNull
  public final LottieImageView ivComfortItemLoading;

  @NonNull
  public final NoInterceptComfortRecyclerView rvComfortItem;

  @NonNull
  public final AppCompatTextView tvPlaceholder;

  /**
   * Only stores the views a subclass hands in. The fields are final and marked non-null, so each
   * argument must be the matching view from this layout. _localFieldCount goes to ViewDataBinding
   * as the number of observed fields.
   */
  public VeViewComfortItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardComfortItemLoading, LottieImageView ivComfortItemLoading,
      NoInterceptComfortRecyclerView rvComfortItem, AppCompatTextView tvPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardComfortItemLoading = cardComfortItemLoading;
    this.ivComfortItemLoading = ivComfortItemLoading;
    this.rvComfortItem = rvComfortItem;
    this.tvPlaceholder = tvPlaceholder;
  }

  @NonNull
  public static VeViewComfortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; with attachToRoot true the
    // inflated tree is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewComfortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ve_view_comfort_item under root and returns the binding
    // built for that layout.
    return ViewDataBinding.<VeViewComfortItemBinding>inflateInternal(inflater, R.layout.ve_view_comfort_item, root, attachToRoot, component);
  }

  @NonNull
  public static VeViewComfortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewComfortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<VeViewComfortItemBinding>inflateInternal(inflater, R.layout.ve_view_comfort_item, null, false, component);
  }

  public static VeViewComfortItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeViewComfortItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated ve_view_comfort_item for the cast to this type to
    // hold.
    return (VeViewComfortItemBinding)bind(component, view, R.layout.ve_view_comfort_item);
  }
}
