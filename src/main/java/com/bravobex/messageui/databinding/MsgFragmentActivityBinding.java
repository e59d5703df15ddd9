/*
 * Abstract data binding for msg_fragment_activity, whose one named view is the FrameLayout
 * container exposed as flContainer. The inflate and bind overloads all reach ViewDataBinding
 * helpers with that layout id, and the overloads without a component use DataBindingUtil's
 * default.
 */
package com.bravobex.messageui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravobex.messageui.R;

public abstract class MsgFragmentActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;

    /**
     * The generated subclass passes the container it mapped by id.
     */
    public MsgFragmentActivityBinding(Object _bindingComponent, View _root,
                   int _localFieldCount, FrameLayout flContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }

    @NonNull
    public static MsgFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Short form: same as the four-argument call with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view joins root; with false root only lends layout params.
        return ViewDataBinding.<MsgFragmentActivityBinding>inflateInternal(inflater, R.layout.msg_fragment_activity, root, attachToRoot, component);
    }

    @NonNull
    public static MsgFragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MsgFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
                   @Nullable Object component) {
        // Creates the view tree with no parent at all.
        return ViewDataBinding.<MsgFragmentActivityBinding>inflateInternal(inflater, R.layout.msg_fragment_activity, null, false, component);
    }

    public static MsgFragmentActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MsgFragmentActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; any other view fails the cast.
        return (MsgFragmentActivityBinding)bind(component, view, R.layout.msg_fragment_activity);
    }
}
