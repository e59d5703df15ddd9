package com.bravobex.base.utils.blankj;

/**
 * The app's ClickUtils: hands each call on to com.blankj.utilcode.util.ClickUtils.
 */
public final class ClickUtils {

    private ClickUtils() {
    }


    /**
     * Click listener that drops repeated clicks within the debounce window of the library's listener.
     */
    public abstract static class OnDebouncingClickListener extends com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener {

        public OnDebouncingClickListener() {
            super();
        }
    }

    /**
     * Click listener that triggers after the given number of quick clicks.
     */
    public abstract static class OnMultiClickListener extends com.blankj.utilcode.util.ClickUtils.OnMultiClickListener {

        public OnMultiClickListener(final int triggerClickCount) {
            super(triggerClickCount);
        }
    }
}
