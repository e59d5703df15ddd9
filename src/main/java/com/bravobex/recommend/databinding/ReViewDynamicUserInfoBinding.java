/*
 * Declares handles for the user info layout's views, namely a ReAttachIconButtonView, a
 * ReUserInfoView, an image view and a plain View, along with static factories that inflate or bind
 * re_view_dynamic_user_info. Each factory passes through ViewDataBinding with either a given
 * component or the default one. A concrete subclass fills the fields through the constructor.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;
import com.bravobex.recommend.widget.ReAttachIconButtonView;
import com.bravobex.recommend.widget.ReUserInfoView;

public abstract class ReViewDynamicUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ReAttachIconButtonView attachIconBtn;

  /**
   * Declared as a plain View, so only base View methods are available on it.
   */
  @NonNull
  public final View clickUserMore;

  @NonNull
  public final ReUserInfoView reUserInfo;

  @NonNull
  public final AppCompatImageView userIvMore;

  /**
   * Assigns the four views as passed, with no checks. The argument order must match the subclass's
   * mapping.
   */
  public ReViewDynamicUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ReAttachIconButtonView attachIconBtn, View clickUserMore,
      ReUserInfoView reUserInfo, AppCompatImageView userIvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachIconBtn = attachIconBtn;
    this.clickUserMore = clickUserMore;
    this.reUserInfo = reUserInfo;
    this.userIvMore = userIvMore;
  }

  @NonNull
  public static ReViewDynamicUserInfoBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ReViewDynamicUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReViewDynamicUserInfoBinding>inflateInternal(inflater, R.layout.re_view_dynamic_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ReViewDynamicUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ReViewDynamicUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReViewDynamicUserInfoBinding>inflateInternal(inflater, R.layout.re_view_dynamic_user_info, null, false, component);
  }

  public static ReViewDynamicUserInfoBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ReViewDynamicUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts it to this type.
    return (ReViewDynamicUserInfoBinding)bind(component, view, R.layout.re_view_dynamic_user_info);
  }
}
