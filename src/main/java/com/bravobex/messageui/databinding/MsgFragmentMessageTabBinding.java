/*
 * Abstract data binding for msg_fragment_message_tab, exposing a TabLayout and a ViewPager2 plus a
 * bindable click listener. The subclass implements setListener, while getListener reads the shared
 * mListener field. As in the other bindings, every inflate and bind overload ends in a
 * ViewDataBinding helper with this layout id, the short forms using DataBindingUtil's default
 * component.
 */
package com.bravobex.messageui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bravobex.messageui.R;

public abstract class MsgFragmentMessageTabBinding extends ViewDataBinding {
    @Bindable
    public View.OnClickListener mListener;
    @NonNull
    public final TabLayout tabTitle;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Receives the tab strip and pager the subclass mapped; the local field count is forwarded
     * unchanged.
     */
    public MsgFragmentMessageTabBinding(Object _bindingComponent, View _root,
                   int _localFieldCount, TabLayout tabTitle, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabTitle = tabTitle;
        this.viewPager = viewPager;
    }

    /**
     * The subclass decides how a new listener is stored; setVariable routes the listener variable
     * here.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static MsgFragmentMessageTabBinding inflate(@NonNull LayoutInflater inflater,
                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgFragmentMessageTabBinding inflate(@NonNull LayoutInflater inflater,
                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root; false uses root only for layout params.
        return ViewDataBinding.<MsgFragmentMessageTabBinding>inflateInternal(inflater, R.layout.msg_fragment_message_tab, root, attachToRoot, component);
    }

    @NonNull
    public static MsgFragmentMessageTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgFragmentMessageTabBinding inflate(@NonNull LayoutInflater inflater,
                   @Nullable Object component) {
        return ViewDataBinding.<MsgFragmentMessageTabBinding>inflateInternal(inflater, R.layout.msg_fragment_message_tab, null, false, component);
    }

    public static MsgFragmentMessageTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgFragmentMessageTabBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view inflated from this layout; other views fail the cast.
        return (MsgFragmentMessageTabBinding)bind(component, view, R.layout.msg_fragment_message_tab);
    }
}
