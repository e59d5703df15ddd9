/*
 * Typed binding handle for the PDF list page item: a FrameLayout, containerView, holding an
 * ImageView, pageView, and a ProgressBar, pdfViewPageLoadingProgress. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.base_pdf_list_item_page, and the short forms
 * add DataBindingUtil's default component. The bind overloads wrap a view already inflated from
 * that layout instead of creating one. Callers reach the three views through these final fields
 * rather than looking them up by id.
 */
package com.bravobex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.R;

public abstract class BasePdfListItemPageBinding extends ViewDataBinding {

    /**
     * All three fields are set once in the constructor and never reassigned.
     */
    @NonNull
    public final FrameLayout containerView;
    @NonNull
    public final ImageView pageView;
    @NonNull
    public final ProgressBar pdfViewPageLoadingProgress;

    /**
     * The caller of this constructor decides which mapped view goes into each field; order must
     * match containerView, pageView, then pdfViewPageLoadingProgress.
     */
    public BasePdfListItemPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      FrameLayout containerView, ImageView pageView,
                                      ProgressBar pdfViewPageLoadingProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerView = containerView;
        this.pageView = pageView;
        this.pdfViewPageLoadingProgress = pdfViewPageLoadingProgress;
    }

    @NonNull
    public static BasePdfListItemPageBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers without a DataBindingComponent share the one set
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BasePdfListItemPageBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout params to the inflated view, and with attachToRoot true the view is
        // also added to root.
        return ViewDataBinding.<BasePdfListItemPageBinding>inflateInternal(inflater
                , R.layout.base_pdf_list_item_page, root, attachToRoot, component);
    }

    @NonNull
    public static BasePdfListItemPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BasePdfListItemPageBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // No parent is given, so the view is returned detached and must be added by the caller.
        return ViewDataBinding.<BasePdfListItemPageBinding>inflateInternal(inflater
                , R.layout.base_pdf_list_item_page, null, false, component);
    }

    public static BasePdfListItemPageBinding bind(@NonNull View view) {
        // Forwards with the default component to the overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BasePdfListItemPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from base_pdf_list_item_page, because the result is cast directly to
        // this type.
        return (BasePdfListItemPageBinding) bind(component, view, R.layout.base_pdf_list_item_page);
    }
}
