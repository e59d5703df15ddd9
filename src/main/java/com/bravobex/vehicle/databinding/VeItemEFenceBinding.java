/*
 * Gives typed access to the eight views with ids in the ve_item_e_fence layout, as final fields
 * next to one bindable click listener. An instance comes from inflate, which builds the tree from
 * the layout, or from bind, which wraps an existing root view; both cast the ViewDataBinding
 * result to this type.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeItemEFenceBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvCenterPoint;

  @NonNull
  public final TextView tvCenterPointAddress;

  @NonNull
  public final TextView tvClickAction;

  @NonNull
  public final TextView tvEFenceName;

  @NonNull
  public final TextView tvRadiusInfo;

  /**
   * Backs the listener layout variable; it is null until the subclass's setListener stores a
   * value.
   */
  @Bindable
  public View.OnClickListener mListener;

  public VeItemEFenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCard, ImageView ivDelete, ImageView ivEdit, TextView tvCenterPoint,
      TextView tvCenterPointAddress, TextView tvClickAction, TextView tvEFenceName,
      TextView tvRadiusInfo) {
    // The base class is built before any view field is stored; the subclass passes 0 observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.tvCenterPoint = tvCenterPoint;
    this.tvCenterPointAddress = tvCenterPointAddress;
    this.tvClickAction = tvClickAction;
    this.tvEFenceName = tvEFenceName;
    this.tvRadiusInfo = tvRadiusInfo;
  }

  /**
   * The subclass implements this; null is accepted and stored as is.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the last stored listener, or null if none was set.
    return mListener;
  }

  @NonNull
  public static VeItemEFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot false means the caller adds the returned root view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeItemEFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ve_item_e_fence and casts the base result to this type.
    return (VeItemEFenceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ve_item_e_fence, root, attachToRoot, component);
  }

  @NonNull
  public static VeItemEFenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeItemEFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VeItemEFenceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ve_item_e_fence, null, false, component);
  }

  public static VeItemEFenceBinding bind(@NonNull View view) {
    // Wraps an existing view, which is expected to be the root of ve_item_e_fence, instead of
    // inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeItemEFenceBinding bind(@NonNull View view, @Nullable Object component) {
    return (VeItemEFenceBinding)bind(component, view, R.layout.ve_item_e_fence);
  }
}
