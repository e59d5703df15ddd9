/*
 * Gives typed handles to the views of the sunshade-curtain dialog layout: two image views, three
 * SunshadeStateOptionView options and a TabLayout. It declares no binding variables, so nothing is
 * bound from data. Callers must attach handlers and state to these fields themselves. Instances
 * come from inflate, which inflates ve_dialog_sunshade_curtain, or from bind on an already
 * inflated view. Both routes ask the data binding library to build the concrete subclass.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;
import com.bravobex.vehicle.widget.SunshadeStateOptionView;
import com.google.android.material.tabs.TabLayout;

public abstract class VeDialogSunshadeCurtainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivCarModel;

  /**
   * The three option views share one type and differ only by the layout ids they were found under.
   */
  @NonNull
  public final SunshadeStateOptionView optionClose;

  @NonNull
  public final SunshadeStateOptionView optionHalf;

  @NonNull
  public final SunshadeStateOptionView optionOpen;

  /**
   * The tab strip of the layout. Any tab setup and selection handling is left to the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  public VeDialogSunshadeCurtainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCancel, AppCompatImageView ivCarModel, SunshadeStateOptionView optionClose, SunshadeStateOptionView optionHalf, SunshadeStateOptionView optionOpen, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivCarModel = ivCarModel;
    this.optionClose = optionClose;
    this.optionHalf = optionHalf;
    this.optionOpen = optionOpen;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static VeDialogSunshadeCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_dialog_sunshade_curtain, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VeDialogSunshadeCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout root is added to root.
    return ViewDataBinding.<VeDialogSunshadeCurtainBinding>inflateInternal(inflater, R.layout.ve_dialog_sunshade_curtain, root, attachToRoot, component);
  }

  @NonNull
  public static VeDialogSunshadeCurtainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back detached and its root layout_ attributes are
    // not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_dialog_sunshade_curtain, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VeDialogSunshadeCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag match the single-argument overload above; only the component
    // differs.
    return ViewDataBinding.<VeDialogSunshadeCurtainBinding>inflateInternal(inflater, R.layout.ve_dialog_sunshade_curtain, null, false, component);
  }

  public static VeDialogSunshadeCurtainBinding bind(@NonNull View view) {
    // Expects the root of an inflated ve_dialog_sunshade_curtain layout. The cast in the overload
    // below depends on it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VeDialogSunshadeCurtainBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding type from the layout id, which is why the result can be cast
    // to this class.
    return (VeDialogSunshadeCurtainBinding)bind(component, view, R.layout.ve_dialog_sunshade_curtain);
  }
}
