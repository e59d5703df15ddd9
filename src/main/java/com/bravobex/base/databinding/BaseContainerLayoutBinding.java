/*
 * Binds base_container_layout and exposes two FrameLayout fields, container and frameLayout, which
 * callers can use as hosts for content. The inflate overloads create the layout, and the bind
 * overloads wrap a tree built elsewhere. Every overload passes the same layout id to
 * ViewDataBinding, which returns this type.
 */
package com.bravobex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.R;

public abstract class BaseContainerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Keeps the two FrameLayouts handed over by the concrete binding. The fields are final and never
   * reassigned.
   */
  public BaseContainerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static BaseContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered with DataBindingUtil as the default, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the layout_ attributes on the
    // layout's root are dropped.
    return ViewDataBinding.<BaseContainerLayoutBinding>inflateInternal(inflater, R.layout.base_container_layout, null, false, component);
  }

  @NonNull
  public static BaseContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params. attachToRoot then decides whether the tree is also
    // added to root.
    return ViewDataBinding.<BaseContainerLayoutBinding>inflateInternal(inflater, R.layout.base_container_layout, root, attachToRoot, component);
  }

  public static BaseContainerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseContainerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of base_container_layout, because the binding lookup is keyed on
    // that id.
    return (BaseContainerLayoutBinding)bind(component, view, R.layout.base_container_layout);
  }
}
