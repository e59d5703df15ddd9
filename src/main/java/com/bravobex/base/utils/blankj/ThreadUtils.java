/*
 * Runs work on the main thread, at once or after a delay, and runs library tasks on a single
 * background thread, forwarding each call to the blankj library's ThreadUtils. SimpleTask lets app
 * code subclass the library's simple task.
 */
package com.bravobex.base.utils.blankj;

/**
 * The app's ThreadUtils: hands each call on to com.blankj.utilcode.util.ThreadUtils.
 */
public final class ThreadUtils {

    private ThreadUtils() {
    }

    public static void runOnUiThread(final java.lang.Runnable runnable) {
        com.blankj.utilcode.util.ThreadUtils.runOnUiThread(runnable);
    }

    public static void runOnUiThreadDelayed(final java.lang.Runnable runnable, final long delayMillis) {
        com.blankj.utilcode.util.ThreadUtils.runOnUiThreadDelayed(runnable, delayMillis);
    }

    /**
     * Tasks go to a pool with one worker thread, so tasks sent this way run one after another.
     */
    public static <T> void executeBySingle(final com.blankj.utilcode.util.ThreadUtils.Task<T> task) {
        com.blankj.utilcode.util.ThreadUtils.executeBySingle(task);
    }

    /**
     * priority sets the thread priority of that single worker.
     */
    public static <T> void executeBySingle(final com.blankj.utilcode.util.ThreadUtils.Task<T> task, final int priority) {
        com.blankj.utilcode.util.ThreadUtils.executeBySingle(task, priority);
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
