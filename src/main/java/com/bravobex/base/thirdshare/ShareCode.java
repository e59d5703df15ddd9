/*
 * Lists the error codes that ThirdShareListener.onError documents for errorCode. Each value equals
 * its constant name, so a code is matched by string equality.
 */
package com.bravobex.base.thirdshare;

import org.jetbrains.annotations.NotNull;

public final class ShareCode {

    @NotNull
    public static final ShareCode INSTANCE = new ShareCode();
    //Invalid parameter
    @NotNull
    public static final String INVALID_PARAM  = "INVALID_PARAM";
    //App is not installed
    @NotNull
    public static final String UNINSTALL      = "UNINSTALL";
    //Currently not supported on this platform
    @NotNull
    public static final String NOT_SUPPORT    = "NOT_SUPPORT";
    //Unknown error
    @NotNull
    public static final String UNKNOWN        = "UNKNOWN";

}
