/*
 * Typed binding for ve_horizontal_scroll_picker_view, which exposes a StringScrollPicker and two
 * image views, plus and reduce. The constructor only stores the three views it receives. Every
 * static inflate and bind overload resolves to inflateInternal or bind with this layout id, taking
 * the component from DataBindingUtil when none is given.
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

import com.bravobex.base.ui.widget.scrollpicker.StringScrollPicker;
import com.bravobex.vehicle.R;

public abstract class VeHorizontalScrollPickerViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView plus;

  @NonNull
  public final AppCompatImageView reduce;

  @NonNull
  public final StringScrollPicker tempPicker;

  /**
   * Arguments arrive as plus, reduce, tempPicker, so a subclass must cast its slots into that
   * order.
   */
  public VeHorizontalScrollPickerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView plus, AppCompatImageView reduce,
      StringScrollPicker tempPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plus = plus;
    this.reduce = reduce;
    this.tempPicker = tempPicker;
  }

  @NonNull
  public static VeHorizontalScrollPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeHorizontalScrollPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding inflateInternal creates.
    return ViewDataBinding.<VeHorizontalScrollPickerViewBinding>inflateInternal(inflater, R.layout.ve_horizontal_scroll_picker_view, root, attachToRoot, component);
  }

  @NonNull
  public static VeHorizontalScrollPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeHorizontalScrollPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned view is not attached anywhere.
    return ViewDataBinding.<VeHorizontalScrollPickerViewBinding>inflateInternal(inflater, R.layout.ve_horizontal_scroll_picker_view, null, false, component);
  }

  public static VeHorizontalScrollPickerViewBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeHorizontalScrollPickerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base binding returned for this layout id.
    return (VeHorizontalScrollPickerViewBinding)bind(component, view, R.layout.ve_horizontal_scroll_picker_view);
  }
}
