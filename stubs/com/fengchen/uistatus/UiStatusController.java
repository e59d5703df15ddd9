// Stand-in for UiStatus (com.fengchen.uistatus), a page-status library served by no registry.
// A controller wraps a target view (or an activity's content) in a FrameLayout and lays the layout
// configured for a status over it; CONTENT shows the target alone. A status without a configured
// layout also shows the target alone.
package com.fengchen.uistatus;

import android.app.Activity;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fengchen.uistatus.annotation.UiStatus;
import com.fengchen.uistatus.controller.IUiStatusController;
import com.fengchen.uistatus.listener.OnCompatRetryListener;

public class UiStatusController implements IUiStatusController {
    private static final class Config {
        final int layoutId;
        final int retryTriggerViewId;
        final OnCompatRetryListener listener;
        View view;

        Config(int layoutId, int retryTriggerViewId, OnCompatRetryListener listener) {
            this.layoutId = layoutId;
            this.retryTriggerViewId = retryTriggerViewId;
            this.listener = listener;
        }
    }

    private final SparseArray<Config> configs = new SparseArray<>();
    private Object target;
    private View content;
    private FrameLayout container;
    private boolean autoLoadingWithRetry = true;
    private int currentUiStatus = UiStatus.CONTENT;

    public static UiStatusController get() {
        return new UiStatusController();
    }

    /** Binds to the whole content of an activity (after setContentView). */
    public UiStatusController bind(Activity activity) {
        target = activity;
        container = activity.findViewById(android.R.id.content);
        content = container.getChildCount() > 0 ? container.getChildAt(0) : null;
        return this;
    }

    /** Binds to one view: it is replaced in its parent by a wrapper holding it. */
    public UiStatusController bind(View view) {
        target = view;
        content = view;
        container = new FrameLayout(view.getContext());
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            parent.removeView(view);
            parent.addView(container, index, params);
        }
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    /** Binds to a fragment's root view and returns the wrapper to use as the fragment's view. */
    public View bindFragment(View view) {
        bind(view);
        return container;
    }

    public UiStatusController setAutoLoadingWithRetry(boolean autoLoadingWithRetry) {
        this.autoLoadingWithRetry = autoLoadingWithRetry;
        return this;
    }

    @Override
    public UiStatusController addUiStatusConfig(int uiStatus, int layoutId) {
        return addUiStatusConfig(uiStatus, layoutId, 0, null);
    }

    @Override
    public UiStatusController addUiStatusConfig(int uiStatus, int layoutId, int retryTriggerViewId, OnCompatRetryListener listener) {
        Config old = configs.get(uiStatus);
        if (old != null && old.view != null && container != null) container.removeView(old.view);
        configs.put(uiStatus, new Config(layoutId, retryTriggerViewId, listener));
        return this;
    }

    @Override
    public void changeUiStatus(int uiStatus) {
        currentUiStatus = uiStatus;
        if (container == null) return;
        Config shown = uiStatus == UiStatus.CONTENT ? null : configs.get(uiStatus);
        for (int i = 0; i < configs.size(); i++) {
            Config config = configs.valueAt(i);
            if (config.view != null) config.view.setVisibility(config == shown ? View.VISIBLE : View.GONE);
        }
        if (shown != null && shown.view == null) {
            shown.view = LayoutInflater.from(container.getContext()).inflate(shown.layoutId, container, false);
            container.addView(shown.view);
            bindRetry(shown);
        }
        if (content != null) content.setVisibility(shown == null ? View.VISIBLE : View.INVISIBLE);
    }

    private void bindRetry(Config config) {
        if (config.listener == null) return;
        View trigger = config.retryTriggerViewId == 0 ? config.view : config.view.findViewById(config.retryTriggerViewId);
        if (trigger == null) return;
        trigger.setOnClickListener(v -> {
            if (autoLoadingWithRetry && configs.get(UiStatus.LOADING) != null) changeUiStatus(UiStatus.LOADING);
            config.listener.onUiStatusRetry(target, this, v);
        });
    }

    @Override
    public int getCurrentUiStatus() {
        return currentUiStatus;
    }

    @Override
    public View getView(int uiStatus) {
        Config config = configs.get(uiStatus);
        return config == null ? null : config.view;
    }
}
