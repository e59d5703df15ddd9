/*
 * Stand-in for com.github.jenly1314:logx (LogX), the logger camera-scan 1.2.0 depends on and no
 * registry serves. Only the members camera-scan calls; each hands on to android.util.Log under the
 * calling class's simple name.
 */
package com.king.logx;

import android.util.Log;

public final class LogX {
    private LogX() {
    }

    public static void d(String message, Object... args) {
        Log.d(tag(), format(message, args));
    }

    public static void w(Throwable t) {
        Log.w(tag(), t);
    }

    public static void e(Throwable t) {
        Log.e(tag(), Log.getStackTraceString(t));
    }

    public static void e(Throwable t, String message, Object... args) {
        Log.e(tag(), format(message, args), t);
    }

    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }

    /** The simple name of the class that called LogX. */
    private static String tag() {
        for (StackTraceElement e : new Throwable().getStackTrace()) {
            if (!e.getClassName().equals(LogX.class.getName())) {
                String name = e.getClassName();
                return name.substring(name.lastIndexOf('.') + 1);
            }
        }
        return "LogX";
    }
}
