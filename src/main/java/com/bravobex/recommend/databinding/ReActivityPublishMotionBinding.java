/*
 * Holds typed, non-null references to the eight id-bearing views of the re_activity_publish_motion
 * layout, including a mention-aware text field, a count label, two lists and a loading indicator.
 * The static inflate and bind factories pass that layout resource to ViewDataBinding. A concrete
 * subclass such as ReActivityPublishMotionBindingImpl supplies the views, and the constructor
 * stores them. No variables are declared, so the class only holds references to views.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.base.ui.widget.LottieImageView;
import com.bravobex.base.ui.widget.ShadowConstraintLayout;
import com.bravobex.base.ui.widget.mention.MentionEditText;
import com.bravobex.recommend.R;

public abstract class ReActivityPublishMotionBinding extends ViewDataBinding {
  @NonNull
  public final MentionEditText editPublish;

  @NonNull
  public final LottieImageView loading;

  /**
   * A ConstraintLayout Group: its visibility applies to every referenced view, so the loading
   * indicator and its label can be shown or hidden with a single call.
   */
  @NonNull
  public final Group loadingGroup;

  /**
   * recyclerView and userList are two separate lists; nothing in this class links their adapters
   * or data.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShadowConstraintLayout shadow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView txtCount;

  @NonNull
  public final RecyclerView userList;

  /**
   * The view parameters are positional and must stay in this order, because the subclass passes
   * array slots to them by position.
   */
  public ReActivityPublishMotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MentionEditText editPublish, LottieImageView loading, Group loadingGroup,
      RecyclerView recyclerView, ShadowConstraintLayout shadow, TextView tvTitle,
      AppCompatTextView txtCount, RecyclerView userList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPublish = editPublish;
    this.loading = loading;
    this.loadingGroup = loadingGroup;
    this.recyclerView = recyclerView;
    this.shadow = shadow;
    this.tvTitle = tvTitle;
    this.txtCount = txtCount;
    this.userList = userList;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ReActivityPublishMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReActivityPublishMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach inflateInternal with the fixed layout id, so each returned binding
    // always wraps that layout.
    return ViewDataBinding.<ReActivityPublishMotionBinding>inflateInternal(inflater, R.layout.re_activity_publish_motion, root, attachToRoot, component);
  }

  @NonNull
  public static ReActivityPublishMotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, for example for an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReActivityPublishMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReActivityPublishMotionBinding>inflateInternal(inflater, R.layout.re_activity_publish_motion, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, without inflating it again.
   */
  public static ReActivityPublishMotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReActivityPublishMotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The explicit layout id tells the base bind which binding to build; the cast depends on it
    // matching this class.
    return (ReActivityPublishMotionBinding)bind(component, view, R.layout.re_activity_publish_motion);
  }
}
