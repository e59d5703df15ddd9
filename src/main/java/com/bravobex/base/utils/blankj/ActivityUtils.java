package com.bravobex.base.utils.blankj;

/**
 * The app's ActivityUtils: hands each call on to com.blankj.utilcode.util.ActivityUtils.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void startActivity(final java.lang.Class<? extends android.app.Activity> p0) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(p0);
    }

    public static void startActivity(final java.lang.Class<? extends android.app.Activity> p0, final android.os.Bundle p1) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(p0, p1);
    }

    public static void startActivity(final java.lang.Class<? extends android.app.Activity> p0, final int p1, final int p2) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(p0, p1, p2);
    }

    public static void startActivity(final android.app.Activity p0, final java.lang.Class<? extends android.app.Activity> p1) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(p0, p1);
    }

    public static void startActivity(final android.app.Activity p0, final java.lang.Class<? extends android.app.Activity> p1, final android.os.Bundle p2) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(p0, p1, p2);
    }

    public static void startActivity(final android.app.Activity p0, final java.lang.Class<? extends android.app.Activity> p1, final android.view.View... p2) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(p0, p1, p2);
    }

    public static void startActivity(final android.app.Activity p0, final java.lang.Class<? extends android.app.Activity> p1, final int p2, final int p3) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(p0, p1, p2, p3);
    }

    public static void startActivity(final android.os.Bundle p0, final java.lang.Class<? extends android.app.Activity> p1) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(p0, p1);
    }

    public static void startActivity(final android.os.Bundle p0, final java.lang.Class<? extends android.app.Activity> p1, final android.os.Bundle p2) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(p0, p1, p2);
    }

    public static void startActivity(final android.os.Bundle p0, final java.lang.Class<? extends android.app.Activity> p1, final int p2, final int p3) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(p0, p1, p2, p3);
    }

    public static void startActivity(final android.os.Bundle p0, final android.app.Activity p1, final java.lang.Class<? extends android.app.Activity> p2) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(p0, p1, p2);
    }

    public static void startActivity(final android.os.Bundle p0, final android.app.Activity p1, final java.lang.Class<? extends android.app.Activity> p2, final android.os.Bundle p3) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(p0, p1, p2, p3);
    }

    public static void startActivity(final android.os.Bundle p0, final android.app.Activity p1, final java.lang.Class<? extends android.app.Activity> p2, final android.view.View... p3) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(p0, p1, p2, p3);
    }

    public static void startActivity(final android.os.Bundle p0, final android.app.Activity p1, final java.lang.Class<? extends android.app.Activity> p2, final int p3, final int p4) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(p0, p1, p2, p3, p4);
    }

    public static void startActivity(final java.lang.String p0, final java.lang.String p1) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(p0, p1);
    }

    public static void startActivity(final java.lang.String p0, final java.lang.String p1, final android.os.Bundle p2) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(p0, p1, p2);
    }

    public static void startActivity(final java.lang.String p0, final java.lang.String p1, final int p2, final int p3) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(p0, p1, p2, p3);
    }

    public static void startActivity(final android.app.Activity p0, final java.lang.String p1, final java.lang.String p2) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(p0, p1, p2);
    }

    public static void startActivity(final android.app.Activity p0, final java.lang.String p1, final java.lang.String p2, final android.os.Bundle p3) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(p0, p1, p2, p3);
    }

    public static void startActivity(final android.app.Activity p0, final java.lang.String p1, final java.lang.String p2, final android.view.View... p3) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(p0, p1, p2, p3);
    }

    public static void startActivity(final android.app.Activity p0, final java.lang.String p1, final java.lang.String p2, final int p3, final int p4) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(p0, p1, p2, p3, p4);
    }

    public static void startActivity(final android.os.Bundle p0, final java.lang.String p1, final java.lang.String p2) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(p0, p1, p2);
    }

    public static void startActivity(final android.os.Bundle p0, final java.lang.String p1, final java.lang.String p2, final android.os.Bundle p3) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(p0, p1, p2, p3);
    }

    public static void startActivity(final android.os.Bundle p0, final java.lang.String p1, final java.lang.String p2, final int p3, final int p4) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(p0, p1, p2, p3, p4);
    }

    public static void startActivity(final android.os.Bundle p0, final android.app.Activity p1, final java.lang.String p2, final java.lang.String p3) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(p0, p1, p2, p3);
    }

    public static void startActivity(final android.os.Bundle p0, final android.app.Activity p1, final java.lang.String p2, final java.lang.String p3, final android.os.Bundle p4) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(p0, p1, p2, p3, p4);
    }

    public static void startActivity(final android.os.Bundle p0, final android.app.Activity p1, final java.lang.String p2, final java.lang.String p3, final android.view.View... p4) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(p0, p1, p2, p3, p4);
    }

    public static void startActivity(final android.os.Bundle p0, final android.app.Activity p1, final java.lang.String p2, final java.lang.String p3, final int p4, final int p5) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(p0, p1, p2, p3, p4, p5);
    }

    public static boolean startActivity(final android.content.Intent p0) {
        return com.blankj.utilcode.util.ActivityUtils.startActivity(p0);
    }

    public static boolean startActivity(final android.content.Intent p0, final android.os.Bundle p1) {
        return com.blankj.utilcode.util.ActivityUtils.startActivity(p0, p1);
    }

    public static boolean startActivity(final android.content.Intent p0, final int p1, final int p2) {
        return com.blankj.utilcode.util.ActivityUtils.startActivity(p0, p1, p2);
    }

    public static void startActivity(final android.app.Activity p0, final android.content.Intent p1) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(p0, p1);
    }

    public static void startActivity(final android.app.Activity p0, final android.content.Intent p1, final android.os.Bundle p2) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(p0, p1, p2);
    }

    public static void startActivity(final android.app.Activity p0, final android.content.Intent p1, final android.view.View... p2) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(p0, p1, p2);
    }

    public static void startActivity(final android.app.Activity p0, final android.content.Intent p1, final int p2, final int p3) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(p0, p1, p2, p3);
    }

    public static java.util.List<android.app.Activity> getActivityList() {
        return com.blankj.utilcode.util.ActivityUtils.getActivityList();
    }

    public static android.app.Activity getTopActivity() {
        return com.blankj.utilcode.util.ActivityUtils.getTopActivity();
    }

    public static boolean isActivityExistsInStack(final android.app.Activity p0) {
        return com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(p0);
    }

    public static boolean isActivityExistsInStack(final java.lang.Class<? extends android.app.Activity> p0) {
        return com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(p0);
    }

    public static void finishActivity(final android.app.Activity p0) {
        com.blankj.utilcode.util.ActivityUtils.finishActivity(p0);
    }

    public static void finishActivity(final android.app.Activity p0, final boolean p1) {
        com.blankj.utilcode.util.ActivityUtils.finishActivity(p0, p1);
    }

    public static void finishActivity(final android.app.Activity p0, final int p1, final int p2) {
        com.blankj.utilcode.util.ActivityUtils.finishActivity(p0, p1, p2);
    }

    public static void finishActivity(final java.lang.Class<? extends android.app.Activity> p0) {
        com.blankj.utilcode.util.ActivityUtils.finishActivity(p0);
    }

    public static void finishActivity(final java.lang.Class<? extends android.app.Activity> p0, final boolean p1) {
        com.blankj.utilcode.util.ActivityUtils.finishActivity(p0, p1);
    }

    public static void finishActivity(final java.lang.Class<? extends android.app.Activity> p0, final int p1, final int p2) {
        com.blankj.utilcode.util.ActivityUtils.finishActivity(p0, p1, p2);
    }

    public static void finishOtherActivities(final java.lang.Class<? extends android.app.Activity> p0) {
        com.blankj.utilcode.util.ActivityUtils.finishOtherActivities(p0);
    }

    public static void finishOtherActivities(final java.lang.Class<? extends android.app.Activity> p0, final boolean p1) {
        com.blankj.utilcode.util.ActivityUtils.finishOtherActivities(p0, p1);
    }

    public static void finishOtherActivities(final java.lang.Class<? extends android.app.Activity> p0, final int p1, final int p2) {
        com.blankj.utilcode.util.ActivityUtils.finishOtherActivities(p0, p1, p2);
    }

    public static void finishAllActivities() {
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
    }

    public static void finishAllActivities(final boolean p0) {
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities(p0);
    }

    public static void finishAllActivities(final int p0, final int p1) {
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities(p0, p1);
    }
}
