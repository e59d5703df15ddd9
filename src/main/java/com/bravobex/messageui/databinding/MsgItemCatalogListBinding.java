/*
 * Abstract data binding for msg_item_catalog_list, exposing two AppCompatImageViews, ivMsgIcon and
 * ivMore, and two AppCompatTextViews, tvMsgTitle and tvUnreadNum, as final fields. The static
 * inflate and bind overloads all reach ViewDataBinding helpers with this layout id, the short
 * forms supplying DataBindingUtil's default component. The generated subclass fills the fields
 * through the constructor.
 */
package com.bravobex.messageui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.messageui.R;

public abstract class MsgItemCatalogListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivMore;
    @NonNull
    public final AppCompatImageView ivMsgIcon;
    @NonNull
    public final AppCompatTextView tvMsgTitle;
    @NonNull
    public final AppCompatTextView tvUnreadNum;

    /**
     * Argument order is image views first, then text views; the subclass must pass them in this
     * order since the types alone cannot tell ivMore from ivMsgIcon.
     */
    public MsgItemCatalogListBinding(Object _bindingComponent, View _root,
                   int _localFieldCount, AppCompatImageView ivMore, AppCompatImageView ivMsgIcon,
                   AppCompatTextView tvMsgTitle, AppCompatTextView tvUnreadNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMore = ivMore;
        this.ivMsgIcon = ivMsgIcon;
        this.tvMsgTitle = tvMsgTitle;
        this.tvUnreadNum = tvUnreadNum;
    }

    @NonNull
    public static MsgItemCatalogListBinding inflate(@NonNull LayoutInflater inflater,
                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgItemCatalogListBinding inflate(@NonNull LayoutInflater inflater,
                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // For list rows, pass the parent with attachToRoot false so it only supplies layout
        // params; RecyclerView adds the row itself.
        return ViewDataBinding.<MsgItemCatalogListBinding>inflateInternal(inflater, R.layout.msg_item_catalog_list, root, attachToRoot, component);
    }

    @NonNull
    public static MsgItemCatalogListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgItemCatalogListBinding inflate(@NonNull LayoutInflater inflater,
                   @Nullable Object component) {
        // Inflates with no parent, so layout params declared on the XML root are not applied.
        return ViewDataBinding.<MsgItemCatalogListBinding>inflateInternal(inflater, R.layout.msg_item_catalog_list, null, false, component);
    }

    public static MsgItemCatalogListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgItemCatalogListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout.
        return (MsgItemCatalogListBinding)bind(component, view, R.layout.msg_item_catalog_list);
    }
}
