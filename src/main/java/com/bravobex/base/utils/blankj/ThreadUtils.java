package com.bravobex.base.utils.blankj;

/**
 * The app's ThreadUtils: hands each call on to com.blankj.utilcode.util.ThreadUtils.
 */
public final class ThreadUtils {

    private ThreadUtils() {
    }

    public static void runOnUiThread(final java.lang.Runnable p0) {
        com.blankj.utilcode.util.ThreadUtils.runOnUiThread(p0);
    }

    public static void runOnUiThreadDelayed(final java.lang.Runnable p0, final long p1) {
        com.blankj.utilcode.util.ThreadUtils.runOnUiThreadDelayed(p0, p1);
    }

    public static <T> void executeBySingle(final com.blankj.utilcode.util.ThreadUtils.Task<T> p0) {
        com.blankj.utilcode.util.ThreadUtils.executeBySingle(p0);
    }

    public static <T> void executeBySingle(final com.blankj.utilcode.util.ThreadUtils.Task<T> p0, final int p1) {
        com.blankj.utilcode.util.ThreadUtils.executeBySingle(p0, p1);
    }

    /**
     * Task whose cancel and failure callbacks do nothing.
     */
    public abstract static class SimpleTask<T> extends com.blankj.utilcode.util.ThreadUtils.SimpleTask<T> {

        public SimpleTask() {
            super();
        }
    }
}
