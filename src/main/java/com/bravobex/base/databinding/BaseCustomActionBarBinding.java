/*
 * Binds base_custom_action_bar, a header made of a status bar view, a default bar container with
 * back text and back button, left and right containers, a title text and a bottom line view.
 * Callers can change each piece through the typed fields, or add their own views to the two side
 * containers. The inflate overloads create the tree, and bind wraps one that exists already. All
 * of them resolve through ViewDataBinding with the same layout id.
 */
package com.bravobex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.R;

public abstract class BaseCustomActionBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionBarLeftContainer;

  @NonNull
  public final LinearLayout actionBarRightContainer;

  @NonNull
  public final RelativeLayout defaultActionBarContainer;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final View statusBar;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vBottomLine;

  /**
   * Stores the nine views in the order the concrete class passes them. Swapping two arguments of
   * the same type, such as the two LinearLayout containers, would still compile but would bind the
   * wrong views.
   */
  public BaseCustomActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionBarLeftContainer, LinearLayout actionBarRightContainer,
      RelativeLayout defaultActionBarContainer, AppCompatImageButton ivBack,
      LinearLayout rootContainer, View statusBar, AppCompatTextView tvBack, AppCompatTextView tvTitle,
      View vBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarLeftContainer = actionBarLeftContainer;
    this.actionBarRightContainer = actionBarRightContainer;
    this.defaultActionBarContainer = defaultActionBarContainer;
    this.ivBack = ivBack;
    this.rootContainer = rootContainer;
    this.statusBar = statusBar;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.vBottomLine = vBottomLine;
  }

  @NonNull
  public static BaseCustomActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseCustomActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root view's layout_ attributes are not applied. Callers that need them
    // must use the ViewGroup overload.
    return ViewDataBinding.<BaseCustomActionBarBinding>inflateInternal(inflater, R.layout.base_custom_action_bar, null, false, component);
  }

  @NonNull
  public static BaseCustomActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseCustomActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it provides layout params. attachToRoot decides whether the header is
    // added to root straight away.
    return ViewDataBinding.<BaseCustomActionBarBinding>inflateInternal(inflater, R.layout.base_custom_action_bar, root, attachToRoot, component);
  }

  public static BaseCustomActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseCustomActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of base_custom_action_bar, because the lookup uses that id.
    return (BaseCustomActionBarBinding)bind(component, view, R.layout.base_custom_action_bar);
  }
}
