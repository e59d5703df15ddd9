/*
 * Lists page route names. Only the login route is a slash-separated path while the others are bare
 * names, so callers must not assume a leading slash.
 */
package com.bravobex.app.flutter;

import org.jetbrains.annotations.NotNull;

public final class RouteConstants {

    @NotNull
    public static final RouteConstants INSTANCE=new RouteConstants();

    @NotNull
    public static final String accountLogin="/account/login";

    @NotNull
    public static final String imagesAndVideosPreviewPage="imagesAndVideosPreviewPage";

    @NotNull
    public static final String pinSettings="pinSettings";

    @NotNull
    public static final String selectRegion="selectRegion";



}
