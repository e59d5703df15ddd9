/*
 * Gives typed access to the views of the base_dialog_open_fingerprint layout, so dialog code can
 * use them without looking each one up by id. Static factories either inflate that layout or
 * attach to a view that was already inflated from it. Each returns the binding object that
 * ViewDataBinding maps to the layout id. The short overloads pass DataBindingUtil's default
 * component to the deprecated overloads, which do the work. The constructor receives every view
 * already resolved and fixes it in a final field, so the fields never change after construction.
 */
package com.bravobex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravobex.base.R;

@SuppressWarnings("unchecked")
public abstract class BaseDialogOpenFingerprintBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivFingerPrint;

  @NonNull
  public final ShapeableImageView ivbg;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Typed as a plain View, so only View methods are available on tvDesc without a cast.
   */
  @NonNull
  public final View tvDesc;

  @NonNull
  public final AppCompatTextView tvOpen;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  public BaseDialogOpenFingerprintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, ImageView ivFingerPrint, ShapeableImageView ivbg,
      ConstraintLayout topView, AppCompatTextView tvContent, View tvDesc, AppCompatTextView tvOpen,
      AppCompatTextView tvTip, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivFingerPrint = ivFingerPrint;
    this.ivbg = ivbg;
    this.topView = topView;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvOpen = tvOpen;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseDialogOpenFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root's layout_* attributes are not
    // resolved against a parent. The caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogOpenFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root is turned into a binding through ViewDataBinding.inflateInternal using
    // this layout id, so the cast type always matches base_dialog_open_fingerprint.
    return ViewDataBinding.<BaseDialogOpenFingerprintBinding>inflateInternal(inflater, R.layout.base_dialog_open_fingerprint, null, false, component);
  }

  @NonNull
  public static BaseDialogOpenFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when the dialog content is inflated into a known parent, so that the
    // parent's layout params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogOpenFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseDialogOpenFingerprintBinding>inflateInternal(inflater, R.layout.base_dialog_open_fingerprint, root, attachToRoot, component);
  }

  public static BaseDialogOpenFingerprintBinding bind(@NonNull View view) {
    // Builds a binding over a hierarchy that was already inflated from
    // base_dialog_open_fingerprint, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogOpenFingerprintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks the binding up by layout id; the cast holds only for a view
    // inflated from this layout.
    return (BaseDialogOpenFingerprintBinding)bind(component, view, R.layout.base_dialog_open_fingerprint);
  }
}
