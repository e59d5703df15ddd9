/*
 * Binds base_dialog_country_code_select: a title, the country code list and the cancel and OK buttons.
 */
package com.bravobex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.base.R;

/**
 * Exposes the title, list and two buttons of the country code dialog as final fields. Static
 * factories either inflate base_dialog_country_code_select or bind a view already inflated from
 * it; the concrete subclass supplies the views taken from the layout lookup.
 */
public abstract class BaseDialogCountryCodeSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in the order cancel, OK, list, title, which the subclass reads from slots 3,
   * 4, 2 and 1. Swapping two arguments would put the wrong view in a field.
   */
  public BaseDialogCountryCodeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCancel,
      TextView btOk,
      RecyclerView recyclerView,
      TextView tvTitle) {
    // The base constructor must run before the fields are set, so the fields are assigned
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseDialogCountryCodeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogCountryCodeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // the layout params.
    return ViewDataBinding.<BaseDialogCountryCodeSelectBinding>inflateInternal(inflater, R.layout.base_dialog_country_code_select, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogCountryCodeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the parent is null and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogCountryCodeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's own root layout params are dropped and the caller has to add
    // the view somewhere.
    return ViewDataBinding.<BaseDialogCountryCodeSelectBinding>inflateInternal(inflater, R.layout.base_dialog_country_code_select, null, false, component);
  }

  public static BaseDialogCountryCodeSelectBinding bind(@NonNull View view) {
    // Binds a view that already exists; it must be the root of base_dialog_country_code_select.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogCountryCodeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the result is cast to this type.
    return (BaseDialogCountryCodeSelectBinding)bind(component, view, R.layout.base_dialog_country_code_select);
  }
}
