/*
 * Binds base_activity_pdf_viewer: the PDF page list and the download progress bar above it.
 */
package com.bravobex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.R;
import com.bravobex.base.ui.pdfviewer.PdfRendererView;

/**
 * Abstract binding that holds the PDF page view and its progress bar. The static inflate and bind
 * methods return the concrete class built for base_activity_pdf_viewer.
 */
public abstract class BaseActivityPdfViewerBinding extends ViewDataBinding {
  @NonNull
  public final PdfRendererView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores the two views. The concrete class passes 0 as the observed field count.
   */
  public BaseActivityPdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PdfRendererView pdfView,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static BaseActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless it was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through DataBindingUtil. With attachToRoot false, the root argument only
    // provides layout parameters, and the caller adds the view itself.
    return ViewDataBinding.<BaseActivityPdfViewerBinding>inflateInternal(inflater, R.layout.base_activity_pdf_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static BaseActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes go unused until the view is added with
    // parameters.
    return ViewDataBinding.<BaseActivityPdfViewerBinding>inflateInternal(inflater, R.layout.base_activity_pdf_viewer, null, false, component);
  }

  /**
   * Expects the root of an inflated base_activity_pdf_viewer, because the result is cast to this
   * type.
   */
  public static BaseActivityPdfViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseActivityPdfViewerBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseActivityPdfViewerBinding)bind(component, view, R.layout.base_activity_pdf_viewer);
  }
}
