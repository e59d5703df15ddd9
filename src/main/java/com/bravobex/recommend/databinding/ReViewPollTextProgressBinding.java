/*
 * Declares the binding type for the re_view_poll_text_progress layout, whose only tracked view is
 * one text view. The static inflate overloads create the layout through inflateInternal with its
 * layout id. The static bind overloads wrap a view that was already inflated. When no component is
 * given, each call passes DataBindingUtil's default component.
 */
package com.bravobex.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.recommend.R;

public abstract class ReViewPollTextProgressBinding extends ViewDataBinding {

    /**
     * The count text view, final and set once by the constructor.
     */
    @NonNull 
    public final android.widget.TextView tvCount;

    /**
     * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
     */
    public ReViewPollTextProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCount = tvCount;
    }

    /**
     * The three-argument form passes the default component to the deprecated overload, which does
     * the inflation.
     */
    @NonNull
    public static ReViewPollTextProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReViewPollTextProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
         boolean attachToRoot,  @Nullable Object component) {
        return ViewDataBinding.<ReViewPollTextProgressBinding>inflateInternal(inflater, R.layout.re_view_poll_text_progress, root, attachToRoot, component);
    }

    @NonNull
    public static ReViewPollTextProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
     * to a container itself.
     */
    @Deprecated
    @NonNull
    public static ReViewPollTextProgressBinding inflate(@NonNull LayoutInflater inflater,  @Nullable Object component) {
        return ViewDataBinding.<ReViewPollTextProgressBinding>inflateInternal(inflater, R.layout.re_view_poll_text_progress, null, false, component);
    }

    /**
     * The result is cast to this type, so the view must come from re_view_poll_text_progress.
     */
    public static ReViewPollTextProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReViewPollTextProgressBinding bind(@NonNull View view,  @Nullable Object component) {
        return (ReViewPollTextProgressBinding)bind(component, view, R.layout.re_view_poll_text_progress);
    }
}
