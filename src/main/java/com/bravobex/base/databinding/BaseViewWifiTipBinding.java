/*
 * Wraps the base_view_wifi_tip layout in typed fields: a title, a content text, three other texts
 * (tvAllowOnce, tvAlwaysAllow, tvCancel) and three divider views. It offers the same inflate and
 * bind entry points as the other bindings in this package. All of them resolve to
 * ViewDataBinding's inflateInternal or bind with this layout id, and the overloads without a
 * component pass DataBindingUtil's default. The constructor is the single place the eight final
 * fields are assigned.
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

import com.bravobex.base.R;

public abstract class BaseViewWifiTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAllowOnce;

  @NonNull
  public final TextView tvAlwaysAllow;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The divider fields are typed as plain View, so only View methods, such as changing visibility,
   * are available without a cast.
   */
  @NonNull
  public final View viewDivider0;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  /**
   * Arguments follow field order. The five TextView parameters share one type, so passing them in
   * another order still compiles but binds the wrong text view to each field.
   */
  public BaseViewWifiTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAllowOnce, TextView tvAlwaysAllow, TextView tvCancel, TextView tvContent,
      TextView tvTitle, View viewDivider0, View viewDivider1, View viewDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAllowOnce = tvAllowOnce;
    this.tvAlwaysAllow = tvAlwaysAllow;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewDivider0 = viewDivider0;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  /**
   * Inflates using the given parent for layout parameters, and attaches to it only when
   * attachToRoot is true and root is non-null.
   */
  @NonNull
  public static BaseViewWifiTipBinding inflate(@NonNull LayoutInflater inflater,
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
   * @return The instance of BaseViewWifiTipBinding for the inflated view.
   */
  @Deprecated
  @NonNull
  public static BaseViewWifiTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BaseViewWifiTipBinding>inflateInternal(inflater, R.layout.base_view_wifi_tip, root, attachToRoot, bindingComponent);
  }

  /**
   * Creates an unattached tree; the caller must place getRoot() in a container before it can be
   * shown.
   */
  @NonNull
  public static BaseViewWifiTipBinding inflate(@NonNull LayoutInflater inflater) {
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
   * @return The instance of BaseViewWifiTipBinding for the inflated view.
   */
  @Deprecated
  @NonNull
  public static BaseViewWifiTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Equivalent to the four-argument inflate with a null root and no attach.
    return ViewDataBinding.<BaseViewWifiTipBinding>inflateInternal(inflater, R.layout.base_view_wifi_tip, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout instead of creating a new one, using the
   * default component.
   */
  public static BaseViewWifiTipBinding bind(@NonNull View view) {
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
   * @return The instance of BaseViewWifiTipBinding that was created by data
   * binding.
   */
  @Deprecated
  public static BaseViewWifiTipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // This cast depends on the generic bind resolving this layout id to this binding class.
    return (BaseViewWifiTipBinding)bind(bindingComponent, view, R.layout.base_view_wifi_tip);
  }
}
