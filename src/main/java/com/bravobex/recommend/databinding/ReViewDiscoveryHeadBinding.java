/*
 * Binds re_view_discovery_head, the discovery page header: new and featured tabs and the topic list.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravobex.recommend.R;

/**
 * Abstract holder for re_view_discovery_head exposing the rgTitle radio group, its two buttons
 * rbFeatured and rbNew, and the topicRecyclerView list.
 */
public abstract class ReViewDiscoveryHeadBinding extends ViewDataBinding {
  /**
   * The four view fields are final, non-null and set once in the constructor.
   */
  @NonNull
  public final RadioButton rbFeatured;

  @NonNull
  public final RadioButton rbNew;

  @NonNull
  public final RadioGroup rgTitle;

  @NonNull
  public final RecyclerView topicRecyclerView;

  /**
   * The subclass passes the views already cast in the order rbFeatured, rbNew, rgTitle,
   * topicRecyclerView.
   */
  protected ReViewDiscoveryHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbFeatured, RadioButton rbNew, RadioGroup rgTitle, RecyclerView topicRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbFeatured = rbFeatured;
    this.rbNew = rbNew;
    this.rgTitle = rgTitle;
    this.topicRecyclerView = topicRecyclerView;
  }

  @NonNull
  public static ReViewDiscoveryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReViewDiscoveryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the LayoutInflater meaning: true adds the result to root, false uses root
    // only for layout parameters.
    return ViewDataBinding.<ReViewDiscoveryHeadBinding>inflateInternal(inflater, R.layout.re_view_discovery_head, root, attachToRoot, component);
  }

  @NonNull
  public static ReViewDiscoveryHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReViewDiscoveryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a tree that is not attached anywhere.
    return ViewDataBinding.<ReViewDiscoveryHeadBinding>inflateInternal(inflater, R.layout.re_view_discovery_head, null, false, component);
  }

  /**
   * Binds a view that already holds this layout instead of inflating a new one.
   */
  public static ReViewDiscoveryHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReViewDiscoveryHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the implementation; the result is cast to this type.
    return (ReViewDiscoveryHeadBinding)bind(component, view, R.layout.re_view_discovery_head);
  }
}
