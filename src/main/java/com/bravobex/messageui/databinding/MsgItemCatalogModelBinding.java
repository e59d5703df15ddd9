/*
 * Data binding for msg_item_catalog_model, the cell of an interaction catalog (follows, comments,
 * likes): its icon, title and unread count. inflate and bind reach the ViewDataBinding helpers with
 * this layout id.
 */
package com.bravobex.messageui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.messageui.R;

public abstract class MsgItemCatalogModelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMsgIcon;
  @NonNull
  public final AppCompatTextView tvMsgTitle;
  @NonNull
  public final AppCompatTextView tvUnreadNum;

  public MsgItemCatalogModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMsgIcon, AppCompatTextView tvMsgTitle, AppCompatTextView tvUnreadNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMsgIcon = ivMsgIcon;
    this.tvMsgTitle = tvMsgTitle;
    this.tvUnreadNum = tvUnreadNum;
  }

  @NonNull
  public static MsgItemCatalogModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgItemCatalogModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgItemCatalogModelBinding>inflateInternal(inflater, R.layout.msg_item_catalog_model, root, attachToRoot, component);
  }

  @NonNull
  public static MsgItemCatalogModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgItemCatalogModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgItemCatalogModelBinding>inflateInternal(inflater, R.layout.msg_item_catalog_model, null, false, component);
  }

  public static MsgItemCatalogModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgItemCatalogModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (MsgItemCatalogModelBinding)bind(component, view, R.layout.msg_item_catalog_model);
  }
}
