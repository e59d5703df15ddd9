/*
 * Binds base_dialog_horizontal_warning: title, message, and the negative and positive buttons side by side with a line between them.
 */
package com.bravobex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.R;

/**
 * Exposes the title, message and the two buttons of the horizontal warning dialog, plus the
 * divider line between them. Static factories inflate base_dialog_horizontal_warning or bind a
 * view already inflated from it, and the concrete subclass passes the views in.
 */
public abstract class BaseDialogHorizontalWarningBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNegative;

  @NonNull
  public final AppCompatTextView btnPositive;

  @NonNull
  public final View centerLineView;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The parameter order is negative, positive, line, message, title. The subclass feeds it slots
   * 3, 5, 4, 2 and 1, so the order here and there must change together.
   */
  public BaseDialogHorizontalWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnNegative,
      AppCompatTextView btnPositive,
      View centerLineView,
      AppCompatTextView tvMsg,
      AppCompatTextView tvTitle) {
    // The base class is set up first; the fields are assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.centerLineView = centerLineView;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseDialogHorizontalWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogHorizontalWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. With attachToRoot false, root only provides the
    // layout params.
    return ViewDataBinding.<BaseDialogHorizontalWarningBinding>inflateInternal(inflater, R.layout.base_dialog_horizontal_warning, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogHorizontalWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogHorizontalWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the caller must add the returned root view to a parent.
    return ViewDataBinding.<BaseDialogHorizontalWarningBinding>inflateInternal(inflater, R.layout.base_dialog_horizontal_warning, null, false, component);
  }

  public static BaseDialogHorizontalWarningBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogHorizontalWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, and it is cast here.
    return (BaseDialogHorizontalWarningBinding)bind(component, view, R.layout.base_dialog_horizontal_warning);
  }
}
