/*
 * Gives typed access to the three views of re_item_search_text: an ImageView, ivRankBg, and two
 * TextViews, tvRank and tvText. Instances come only from the static inflate and bind overloads.
 * These all resolve to that layout resource and use the default binding component unless one is
 * given. The view references are fixed at construction.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;

public abstract class ReItemSearchTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRankBg;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvText;

  /**
   * tvRank and tvText share a type, so swapping them in a call would still compile. The subclass
   * passes bindings[2] then bindings[3], in this order.
   */
  public ReItemSearchTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRankBg, TextView tvRank, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRankBg = ivRankBg;
    this.tvRank = tvRank;
    this.tvText = tvText;
  }

  /**
   * With attachToRoot true, the root is added to the given parent during inflation; the binding is
   * returned either way.
   */
  @NonNull
  public static ReItemSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReItemSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReItemSearchTextBinding>inflateInternal(inflater, R.layout.re_item_search_text, root, attachToRoot, component);
  }

  @NonNull
  public static ReItemSearchTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReItemSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReItemSearchTextBinding>inflateInternal(inflater, R.layout.re_item_search_text, null, false, component);
  }

  public static ReItemSearchTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Assumes the view was inflated from re_item_search_text before casting.
   */
  @Deprecated
  public static ReItemSearchTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReItemSearchTextBinding)bind(component, view, R.layout.re_item_search_text);
  }
}
