/*
 * Gives typed access to the three text views of the message-tips dialog layout and holds one
 * click-listener variable. Callers get an instance from a static inflate method, which inflates
 * the layout, or from bind, which wraps a view already inflated from it. Both paths go through the
 * data binding library, which builds the concrete subclass. The listener reaches a view only
 * through that subclass: its setListener marks the value changed, and its next binding pass
 * applies it.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeDialogMessageTipsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView msg;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvConfirm;

  /**
   * Holds the listener last given to setListener. Writing this field directly sets no dirty bit,
   * so a view would receive the value only on a later full rebind, such as after invalidateAll.
   */
  @Bindable
  public View.OnClickListener mListener;

  public VeDialogMessageTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView msg, AppCompatTextView title, AppCompatTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msg = msg;
    this.title = title;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Implementations store the listener, mark it changed and request a rebind. The view receives it
   * on the next binding pass, not during this call.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VeDialogMessageTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the process-wide default component from DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_dialog_message_tips, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VeDialogMessageTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout root is added to root. The layout id fixes
    // which binding type the library returns.
    return ViewDataBinding.<VeDialogMessageTipsBinding>inflateInternal(inflater, R.layout.ve_dialog_message_tips, root, attachToRoot, component);
  }

  @NonNull
  public static VeDialogMessageTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout_ attributes are not resolved against any container,
    // and the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ve_dialog_message_tips, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VeDialogMessageTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeDialogMessageTipsBinding>inflateInternal(inflater, R.layout.ve_dialog_message_tips, null, false, component);
  }

  public static VeDialogMessageTipsBinding bind(@NonNull View view) {
    // The view should be the root of an inflated ve_dialog_message_tips layout. The cast in the
    // overload below relies on the library returning this layout's binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VeDialogMessageTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (VeDialogMessageTipsBinding)bind(component, view, R.layout.ve_dialog_message_tips);
  }
}
