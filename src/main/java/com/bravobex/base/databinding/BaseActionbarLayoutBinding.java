/*
 * Binds base_actionbar_layout, the page frame of BaseActionBarActivity: a vertical root holding the default action bar and the container the page content is added to.
 */
package com.bravobex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.R;
import com.bravobex.base.ui.widget.DefaultActionBar;

/**
 * Abstract binding whose public final fields hold views of base_actionbar_layout. The static
 * inflate and bind methods return the concrete BaseActionbarLayoutBindingImpl, which fills these
 * fields.
 */
public abstract class BaseActionbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final DefaultActionBar defaultActionBar;

  /**
   * This is the layout's root view itself, which sits in slot 0 of the mapped view array, not a
   * child of the root.
   */
  @NonNull
  public final FrameLayout rootContainer;

  /**
   * Only stores the views it is given. The concrete class passes 0 as the local field count
   * because this layout observes nothing.
   */
  public BaseActionbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer,
      DefaultActionBar defaultActionBar,
      FrameLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.defaultActionBar = defaultActionBar;
    this.rootContainer = rootContainer;
  }

  @NonNull
  public static BaseActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set with DataBindingUtil.setDefaultComponent, which
    // is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil. With attachToRoot false, the
    // parent is used only to resolve the root's layout parameters, and the caller adds the view
    // itself.
    return ViewDataBinding.<BaseActionbarLayoutBinding>inflateInternal(inflater, R.layout.base_actionbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes have nothing to apply to until the caller adds
    // the view with its own parameters.
    return ViewDataBinding.<BaseActionbarLayoutBinding>inflateInternal(inflater, R.layout.base_actionbar_layout, null, false, component);
  }

  /**
   * The view should be the root of an already inflated base_actionbar_layout, because the result
   * is cast to this type.
   */
  public static BaseActionbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseActionbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseActionbarLayoutBinding)bind(component, view, R.layout.base_actionbar_layout);
  }
}
