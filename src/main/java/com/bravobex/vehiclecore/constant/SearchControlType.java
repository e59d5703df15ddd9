/*
 * Find-vehicle action codes, horn 0, flash 1 and both 2, plus one mutable keep-time for the open
 * status.
 */
package com.bravobex.vehiclecore.constant;

import org.jetbrains.annotations.NotNull;

public final class SearchControlType {
    private SearchControlType() {
    }

    /**
     * The only non-final field, defaulting to 6 * 1000L = 6000 ms; any setter call changes it for
     * every reader in the process.
     */
    public static long SEARCH_OPEN_STATUS_KEEP_TIME_MILLIS = 6 * 1000L;

    /**
     * 鸣笛
     */
    @NotNull
    public static final String SEARCH_CONTROL_WHISTLE = "0";

    /**
     * 闪灯
     */
    @NotNull
    public static final String SEARCH_CONTROL_FLASH = "1";

    /**
     * 鸣笛闪灯
     */
    @NotNull
    public static final String SEARCH_CONTROL_WHISTLE_FLASH = "2";

    @NotNull
    public static final SearchControlType INSTANCE = new SearchControlType();

    public final long getSEARCH_OPEN_STATUS_KEEP_TIME_MILLIS() {
        return SEARCH_OPEN_STATUS_KEEP_TIME_MILLIS;
    }

    public final void setSEARCH_OPEN_STATUS_KEEP_TIME_MILLIS(long keepTimeMillis) {
        SEARCH_OPEN_STATUS_KEEP_TIME_MILLIS = keepTimeMillis;
    }
}
