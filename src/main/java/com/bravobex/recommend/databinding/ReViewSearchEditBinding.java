/*
 * Declares the binding type for the re_view_search_edit layout, exposing its edit text, clear icon
 * and two text views as final public fields. The static inflate overloads go through
 * inflateInternal with the layout id. The static bind overloads attach to an existing view of that
 * layout. The parameterless forms use DataBindingUtil's default component.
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

public abstract class ReViewSearchEditBinding extends ViewDataBinding {

    /**
     * The input field. The other three fields are the clear image and two text views.
     */
    @NonNull 
    public final android.widget.EditText etSearch;
    @NonNull 
    public final android.widget.ImageView ivClear;
    @NonNull 
    public final android.widget.TextView tvSearch;
    @NonNull 
    public final android.widget.TextView tvSearchWord;

    /**
     * Only the four views declared here are stored. The implementation keeps any other views of
     * the layout itself.
     */
    public ReViewSearchEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearch
        , android.widget.ImageView ivClear
        , android.widget.TextView tvSearch
        , android.widget.TextView tvSearchWord
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.tvSearch = tvSearch;
        this.tvSearchWord = tvSearchWord;
    }

    @NonNull
    public static ReViewSearchEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The three-argument form calls this with the default component.
     */
    @Deprecated
    @NonNull
    public static ReViewSearchEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
         boolean attachToRoot,  @Nullable Object component) {
        return ViewDataBinding.<ReViewSearchEditBinding>inflateInternal(inflater, R.layout.re_view_search_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ReViewSearchEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attaching, so the root view gets no layout params from a
     * parent.
     */
    @Deprecated
    @NonNull
    public static ReViewSearchEditBinding inflate(@NonNull LayoutInflater inflater,  @Nullable Object component) {
        return ViewDataBinding.<ReViewSearchEditBinding>inflateInternal(inflater, R.layout.re_view_search_edit, null, false, component);
    }

    /**
     * The result is cast to this type, so the view must have been inflated from
     * re_view_search_edit.
     */
    public static ReViewSearchEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReViewSearchEditBinding bind(@NonNull View view,  @Nullable Object component) {
        return (ReViewSearchEditBinding)bind(component, view, R.layout.re_view_search_edit);
    }
}
