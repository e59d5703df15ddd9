/*
 * Declares the view fields and the listener slot for layout ve_activity_car_unbind, plus static
 * inflate and bind factories that return this type. A concrete subclass passes the resolved views
 * to the constructor and implements setListener, and getListener returns the stored listener. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

/**
 * Abstract because the subclass decides which views receive the listener.
 */
public abstract class VeActivityCarUnbindBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, set once in the constructor.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @Bindable
  public View.OnClickListener mListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are stored
   * as given, with no null check.
   */
  public VeActivityCarUnbindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, View line, AppCompatButton submit, NestedScrollView sv, TextView text, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.line = line;
    this.submit = submit;
    this.sv = sv;
    this.text = text;
    this.text1 = text1;
  }

  /**
   * The subclass decides which of the views above get the listener and how the change is applied.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns null until a listener is stored.
    return mListener;
  }

  @NonNull
  public static VeActivityCarUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, the layout is attached to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_activity_car_unbind, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VeActivityCarUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ve_activity_car_unbind and returns its binding, typed through inflateInternal's
    // type argument.
    return ViewDataBinding.<VeActivityCarUnbindBinding>inflateInternal(inflater, R.layout.ve_activity_car_unbind, root, attachToRoot, component);
  }

  @NonNull
  public static VeActivityCarUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_activity_car_unbind, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VeActivityCarUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeActivityCarUnbindBinding>inflateInternal(inflater, R.layout.ve_activity_car_unbind, null, false, component);
  }

  public static VeActivityCarUnbindBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VeActivityCarUnbindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from ve_activity_car_unbind; the result is cast to this type.
    return (VeActivityCarUnbindBinding)bind(component, view, R.layout.ve_activity_car_unbind);
  }
}
