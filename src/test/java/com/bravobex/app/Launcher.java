package com.bravobex.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import com.bravobex.account.model.UserAuthModel;
import com.bravobex.base.extension.ExtensionKt;
import com.bravobex.tools.AppTestRunner;
import com.bravobex.tools.Screenshots;
import com.therouter.TheRouter;
import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the program: mvn -q test -Dtest=Launcher [-Dactivity=com.bravobex.app.ui.MainActivity | -Droute=/home/main]
 *   [-Daccount=user:password] (default: the stand-in's seeded driver; empty: stay signed out)
 * The backend stand-in starts first (AppTestRunner), then Robolectric creates the manifest's Application; then, without a property, the manifest's
 * MAIN/LAUNCHER activity starts, or the named activity, or the activity TheRouter opens for the route.
 * The program then runs for -DrunMs of its clock (default 6000: the splash closes), and the Launcher
 * writes target/screenshots/launch-<Activity>.png and prints the view tree.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String account = System.getProperty("account", "driver@example.com:Driver123");
        if (!account.isEmpty()) {
            signIn(account.substring(0, account.indexOf(':')), account.substring(account.indexOf(':') + 1));
            // the sign-in's own loads (the user's vehicles, their status and capabilities) come in
            // before a user could reach any screen
            run(3000);
        }
        String name = System.getProperty("activity", "");
        String route = System.getProperty("route", "");
        Intent intent;
        if (!route.isEmpty()) {
            TheRouter.build(route).navigation(context);
            intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null) throw new AssertionError("no activity opened for route " + route);
            name = intent.getComponent().getClassName();
        } else if (name.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
            List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty()) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
            name = found.get(0).activityInfo.name;
            intent.setClassName(context, name);
        } else {
            intent = new Intent(Intent.ACTION_MAIN).setClassName(context, name);
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        ShadowLooper.idleMainLooper();
        run(Long.getLong("runMs", 6000L));
        Activity activity = controller.get();
        File png = Screenshots.save(activity, "launch-" + cls.getSimpleName());
        System.out.println("Launched " + name + " -> " + png.getAbsolutePath());
        dump(activity.getWindow().getDecorView(), "");
    }

    /**
     * Signs in on the stand-in server through the app's own login model, as the Flutter login page
     * does, and waits until the account service holds the user.
     */
    public static void signIn(String account, String password) throws InterruptedException {
        // A user that an earlier test signed in stays in the account service (the tests share its
        // statics) while the server ends that session: wait for this sign-in's own token.
        String before = ExtensionKt.getUserAccountService().getUserInfo().getAccessToken();
        new UserAuthModel().loginAccount(account, password, null, null, null, null, true);
        for (long end = System.currentTimeMillis() + 60000; !signedInAnew(before) && System.currentTimeMillis() < end; ) {
            run(20);
        }
        if (!signedInAnew(before)) throw new AssertionError("sign-in failed for " + account);
    }

    private static boolean signedInAnew(String before) {
        return ExtensionKt.getUserAccountService().hasLogin()
                && !java.util.Objects.equals(before, ExtensionKt.getUserAccountService().getUserInfo().getAccessToken());
    }

    /** Lets the program run for the given time of its clock (the splash, delayed posts), with the background threads' answers coming in. */
    public static void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 20) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
    }

    private static void dump(android.view.View v, String indent) {
        String text = v instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) v).getText() + "\"" : "";
        String id = v.getId() > 0 ? " #" + safeName(v) : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + " " + v.getWidth() + "x" + v.getHeight()
                + (v.getVisibility() == android.view.View.VISIBLE ? "" : " (hidden)") + text);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    private static String safeName(android.view.View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return Integer.toString(v.getId());
        }
    }
}
