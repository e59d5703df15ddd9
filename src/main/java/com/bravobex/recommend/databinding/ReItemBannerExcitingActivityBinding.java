/*
 * Exposes the six views of re_item_banner_exciting_activity: an ImageView iv, a title text, and an
 * icon-and-text pair each for location and time. It also provides static inflate and bind entry
 * points keyed by R.layout.re_item_banner_exciting_activity. Overloads that lack a component fall
 * back to DataBindingUtil.getDefaultComponent(). The deprecated forms that take a component make
 * the actual inflateInternal or bind call and cast the result to this type.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;

public abstract class ReItemBannerExcitingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final AppCompatImageView ivEventLocation;

  @NonNull
  public final AppCompatImageView ivEventTime;

  @NonNull
  public final TextView tvEventLocation;

  @NonNull
  public final TextView tvEventTime;

  @NonNull
  public final TextView tvEventTitle;

  /**
   * Parameter order is alphabetical by field name, not slot order. The subclass must therefore
   * pass ivEventLocation from slot 3 before ivEventTime from slot 5, with tvEventTitle from slot 2
   * coming last.
   */
  public ReItemBannerExcitingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, AppCompatImageView ivEventLocation,
      AppCompatImageView ivEventTime, TextView tvEventLocation, TextView tvEventTime,
      TextView tvEventTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivEventLocation = ivEventLocation;
    this.ivEventTime = ivEventTime;
    this.tvEventLocation = tvEventLocation;
    this.tvEventTime = tvEventTime;
    this.tvEventTitle = tvEventTitle;
  }

  @NonNull
  public static ReItemBannerExcitingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params for the inflated item, and with attachToRoot true the item is
   * also added to root.
   */
  @NonNull
  public static ReItemBannerExcitingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReItemBannerExcitingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReItemBannerExcitingActivityBinding>inflateInternal(inflater, R.layout.re_item_banner_exciting_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReItemBannerExcitingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReItemBannerExcitingActivityBinding>inflateInternal(inflater, R.layout.re_item_banner_exciting_activity, null, false, component);
  }

  /**
   * Wraps the root of an item that is already inflated instead of inflating a new one, using the
   * default component.
   */
  public static ReItemBannerExcitingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReItemBannerExcitingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReItemBannerExcitingActivityBinding)bind(component, view, R.layout.re_item_banner_exciting_activity);
  }
}
