/*
 * Binds base_activity_scan: the camera preview, the viewfinder drawn over it, the frozen result image and the torch button.
 */
package com.bravobex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.R;
import com.king.view.viewfinderview.ViewfinderView;

/**
 * Abstract binding that exposes four views of the scan page. The static inflate and bind methods
 * return the concrete binding made for base_activity_scan.
 */
public abstract class BaseActivityScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final PreviewView previewView;

  /**
   * The ViewfinderView type comes from an imported library, not from this package.
   */
  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Parameters come in field-name order (ivFlash, ivResult, previewView, viewfinderView), not in
   * the order the views hold slots. The concrete class passes 0 observed fields.
   */
  public BaseActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFlash,
      ImageView ivResult,
      PreviewView previewView,
      ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlash = ivFlash;
    this.ivResult = ivResult;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @NonNull
  public static BaseActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent is used only for the root's layout parameters.
    return ViewDataBinding.<BaseActivityScanBinding>inflateInternal(inflater, R.layout.base_activity_scan, root, attachToRoot, component);
  }

  @NonNull
  public static BaseActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes wait until the caller adds the view.
    return ViewDataBinding.<BaseActivityScanBinding>inflateInternal(inflater, R.layout.base_activity_scan, null, false, component);
  }

  /**
   * Pass the root of an inflated base_activity_scan, because the returned binding is cast to this
   * type.
   */
  public static BaseActivityScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseActivityScanBinding)bind(component, view, R.layout.base_activity_scan);
  }
}
