/*
 * Gives the Robolectric ConnectivityManager's active network the internet capability. connect
 * builds shadow NetworkCapabilities, adds NET_CAPABILITY_INTERNET and attaches them to the active
 * network. It reads the Application, so it must run after the test environment exists, which is
 * where AppTestRunner.beforeTest calls it.
 */
package com.bravobex.tools;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The device's default network reaches the internet, as a phone's does (Robolectric's has no such capability). */
public final class DeviceNetwork {
    /**
     * Never instantiated; only the static method is used.
     */
    private DeviceNetwork() {
    }

    public static void connect() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The capabilities are set for whatever network getActiveNetwork returns at this moment.
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }
}
