package com.bravobex.tools;

import android.app.Application;
import android.provider.Settings;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Gives the Robolectric device what every real device has before the Application starts: an
 * Android ID (the app's device id and request headers are made from it).
 */
public class DeviceSettingsPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f1c2a9b7e3d4c60");
    }

    /**
     * The application's process carries the package's name, as a device's package manager gives it
     * (Robolectric leaves ApplicationInfo.processName empty from API 28); WorkManager runs its work
     * only in that default process. Called once the Application exists, before any work is enqueued.
     */
    public static void nameProcess() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().processName = app.getPackageName();
    }
}
