// Stand-in for XPopup (com.lxj.xpopup), a popup library served by no registry: the popup base.
// A popup is a full-window FrameLayout laid over the host activity's decor view; its first child is
// the content container. Show/dismiss run the life-cycle steps and the XPopupCallback in the
// library's order (onCreate once, beforeShow, onShow, beforeDismiss, onDismiss).
// Like the library's popup it is a LifecycleOwner, so LiveData can be observed while it shows.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.util.XPopupUtils;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    protected boolean hasMoveUp = false;
    private boolean isCreated = false;
    private Runnable dismissWithRunnable;
    private final Runnable dismissTask = this::dismiss;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
        setClickable(true);
    }

    /** Layout of the whole popup; 0 lets a subclass build its own container. */
    protected int getInnerLayoutId() {
        return 0;
    }

    /** Layout the caller puts inside the container of the popup kind. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return popupInfo == null ? 0 : popupInfo.popupHeight;
    }

    /** Builds the content once: the inner layout, or the container a popup kind makes. */
    protected void initPopupContent() {
        if (getInnerLayoutId() != 0) {
            addView(LayoutInflater.from(getContext()).inflate(getInnerLayoutId(), this, false));
        }
    }

    /** Container the content lives in (child 0 of this view). */
    public View getPopupContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** The view inflated from {@link #getImplLayoutId()} inside the container. */
    public View getPopupImplView() {
        View content = getPopupContentView();
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
            return ((ViewGroup) content).getChildAt(0);
        }
        return content;
    }

    /** Created with the content, resumed while shown, stopped after dismiss, destroyed by destroy(). */
    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    protected void onCreate() { }

    protected void beforeShow() { }

    protected void onShow() { }

    protected void beforeDismiss() { }

    protected void onDismiss() { }

    /**
     * Empty, and nothing in this base ever calls it, whereas the library calls it as the soft
     * keyboard's height changes.
     */
    protected void onKeyboardHeightChange(int height) { }

    public long getAnimationDuration() {
        return popupInfo != null && popupInfo.animationDuration >= 0 ? popupInfo.animationDuration : 300;
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (popupInfo != null && popupInfo.atView != null && popupInfo.atView.getContext() != getContext()) {
            context = popupInfo.atView.getContext();
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) return (Activity) context;
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        return null;
    }

    protected int getStatusBarHeight() {
        return XPopupUtils.getStatusBarHeight(getContext());
    }

    public Window getHostWindow() {
        Activity activity = getActivity();
        return activity == null ? null : activity.getWindow();
    }

    /** Left edge of the activity content on screen (a side drawer shifts it). */
    protected int getActivityContentLeft() {
        Activity activity = getActivity();
        if (activity == null) return 0;
        View content = activity.findViewById(android.R.id.content);
        if (content == null) return 0;
        int[] location = new int[2];
        content.getLocationOnScreen(location);
        return location[0];
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    /**
     * Runs every step at once and always adds the popup to the decor view; the library shows it in
     * a dialog window unless view mode is set.
     */
    public BasePopupView show() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || popupStatus != PopupStatus.Dismiss) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        popupStatus = PopupStatus.Showing;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!isCreated) {
            initPopupContent();
            isCreated = true;
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
        }
        setBackgroundColor(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : 0);
        measureContent();
        beforeShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        doAttach();
        return this;
    }

    /** Measures the container against the screen so placement can read its size before layout. */
    protected void measureContent() {
        View content = getPopupContentView();
        if (content == null) return;
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
    }

    /** Places the content; kinds that attach to a view override it and end in initAndStartAnimation. */
    protected void doAttach() {
        initAndStartAnimation();
    }

    /**
     * No animator runs here, so the status turns Show as soon as placement ends; the library first
     * plays the popup's show animation over its duration.
     */
    protected void initAndStartAnimation() {
        if (popupStatus != PopupStatus.Showing) return;
        popupStatus = PopupStatus.Show;
        requestFocus();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        if (popupInfo != null && popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
    }

    public void dismiss() {
        removeCallbacks(dismissTask);
        if (popupStatus == PopupStatus.Dismiss || popupStatus == PopupStatus.Dismissing) return;
        popupStatus = PopupStatus.Dismissing;
        clearFocus();
        beforeDismiss();
        if (popupInfo != null && popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        // Called at once, so the popup leaves the window on the same call; the library plays the
        // dismiss animation first and only then runs these steps.
        doAfterDismiss();
    }

    public void delayDismiss(long delay) {
        if (delay < 0) delay = 0;
        removeCallbacks(dismissTask);
        postDelayed(dismissTask, delay);
    }

    public void dismissWith(Runnable runnable) {
        this.dismissWithRunnable = runnable;
        dismiss();
    }

    protected void doAfterDismiss() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        popupStatus = PopupStatus.Dismiss;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
        if (popupInfo != null && popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (dismissWithRunnable != null) {
            Runnable runnable = dismissWithRunnable;
            dismissWithRunnable = null;
            runnable.run();
        }
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) destroy();
    }

    /** Drops the built content; a later show builds it again. */
    public void destroy() {
        removeAllViews();
        if (isCreated) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        isCreated = false;
    }

    /** Back press or outside touch: hides the keyboard and dismisses. */
    protected void dismissOrHideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
        dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShow()) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo != null) {
                boolean handled = popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this);
                if (!handled && popupInfo.isDismissOnBackPressed) dismissOrHideSoftInput();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = getPopupContentView();
        Rect rect = new Rect();
        if (content != null) content.getGlobalVisibleRect(rect);
        if (content != null && rect.contains((int) event.getRawX(), (int) event.getRawY())) return true;
        boolean dismissOutside = popupInfo != null && popupInfo.isDismissOnTouchOutside;
        boolean through = popupInfo != null && (popupInfo.isClickThrough || popupInfo.isTouchThrough);
        if (through) {
            if (event.getAction() == MotionEvent.ACTION_DOWN && dismissOutside) dismissOrHideSoftInput();
            return false;
        }
        // Dismisses on any lift outside the content, however far the finger moved, while the
        // library dismisses only when the move stays within the touch slop.
        if (event.getAction() == MotionEvent.ACTION_UP && dismissOutside) dismissOrHideSoftInput();
        return true;
    }

    /** Container that keeps its content within the popup's width/height limits. */
    protected class SizeLimitLayout extends FrameLayout {
        public SizeLimitLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int w = getPopupWidth();
            int h = getPopupHeight();
            int maxW = getMaxWidth();
            int maxH = getMaxHeight();
            if (w > 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
            } else if (maxW > 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(maxW, size(widthMeasureSpec, maxW)), MeasureSpec.AT_MOST);
            }
            if (h > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
            } else if (maxH > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(maxH, size(heightMeasureSpec, maxH)), MeasureSpec.AT_MOST);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        private int size(int spec, int fallback) {
            return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? fallback : MeasureSpec.getSize(spec);
        }
    }

    /** Makes the size-limited container, inflates the impl layout into it and adds it. */
    protected FrameLayout addContainer(int width, int height, int gravity) {
        FrameLayout container = new SizeLimitLayout(getContext());
        container.setClickable(true);
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, true);
        }
        LayoutParams params = new LayoutParams(width, height);
        params.gravity = gravity;
        addView(container, params);
        return container;
    }
}
