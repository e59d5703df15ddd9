/*
 * Gives static entry points for starting activities, looking up the activity stack and finishing
 * activities. Each method passes its arguments unchanged and in the same order to the method of
 * com.blankj.utilcode.util.ActivityUtils with the same name, and returns that method's result when
 * there is one. No state is kept here, so the list, top-activity and finish calls act on whatever
 * the delegate tracks. The start overloads name their target by a Class, by a package and class
 * name pair, or by a ready Intent. Each can add extras, a launching activity, options, shared
 * elements or an enter/exit animation pair.
 */
package com.bravobex.base.utils.blankj;

/**
 * The app's ActivityUtils: hands each call on to com.blankj.utilcode.util.ActivityUtils.
 */
public final class ActivityUtils {

    /**
     * The private constructor stops the class from being instantiated, since it only holds static
     * forwarding methods.
     */
    private ActivityUtils() {
    }

    /**
     * The simplest form names the target by its Class alone, with no launching activity or extras.
     * The next two overloads add an options Bundle or an enter/exit animation pair.
     */
    public static void startActivity(final java.lang.Class<? extends android.app.Activity> clz) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(clz);
    }

    /**
     * Here the Bundle after clz is passed as options, while the overload taking (Bundle, Class)
     * passes it as extras. Swapping the argument order therefore changes what the Bundle is used
     * for, with no compile error.
     */
    public static void startActivity(final java.lang.Class<? extends android.app.Activity> clz, final android.os.Bundle options) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(clz, options);
    }

    /**
     * enterAnim and exitAnim go through as plain ints and are not checked here; what they mean is
     * up to the delegate.
     */
    public static void startActivity(final java.lang.Class<? extends android.app.Activity> clz, final int enterAnim, final int exitAnim) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(clz, enterAnim, exitAnim);
    }

    public static void startActivity(final android.app.Activity activity, final java.lang.Class<? extends android.app.Activity> clz) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(activity, clz);
    }

    public static void startActivity(final android.app.Activity activity, final java.lang.Class<? extends android.app.Activity> clz, final android.os.Bundle options) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(activity, clz, options);
    }

    /**
     * A call with only activity and clz resolves to the two-argument overload, because Java tries
     * fixed-arity methods before varargs ones. A literal null as the third argument fits both this
     * method and the Bundle overload, so it fails to compile unless it is cast.
     */
    public static void startActivity(final android.app.Activity activity, final java.lang.Class<? extends android.app.Activity> clz, final android.view.View... sharedElements) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(activity, clz, sharedElements);
    }

    public static void startActivity(final android.app.Activity activity, final java.lang.Class<? extends android.app.Activity> clz, final int enterAnim, final int exitAnim) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(activity, clz, enterAnim, exitAnim);
    }

    /**
     * In this group the extras Bundle comes first, ahead of the class. Its overloads mirror the
     * plain Class ones: options, animations, and a launching activity in the forms below.
     */
    public static void startActivity(final android.os.Bundle extras, final java.lang.Class<? extends android.app.Activity> clz) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(extras, clz);
    }

    public static void startActivity(final android.os.Bundle extras, final java.lang.Class<? extends android.app.Activity> clz, final android.os.Bundle options) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(extras, clz, options);
    }

    public static void startActivity(final android.os.Bundle extras, final java.lang.Class<? extends android.app.Activity> clz, final int enterAnim, final int exitAnim) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(extras, clz, enterAnim, exitAnim);
    }

    /**
     * Adds an explicit launching activity between the extras and the class. A literal null passed
     * for it or for the extras can make the call ambiguous with the (Bundle, Class, Bundle)
     * overload, so null arguments need a cast.
     */
    public static void startActivity(final android.os.Bundle extras, final android.app.Activity activity, final java.lang.Class<? extends android.app.Activity> clz) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(extras, activity, clz);
    }

    public static void startActivity(final android.os.Bundle extras, final android.app.Activity activity, final java.lang.Class<? extends android.app.Activity> clz, final android.os.Bundle options) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(extras, activity, clz, options);
    }

    /**
     * Same varargs rule as above: omitting sharedElements selects the three-argument (extras,
     * activity, clz) overload instead of this one.
     */
    public static void startActivity(final android.os.Bundle extras, final android.app.Activity activity, final java.lang.Class<? extends android.app.Activity> clz, final android.view.View... sharedElements) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(extras, activity, clz, sharedElements);
    }

    public static void startActivity(final android.os.Bundle extras, final android.app.Activity activity, final java.lang.Class<? extends android.app.Activity> clz, final int enterAnim, final int exitAnim) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(extras, activity, clz, enterAnim, exitAnim);
    }

    /**
     * Names the target by package and class name strings instead of a Class reference; neither
     * string is checked before it is passed on.
     */
    public static void startActivity(final java.lang.String pkg, final java.lang.String cls) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(pkg, cls);
    }

    public static void startActivity(final java.lang.String pkg, final java.lang.String cls, final android.os.Bundle options) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(pkg, cls, options);
    }

    public static void startActivity(final java.lang.String pkg, final java.lang.String cls, final int enterAnim, final int exitAnim) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(pkg, cls, enterAnim, exitAnim);
    }

    public static void startActivity(final android.app.Activity activity, final java.lang.String pkg, final java.lang.String cls) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(activity, pkg, cls);
    }

    public static void startActivity(final android.app.Activity activity, final java.lang.String pkg, final java.lang.String cls, final android.os.Bundle options) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(activity, pkg, cls, options);
    }

    /**
     * With no shared elements given, the (activity, pkg, cls) overload is chosen; a literal null
     * fourth argument clashes with the Bundle overload.
     */
    public static void startActivity(final android.app.Activity activity, final java.lang.String pkg, final java.lang.String cls, final android.view.View... sharedElements) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(activity, pkg, cls, sharedElements);
    }

    public static void startActivity(final android.app.Activity activity, final java.lang.String pkg, final java.lang.String cls, final int enterAnim, final int exitAnim) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(activity, pkg, cls, enterAnim, exitAnim);
    }

    /**
     * Extras-first variants of the package and class name forms, in the same argument order as the
     * Class-based extras group.
     */
    public static void startActivity(final android.os.Bundle extras, final java.lang.String pkg, final java.lang.String cls) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(extras, pkg, cls);
    }

    public static void startActivity(final android.os.Bundle extras, final java.lang.String pkg, final java.lang.String cls, final android.os.Bundle options) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(extras, pkg, cls, options);
    }

    public static void startActivity(final android.os.Bundle extras, final java.lang.String pkg, final java.lang.String cls, final int enterAnim, final int exitAnim) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(extras, pkg, cls, enterAnim, exitAnim);
    }

    public static void startActivity(final android.os.Bundle extras, final android.app.Activity activity, final java.lang.String pkg, final java.lang.String cls) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(extras, activity, pkg, cls);
    }

    public static void startActivity(final android.os.Bundle extras, final android.app.Activity activity, final java.lang.String pkg, final java.lang.String cls, final android.os.Bundle options) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(extras, activity, pkg, cls, options);
    }

    public static void startActivity(final android.os.Bundle extras, final android.app.Activity activity, final java.lang.String pkg, final java.lang.String cls, final android.view.View... sharedElements) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(extras, activity, pkg, cls, sharedElements);
    }

    public static void startActivity(final android.os.Bundle extras, final android.app.Activity activity, final java.lang.String pkg, final java.lang.String cls, final int enterAnim, final int exitAnim) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(extras, activity, pkg, cls, enterAnim, exitAnim);
    }

    /**
     * The Intent overloads that take no activity return the delegate's boolean result. The
     * activity-taking Intent overloads further down return nothing, so a caller that needs the
     * outcome must use one of these three.
     */
    public static boolean startActivity(final android.content.Intent intent) {
        return com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
    }

    public static boolean startActivity(final android.content.Intent intent, final android.os.Bundle options) {
        return com.blankj.utilcode.util.ActivityUtils.startActivity(intent, options);
    }

    public static boolean startActivity(final android.content.Intent intent, final int enterAnim, final int exitAnim) {
        return com.blankj.utilcode.util.ActivityUtils.startActivity(intent, enterAnim, exitAnim);
    }

    /**
     * The launching activity comes first, then the Intent. The overloads below add options, shared
     * elements or an animation pair, following the same varargs and null rules as the Class forms.
     */
    public static void startActivity(final android.app.Activity activity, final android.content.Intent intent) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(activity, intent);
    }

    public static void startActivity(final android.app.Activity activity, final android.content.Intent intent, final android.os.Bundle options) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(activity, intent, options);
    }

    public static void startActivity(final android.app.Activity activity, final android.content.Intent intent, final android.view.View... sharedElements) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(activity, intent, sharedElements);
    }

    public static void startActivity(final android.app.Activity activity, final android.content.Intent intent, final int enterAnim, final int exitAnim) {
        com.blankj.utilcode.util.ActivityUtils.startActivity(activity, intent, enterAnim, exitAnim);
    }

    /**
     * The list and the top activity come from the delegate's own tracking; this class keeps no
     * record of activities.
     */
    public static java.util.List<android.app.Activity> getActivityList() {
        return com.blankj.utilcode.util.ActivityUtils.getActivityList();
    }

    public static android.app.Activity getTopActivity() {
        return com.blankj.utilcode.util.ActivityUtils.getTopActivity();
    }

    /**
     * There are two lookups: this one checks for one specific instance, and the next checks for
     * any activity of a given class.
     */
    public static boolean isActivityExistsInStack(final android.app.Activity activity) {
        return com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(activity);
    }

    public static boolean isActivityExistsInStack(final java.lang.Class<? extends android.app.Activity> clz) {
        return com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(clz);
    }

    /**
     * The finish overloads mirror the start ones: no extra argument, a boolean isLoadAnim, or an
     * explicit enterAnim/exitAnim pair, each passed on as given.
     */
    public static void finishActivity(final android.app.Activity activity) {
        com.blankj.utilcode.util.ActivityUtils.finishActivity(activity);
    }

    public static void finishActivity(final android.app.Activity activity, final boolean isLoadAnim) {
        com.blankj.utilcode.util.ActivityUtils.finishActivity(activity, isLoadAnim);
    }

    public static void finishActivity(final android.app.Activity activity, final int enterAnim, final int exitAnim) {
        com.blankj.utilcode.util.ActivityUtils.finishActivity(activity, enterAnim, exitAnim);
    }

    /**
     * These finish by class rather than by instance; which activities of that class are closed is
     * decided by the delegate.
     */
    public static void finishActivity(final java.lang.Class<? extends android.app.Activity> clz) {
        com.blankj.utilcode.util.ActivityUtils.finishActivity(clz);
    }

    public static void finishActivity(final java.lang.Class<? extends android.app.Activity> clz, final boolean isLoadAnim) {
        com.blankj.utilcode.util.ActivityUtils.finishActivity(clz, isLoadAnim);
    }

    public static void finishActivity(final java.lang.Class<? extends android.app.Activity> clz, final int enterAnim, final int exitAnim) {
        com.blankj.utilcode.util.ActivityUtils.finishActivity(clz, enterAnim, exitAnim);
    }

    /**
     * Keeps clz and closes the others in the delegate's stack, using the same three animation
     * choices as the other finish calls.
     */
    public static void finishOtherActivities(final java.lang.Class<? extends android.app.Activity> clz) {
        com.blankj.utilcode.util.ActivityUtils.finishOtherActivities(clz);
    }

    public static void finishOtherActivities(final java.lang.Class<? extends android.app.Activity> clz, final boolean isLoadAnim) {
        com.blankj.utilcode.util.ActivityUtils.finishOtherActivities(clz, isLoadAnim);
    }

    public static void finishOtherActivities(final java.lang.Class<? extends android.app.Activity> clz, final int enterAnim, final int exitAnim) {
        com.blankj.utilcode.util.ActivityUtils.finishOtherActivities(clz, enterAnim, exitAnim);
    }

    /**
     * Finishes every activity the delegate tracks. The overloads add an animation flag or an
     * enter/exit pair, as for the single-activity finish calls.
     */
    public static void finishAllActivities() {
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
    }

    public static void finishAllActivities(final boolean isLoadAnim) {
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities(isLoadAnim);
    }

    public static void finishAllActivities(final int enterAnim, final int exitAnim) {
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities(enterAnim, exitAnim);
    }
}
