/*
 * Gives typed access to the two views of the ve_include_select_time_title layout, a close image
 * and a title text, plus one bindable click listener. Instances come from an inflate overload,
 * which creates new views from the layout, or from bind, which wraps views already inflated from
 * it. Each short overload forwards to a longer one with the default binding component. The
 * concrete subclass implements setListener and applies the stored listener to ivClose on its next
 * binding pass.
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

public abstract class VeIncludeSelectTimeTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the listener last given to setListener, and getListener returns it. It stays null until
   * a listener is set, and ivClose is the only view that receives it.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Receives views that the subclass has already located. _localFieldCount is the number of
   * observable fields tracked, and the subclass passes 0.
   */
  public VeIncludeSelectTimeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind. The click handler
   * reaches ivClose when that pass runs, not during this call.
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
  public static VeIncludeSelectTimeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_include_select_time_title, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VeIncludeSelectTimeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VeIncludeSelectTimeTitleBinding>inflateInternal(inflater, R.layout.ve_include_select_time_title, root, attachToRoot, component);
  }

  @NonNull
  public static VeIncludeSelectTimeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_include_select_time_title, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VeIncludeSelectTimeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeIncludeSelectTimeTitleBinding>inflateInternal(inflater, R.layout.ve_include_select_time_title, null, false, component);
  }

  public static VeIncludeSelectTimeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VeIncludeSelectTimeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (VeIncludeSelectTimeTitleBinding)bind(component, view, R.layout.ve_include_select_time_title);
  }
}
