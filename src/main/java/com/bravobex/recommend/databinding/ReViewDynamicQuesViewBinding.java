/*
 * Declares handles for a content container, title and description text views and a second
 * container, plus static factories that inflate or bind re_view_dynamic_ques_view. The layout has
 * no variables, so after inflate or bind the binding offers only these views.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;

public abstract class ReViewDynamicQuesViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvDesc;

  /**
   * Declared as a ConstraintLayout, so treat it as a container, not a TextView.
   */
  @NonNull
  public final ConstraintLayout tvGetStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the four views as passed. The subclass picks them from its mapped array, so the argument
   * order here must match that mapping.
   */
  public ReViewDynamicQuesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, TextView tvDesc, ConstraintLayout tvGetStart, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.tvDesc = tvDesc;
    this.tvGetStart = tvGetStart;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReViewDynamicQuesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ReViewDynamicQuesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReViewDynamicQuesViewBinding>inflateInternal(inflater, R.layout.re_view_dynamic_ques_view, root, attachToRoot, component);
  }

  @NonNull
  public static ReViewDynamicQuesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ReViewDynamicQuesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReViewDynamicQuesViewBinding>inflateInternal(inflater, R.layout.re_view_dynamic_ques_view, null, false, component);
  }

  public static ReViewDynamicQuesViewBinding bind(@NonNull View view) {
    // Binds to an existing view, which must have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ReViewDynamicQuesViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view by this layout id and casts it to this type.
    return (ReViewDynamicQuesViewBinding)bind(component, view, R.layout.re_view_dynamic_ques_view);
  }
}
