/*
 * Gives typed access to the feedback text view of the ve_view_feedback_view layout, a merge
 * layout that VehicleFeedbackView inflates into itself. mListener is the only bindable state;
 * setListener is abstract, so the subclass decides how a new listener reaches the text view.
 */
package com.bravobex.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.vehicle.R;

public abstract class VeViewFeedbackViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFeedback;

  /**
   * Backing field that getListener returns. Nothing in this class assigns it, so it stays null
   * until a subclass sets it.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which uses it to size its observed-field
   * slots.
   */
  public VeViewFeedbackViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFeedback = tvFeedback;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns null until mListener is set; it does not read the listener from tvFeedback.
    return mListener;
  }

  /**
   * When attachToRoot is true the inflated views are added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static VeViewFeedbackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewFeedbackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal goes through DataBindingUtil, which looks up the binding class for this
    // layout id.
    return ViewDataBinding.<VeViewFeedbackViewBinding>inflateInternal(inflater, R.layout.ve_view_feedback_view, root, attachToRoot, component);
  }

  @NonNull
  public static VeViewFeedbackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeViewFeedbackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the views come back unattached.
    return ViewDataBinding.<VeViewFeedbackViewBinding>inflateInternal(inflater, R.layout.ve_view_feedback_view, null, false, component);
  }

  /**
   * Uses the default component, which is null unless one has been set on DataBindingUtil.
   */
  public static VeViewFeedbackViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VeViewFeedbackViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the result is cast to this abstract type.
    return (VeViewFeedbackViewBinding)bind(component, view, R.layout.ve_view_feedback_view);
  }
}
