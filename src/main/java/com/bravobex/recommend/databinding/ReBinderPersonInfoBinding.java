/*
 * Typed access to the re_binder_person_info layout, which holds two custom widgets: a
 * ReUserInfoView and a ReAttachIconButtonView. Its static factories inflate the layout or bind an
 * existing root, all passing R.layout.re_binder_person_info to ViewDataBinding, and the
 * component-less overloads supply DataBindingUtil.getDefaultComponent().
 * ReBinderPersonInfoBindingImpl fills the two fields from the views it finds by id.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;
import com.bravobex.recommend.widget.ReAttachIconButtonView;
import com.bravobex.recommend.widget.ReUserInfoView;

public abstract class ReBinderPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final ReAttachIconButtonView attachIconBtn;

  @NonNull
  public final ReUserInfoView reUserInfo;

  /**
   * ReBinderPersonInfoBindingImpl passes attachIconBtn from slot 2 and reUserInfo from slot 1 of
   * its bindings array, so this parameter order and that mapping must change together.
   */
  public ReBinderPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReAttachIconButtonView attachIconBtn, ReUserInfoView reUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachIconBtn = attachIconBtn;
    this.reUserInfo = reUserInfo;
  }

  @NonNull
  public static ReBinderPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ReBinderPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReBinderPersonInfoBinding>inflateInternal(inflater, R.layout.re_binder_person_info, root, attachToRoot, component);
  }

  @NonNull
  public static ReBinderPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params on the layout root are dropped, and the caller must set
    // params when adding the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ReBinderPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReBinderPersonInfoBinding>inflateInternal(inflater, R.layout.re_binder_person_info, null, false, component);
  }

  public static ReBinderPersonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ReBinderPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of a re_binder_person_info layout for the cast to succeed.
    return (ReBinderPersonInfoBinding)bind(component, view, R.layout.re_binder_person_info);
  }
}
