package com.bravobex.tools;

import android.provider.Settings;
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
}
