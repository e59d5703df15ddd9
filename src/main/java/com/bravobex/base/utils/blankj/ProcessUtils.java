package com.bravobex.base.utils.blankj;

/**
 * The app's ProcessUtils: hands each call on to com.blankj.utilcode.util.ProcessUtils.
 */
public final class ProcessUtils {

    private ProcessUtils() {
    }

    public static java.lang.String getCurrentProcessName() {
        return com.blankj.utilcode.util.ProcessUtils.getCurrentProcessName();
    }
}
