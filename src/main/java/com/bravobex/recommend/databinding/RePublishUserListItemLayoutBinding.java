/*
 * Binds re_publish_user_list_item_layout, one user of the mention list: avatar, identity tag, nick and relation.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;

/**
 * Abstract holder for re_publish_user_list_item_layout exposing the avatar ivHead, the ivTag image
 * and the two text views txtName and txtRelationship; the static factories inflate or bind that
 * layout.
 */
public abstract class RePublishUserListItemLayoutBinding extends ViewDataBinding {
  /**
   * All four view fields are final, non-null and assigned once in the constructor.
   */
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtRelationship;

  /**
   * The subclass passes the views already cast in the order ivHead, ivTag, txtName,
   * txtRelationship.
   */
  protected RePublishUserListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHead, ImageView ivTag, AppCompatTextView txtName, AppCompatTextView txtRelationship) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivTag = ivTag;
    this.txtName = txtName;
    this.txtRelationship = txtRelationship;
  }

  @NonNull
  public static RePublishUserListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which stays null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RePublishUserListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the new tree to root, false only borrows
    // root's layout parameters.
    return ViewDataBinding.<RePublishUserListItemLayoutBinding>inflateInternal(inflater, R.layout.re_publish_user_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RePublishUserListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout parameters written on the root element are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RePublishUserListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is not attached anywhere.
    return ViewDataBinding.<RePublishUserListItemLayoutBinding>inflateInternal(inflater, R.layout.re_publish_user_list_item_layout, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout rather than inflating one.
   */
  public static RePublishUserListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RePublishUserListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the implementation, and the result is cast to this type.
    return (RePublishUserListItemLayoutBinding)bind(component, view, R.layout.re_publish_user_list_item_layout);
  }
}
