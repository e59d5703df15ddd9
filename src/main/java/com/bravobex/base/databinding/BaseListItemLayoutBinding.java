/*
 * Typed binding handle for the list item layout: an icon, a title with its own indicator image, a
 * light view, a sub-info line and a trailing image inside a ConstraintLayout. The inflate
 * overloads all go through ViewDataBinding.inflateInternal with R.layout.base_list_item_layout,
 * and the short forms add DataBindingUtil's default component. The bind overloads attach to an
 * already inflated view. BaseListItemLayoutBindingImpl decides which mapped view lands in each
 * field through its id table.
 */
package com.bravobex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.base.R;

public abstract class BaseListItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivIcon;
    /**
     * Declared as a plain View despite its prefix, so it only offers View methods.
     */
    @NonNull
    public final View ivLight;
    @NonNull
    public final AppCompatImageView ivMore;
    @NonNull
    public final AppCompatImageView ivTitleLight;
    /**
     * The layout's root, taken from bindings[0] by BaseListItemLayoutBindingImpl.
     */
    @NonNull
    public final ConstraintLayout rootItem;
    @NonNull
    public final AppCompatTextView txtSubInfo;
    @NonNull
    public final AppCompatTextView txtTitle;

    /**
     * The parameter order is not the order of the mapped slots; BaseListItemLayoutBindingImpl
     * reorders them, for example passing bindings[6] as ivMore and bindings[2] as txtTitle.
     */
    public BaseListItemLayoutBinding(Object _bindingComponent, View _root
            , int _localFieldCount
            , AppCompatImageView ivIcon
            , View ivLight
            , AppCompatImageView ivMore
            , AppCompatImageView ivTitleLight
            , ConstraintLayout rootItem
            , AppCompatTextView txtSubInfo
            , AppCompatTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivLight = ivLight;
        this.ivMore = ivMore;
        this.ivTitleLight = ivTitleLight;
        this.rootItem = rootItem;
        this.txtSubInfo = txtSubInfo;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static BaseListItemLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not hold a DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseListItemLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives the inflated view its layout params, and attachToRoot decides whether it is
        // also added as a child.
        return ViewDataBinding.<BaseListItemLayoutBinding>inflateInternal(inflater
                , R.layout.base_list_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static BaseListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseListItemLayoutBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // No parent is given, so the view comes back detached and without parent-derived layout
        // params.
        return ViewDataBinding.<BaseListItemLayoutBinding>inflateInternal(inflater
                , R.layout.base_list_item_layout, null, false, component);
    }

    public static BaseListItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from base_list_item_layout.
        return (BaseListItemLayoutBinding) bind(component, view, R.layout.base_list_item_layout);
    }
}
