/*
 * Holds the string keys shared with the Flutter side for preview, login, publish and profile-edit
 * success events; each value equals its field name.
 */
package com.bravobex.app.flutter;

import org.jetbrains.annotations.NotNull;

public final class FunFlutterConstants {

    @NotNull
    public static final FunFlutterConstants INSTANCE=new FunFlutterConstants();

    @NotNull
    public static final String goPreview="goPreview";

    @NotNull
    public static final String loginSuccess="loginSuccess";

    @NotNull
    public static final String publishSuccess="publishSuccess";

    @NotNull
    public static final String editUserInfoSuccess="editUserInfoSuccess";


}
