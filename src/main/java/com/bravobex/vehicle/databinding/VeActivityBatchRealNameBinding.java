/*
 * Abstract binding base for ve_activity_batch_real_name. It holds the four views with ids, which a
 * subclass passes to its constructor, plus a bindable click listener. Every inflate and bind
 * factory funnels into ViewDataBinding's inflateInternal or bind with this layout's id, using
 * DataBindingUtil's default component unless one is passed in. The subclass supplies setListener.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.vehicle.R;

public abstract class VeActivityBatchRealNameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnToVerify;

  @NonNull
  public final AppCompatImageView ivSelectedAll;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvSelectNum;

  /**
   * Written by the subclass's setListener. getListener returns this field as it is.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observed fields the subclass
   * tracks. The four views are stored exactly as handed in.
   */
  public VeActivityBatchRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnToVerify, AppCompatImageView ivSelectedAll, RecyclerView rv, AppCompatTextView tvSelectNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnToVerify = btnToVerify;
    this.ivSelectedAll = ivSelectedAll;
    this.rv = rv;
    this.tvSelectNum = tvSelectNum;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VeActivityBatchRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_activity_batch_real_name, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VeActivityBatchRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding, typed as this class.
    return ViewDataBinding.<VeActivityBatchRealNameBinding>inflateInternal(inflater, R.layout.ve_activity_batch_real_name, root, attachToRoot, component);
  }

  @NonNull
  public static VeActivityBatchRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the overload below passes null and false, so the new root is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_activity_batch_real_name, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VeActivityBatchRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeActivityBatchRealNameBinding>inflateInternal(inflater, R.layout.ve_activity_batch_real_name, null, false, component);
  }

  public static VeActivityBatchRealNameBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VeActivityBatchRealNameBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding through the mapper for this layout id, and the
    // result is cast to this type.
    return (VeActivityBatchRealNameBinding)bind(component, view, R.layout.ve_activity_batch_real_name);
  }
}
