/*
 * Exposes the RecyclerView of the multi-remote-control dialog layout, the binding of its included
 * title layout, and one listener variable. Instances come from inflate or bind, which pass the
 * layout id to the data binding library to build the concrete subclass. The listener is not set on
 * any view of this layout. The concrete class's binding pass hands it to the included title
 * binding instead.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.vehicle.R;

public abstract class VeDialogMultiRemoteControlBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding of the included ve_include_dialog_title layout. The concrete class invalidates it,
   * rebinds it and gives it the same lifecycle owner along with this binding.
   */
  @NonNull
  public final VeIncludeDialogTitleBinding veIncludeDialogTitle;

  /**
   * Current listener. A direct write sets no dirty bit, so only setListener causes it to be
   * forwarded promptly.
   */
  @Bindable
  public View.OnClickListener mListener;

  public VeDialogMultiRemoteControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, VeIncludeDialogTitleBinding veIncludeDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.veIncludeDialogTitle = veIncludeDialogTitle;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind. The title binding
   * receives it on the next pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VeDialogMultiRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_dialog_multi_remote_control, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VeDialogMultiRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the layout inflater; when attachToRoot is true, the layout root
    // is added to root.
    return ViewDataBinding.<VeDialogMultiRemoteControlBinding>inflateInternal(inflater, R.layout.ve_dialog_multi_remote_control, root, attachToRoot, component);
  }

  @NonNull
  public static VeDialogMultiRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back detached and its root layout_ attributes are
    // not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_dialog_multi_remote_control, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VeDialogMultiRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeDialogMultiRemoteControlBinding>inflateInternal(inflater, R.layout.ve_dialog_multi_remote_control, null, false, component);
  }

  public static VeDialogMultiRemoteControlBinding bind(@NonNull View view) {
    // The view must come from ve_dialog_multi_remote_control for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VeDialogMultiRemoteControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (VeDialogMultiRemoteControlBinding)bind(component, view, R.layout.ve_dialog_multi_remote_control);
  }
}
