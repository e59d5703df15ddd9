/*
 * Gives typed access to the ve_input_keyboard layout: ten text views, keyboard0 to keyboard9, and
 * an image view, keyboardBack, all sharing one bindable click listener. Instances come from an
 * inflate overload, which creates views from the layout, or from bind, which wraps views already
 * inflated from it. The short overloads forward with the default binding component. The concrete
 * subclass implements setListener and, on its next binding pass, attaches the same listener to all
 * eleven views.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeInputKeyboardBinding extends ViewDataBinding {
  /**
   * All eleven key views receive one listener, so a handler must tell them apart by the View it is
   * passed, for example by comparing it with these fields or by reading its id.
   */
  @NonNull
  public final AppCompatTextView keyboard0;

  @NonNull
  public final AppCompatTextView keyboard1;

  @NonNull
  public final AppCompatTextView keyboard2;

  @NonNull
  public final AppCompatTextView keyboard3;

  @NonNull
  public final AppCompatTextView keyboard4;

  @NonNull
  public final AppCompatTextView keyboard5;

  @NonNull
  public final AppCompatTextView keyboard6;

  @NonNull
  public final AppCompatTextView keyboard7;

  @NonNull
  public final AppCompatTextView keyboard8;

  @NonNull
  public final AppCompatTextView keyboard9;

  /**
   * The only image view among the keys, yet it is wired to the same listener as the ten text
   * views.
   */
  @NonNull
  public final AppCompatImageView keyboardBack;

  /**
   * Holds the listener last given to setListener, and getListener returns it; it is null until one
   * is set.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Argument order must match the subclass, which passes bindings[1] to bindings[11] in this
   * order. Swapping two text views would still compile but bind the wrong views.
   */
  public VeInputKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView keyboard0, AppCompatTextView keyboard1, AppCompatTextView keyboard2, AppCompatTextView keyboard3, AppCompatTextView keyboard4, AppCompatTextView keyboard5, AppCompatTextView keyboard6, AppCompatTextView keyboard7, AppCompatTextView keyboard8, AppCompatTextView keyboard9, AppCompatImageView keyboardBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyboard0 = keyboard0;
    this.keyboard1 = keyboard1;
    this.keyboard2 = keyboard2;
    this.keyboard3 = keyboard3;
    this.keyboard4 = keyboard4;
    this.keyboard5 = keyboard5;
    this.keyboard6 = keyboard6;
    this.keyboard7 = keyboard7;
    this.keyboard8 = keyboard8;
    this.keyboard9 = keyboard9;
    this.keyboardBack = keyboardBack;
  }

  /**
   * The listener reaches the keys on the subclass's binding pass, not during this call.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * When attachToRoot is true the new views are added to root; otherwise root, if not null, only
   * supplies layout parameters.
   */
  @NonNull
  public static VeInputKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_input_keyboard, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VeInputKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeInputKeyboardBinding>inflateInternal(inflater, R.layout.ve_input_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static VeInputKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_input_keyboard, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VeInputKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeInputKeyboardBinding>inflateInternal(inflater, R.layout.ve_input_keyboard, null, false, component);
  }

  public static VeInputKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VeInputKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (VeInputKeyboardBinding)bind(component, view, R.layout.ve_input_keyboard);
  }
}
