/*
 * Binds the views of the base_dialog_vertical_warning layout: a title, a message, three stacked
 * buttons inside a LinearLayout, and a divider View above each button. The root is a
 * ConstraintLayout exposed as container. The static factories either inflate the layout or attach
 * to an existing inflation, and return the binding that ViewDataBinding maps to the layout id. The
 * short overloads pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal or bind with that id.
 */
package com.bravobex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.R;

@SuppressWarnings("unchecked")
public abstract class BaseDialogVerticalWarningBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatTextView btnNegative;

  @NonNull
  public final AppCompatTextView btnPositive;

  /**
   * Holds the layout's root view, so container and getRoot() refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout lv;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The three divider fields are plain Views. They carry no text, so only View methods such as
   * visibility apply to them.
   */
  @NonNull
  public final View viewDeleteLine;

  @NonNull
  public final View viewNegativeLine;

  @NonNull
  public final View viewPositiveLine;

  /**
   * The parameter order differs from the slot order used by the subclass. Each argument must land
   * on the field of the same name, not in the order the layout declares the views.
   */
  public BaseDialogVerticalWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnDelete, AppCompatTextView btnNegative,
      AppCompatTextView btnPositive, ConstraintLayout container, LinearLayout lv,
      AppCompatTextView tvMsg, AppCompatTextView tvTitle, View viewDeleteLine,
      View viewNegativeLine, View viewPositiveLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.container = container;
    this.lv = lv;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.viewDeleteLine = viewDeleteLine;
    this.viewNegativeLine = viewNegativeLine;
    this.viewPositiveLine = viewPositiveLine;
  }

  @NonNull
  public static BaseDialogVerticalWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller adds getRoot() to a window or
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogVerticalWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id fixed here decides both which XML is inflated and which binding type the
    // library returns for it.
    return ViewDataBinding.<BaseDialogVerticalWarningBinding>inflateInternal(inflater, R.layout.base_dialog_vertical_warning, null, false, component);
  }

  @NonNull
  public static BaseDialogVerticalWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying a parent lets its layout params shape the root, and attachToRoot decides whether
    // the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogVerticalWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseDialogVerticalWarningBinding>inflateInternal(inflater, R.layout.base_dialog_vertical_warning, root, attachToRoot, component);
  }

  public static BaseDialogVerticalWarningBinding bind(@NonNull View view) {
    // Use this for a view already inflated from base_dialog_vertical_warning, to get typed field
    // access without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogVerticalWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view came from this layout id.
    return (BaseDialogVerticalWarningBinding)bind(component, view, R.layout.base_dialog_vertical_warning);
  }
}
