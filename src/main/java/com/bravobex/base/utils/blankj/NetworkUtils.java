/*
 * Gives the app connection checks and network status callbacks in its own types, forwarding to the
 * blankj library's NetworkUtils. Registration wraps each app listener in a library listener and
 * keeps the pair in LISTENERS, so unregistering can find the exact wrapper the library holds. The
 * library's NetworkType reaches the app as this file's enum, matched by constant name.
 */
package com.bravobex.base.utils.blankj;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's NetworkUtils: hands each call on to com.blankj.utilcode.util.NetworkUtils, passing its
 * network status changes on to the app's listeners.
 */
public final class NetworkUtils {

    /**
     * Maps each app listener to its library wrapper; guarded by synchronizing on the map itself,
     * and keyed by the listener's equals and hashCode.
     */
    private static final Map<OnNetworkStatusChangedListener, com.blankj.utilcode.util.NetworkUtils.OnNetworkStatusChangedListener> LISTENERS = new HashMap<>();

    private NetworkUtils() {
    }

    public static boolean isConnected() {
        return com.blankj.utilcode.util.NetworkUtils.isConnected();
    }

    public static boolean isMobileData() {
        return com.blankj.utilcode.util.NetworkUtils.isMobileData();
    }

    public static void registerNetworkStatusChangedListener(final OnNetworkStatusChangedListener listener) {
        // Null is ignored, so the map never holds a null key and unregistering null finds nothing.
        if (listener == null) return;
        com.blankj.utilcode.util.NetworkUtils.OnNetworkStatusChangedListener inner;
        synchronized (LISTENERS) {
            // A listener already registered keeps its first wrapper, so a second call neither adds
            // a callback nor replaces the old one.
            if (LISTENERS.containsKey(listener)) return;
            inner = new com.blankj.utilcode.util.NetworkUtils.OnNetworkStatusChangedListener() {
                @Override
                public void onDisconnected() {
                    listener.onDisconnected();
                }

                @Override
                public void onConnected(com.blankj.utilcode.util.NetworkUtils.NetworkType networkType) {
                    // Matches by name: valueOf throws IllegalArgumentException if a library
                    // constant has no same-named constant in NetworkType, so both enums must list
                    // the same names.
                    listener.onConnected(networkType == null ? null : NetworkType.valueOf(networkType.name()));
                }
            };
            LISTENERS.put(listener, inner);
        }
        // The library registration runs after the lock is released.
        com.blankj.utilcode.util.NetworkUtils.registerNetworkStatusChangedListener(inner);
    }

    public static void unregisterNetworkStatusChangedListener(final OnNetworkStatusChangedListener listener) {
        com.blankj.utilcode.util.NetworkUtils.OnNetworkStatusChangedListener inner;
        synchronized (LISTENERS) {
            // Removal returns the wrapper made at registration; null means the listener was never
            // registered or is already gone, and then the library is left alone.
            inner = LISTENERS.remove(listener);
        }
        if (inner != null) {
            com.blankj.utilcode.util.NetworkUtils.unregisterNetworkStatusChangedListener(inner);
        }
    }

    public enum NetworkType {
        NETWORK_ETHERNET,
        NETWORK_WIFI,
        NETWORK_5G,
        NETWORK_4G,
        NETWORK_3G,
        NETWORK_2G,
        NETWORK_UNKNOWN,
        NETWORK_NO
    }

    public interface OnNetworkStatusChangedListener {
        void onDisconnected();

        void onConnected(NetworkType networkType);
    }
}
