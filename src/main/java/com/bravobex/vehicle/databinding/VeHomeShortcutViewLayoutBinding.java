/*
 * Typed binding for ve_home_shortcut_view_layout. It exposes three RecyclerViews (quickList,
 * quickFewList, controlList), a Group with a "more" icon and text, a loading view, a
 * NestedScrollView, a footer ConstraintLayout and several text views. The constructor only stores
 * the views a subclass located. Every static inflate and bind overload routes to inflateInternal
 * or bind with this layout id, defaulting the component when none is passed. All fields are final
 * and @NonNull, so each view is expected to be present once the binding exists.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.base.ui.widget.LottieImageView;
import com.bravobex.vehicle.R;

public abstract class VeHomeShortcutViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView controlList;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so one change
   * here shows or hides them together.
   */
  @NonNull
  public final Group groupMore;

  @NonNull
  public final LottieImageView ivLoading;

  @NonNull
  public final AppCompatImageView ivMore;

  /**
   * The scroll container, as distinct from the RecyclerViews that scroll themselves.
   */
  @NonNull
  public final NestedScrollView nsvLayout;

  @NonNull
  public final RecyclerView quickFewList;

  @NonNull
  public final ConstraintLayout quickFoot;

  @NonNull
  public final RecyclerView quickList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView txtCustom;

  @NonNull
  public final TextView txtFeedback;

  @NonNull
  public final TextView txtTip;

  /**
   * Parameter order, not layout order, decides which view lands in which field, so a subclass must
   * pass views in exactly this sequence. For example, the ninth argument becomes title.
   */
  public VeHomeShortcutViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView controlList, Group groupMore, LottieImageView ivLoading,
      AppCompatImageView ivMore, NestedScrollView nsvLayout, RecyclerView quickFewList,
      ConstraintLayout quickFoot, RecyclerView quickList, TextView title, TextView tvMore,
      TextView txtCustom, TextView txtFeedback, TextView txtTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlList = controlList;
    this.groupMore = groupMore;
    this.ivLoading = ivLoading;
    this.ivMore = ivMore;
    this.nsvLayout = nsvLayout;
    this.quickFewList = quickFewList;
    this.quickFoot = quickFoot;
    this.quickList = quickList;
    this.title = title;
    this.tvMore = tvMore;
    this.txtCustom = txtCustom;
    this.txtFeedback = txtFeedback;
    this.txtTip = txtTip;
  }

  @NonNull
  public static VeHomeShortcutViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeHomeShortcutViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id so inflateInternal builds the matching binding.
    return ViewDataBinding.<VeHomeShortcutViewLayoutBinding>inflateInternal(inflater, R.layout.ve_home_shortcut_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VeHomeShortcutViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeHomeShortcutViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the inflated view is returned unattached.
    return ViewDataBinding.<VeHomeShortcutViewLayoutBinding>inflateInternal(inflater, R.layout.ve_home_shortcut_view_layout, null, false, component);
  }

  public static VeHomeShortcutViewLayoutBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeHomeShortcutViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base binding that bind returns for this layout id.
    return (VeHomeShortcutViewLayoutBinding)bind(component, view, R.layout.ve_home_shortcut_view_layout);
  }
}
