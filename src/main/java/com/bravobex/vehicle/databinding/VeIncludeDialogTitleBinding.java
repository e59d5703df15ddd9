/*
 * Typed binding for ve_include_dialog_title, exposing a close icon, two title text views and one
 * bindable variable, a click listener. mListener holds the listener's value and getListener reads
 * it back. Setting it goes through the abstract setListener, which a concrete subclass must
 * implement. Every static inflate and bind overload routes to inflateInternal or bind with this
 * layout id.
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

public abstract class VeIncludeDialogTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvLeftTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  public View.OnClickListener mListener;

  /**
   * Stores only the three views; mListener is left unset here.
   */
  public VeIncludeDialogTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, AppCompatTextView tvLeftTitle, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvLeftTitle = tvLeftTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Declared without a body, so this class never writes mListener itself.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static VeIncludeDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeIncludeDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id so the matching binding is created.
    return ViewDataBinding.<VeIncludeDialogTitleBinding>inflateInternal(inflater, R.layout.ve_include_dialog_title, root, attachToRoot, component);
  }

  @NonNull
  public static VeIncludeDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeIncludeDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached.
    return ViewDataBinding.<VeIncludeDialogTitleBinding>inflateInternal(inflater, R.layout.ve_include_dialog_title, null, false, component);
  }

  public static VeIncludeDialogTitleBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeIncludeDialogTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding that bind returns for this layout id.
    return (VeIncludeDialogTitleBinding)bind(component, view, R.layout.ve_include_dialog_title);
  }
}
