/*
 * Defines numeric login-provider codes and matching lowercase string names, and converts a code to
 * its name for callers that hold the int form.
 */
package com.bravobex.base.thirdlogin;

import org.jetbrains.annotations.NotNull;

/**
 * 第三方登录类型
 * **/
public final class ThirdLoginType {

    /**
     * THIRD_TYPE_ALL (0) has no string counterpart, so tranThirdLoginType returns an empty string
     * for it, just as it does for any code it does not list.
     */
    public static final int THIRD_TYPE_ALL       = 0;
    public static final int THIRD_TYPE_FACEBOOK  = 1;
    public static final int THIRD_TYPE_APPLE     = 2;
    public static final int THIRD_TYPE_LINE      = 3;
    public static final int THIRD_TYPE_TWITTER   = 4;
    public static final int THIRD_TYPE_GOOGLE    = 5;
    public static final int THIRD_TYPE_INSTAGRAM = 6;
    public static final int THIRD_TYPE_VKONTAKTE = 7;

    @NotNull
    public static final ThirdLoginType INSTANCE = new ThirdLoginType();

    @NotNull
    public static final String THIRD_LOGIN_FACEBOOK  = "facebook";
    @NotNull
    public static final String THIRD_LOGIN_APPLE     = "apple";
    @NotNull
    public static final String THIRD_LOGIN_LINE      = "line";
    @NotNull
    public static final String THIRD_LOGIN_TWITTER   = "twitter";
    @NotNull
    public static final String THIRD_LOGIN_GOOGLE    = "google";
    @NotNull
    public static final String THIRD_LOGIN_INSTAGRAM = "instagram";
    @NotNull
    public static final String THIRD_LOGIN_VKONTAKTE = "vk";

    //转换登录类型 type：int -> String
    @NotNull
    public final String tranThirdLoginType(int type){
        // Maps each code from 1 to 7 to its string. For example, THIRD_TYPE_LINE (3) gives "line",
        // and THIRD_TYPE_VKONTAKTE (7) gives "vk", not the full constant name.
        switch (type){
            case THIRD_TYPE_FACEBOOK:
                return THIRD_LOGIN_FACEBOOK;
            case THIRD_TYPE_APPLE:
                return THIRD_LOGIN_APPLE;
            case THIRD_TYPE_LINE:
                return THIRD_LOGIN_LINE;
            case THIRD_TYPE_TWITTER:
                return THIRD_LOGIN_TWITTER;
            case THIRD_TYPE_GOOGLE:
                return THIRD_LOGIN_GOOGLE;
            case THIRD_TYPE_INSTAGRAM:
                return THIRD_LOGIN_INSTAGRAM;
            case THIRD_TYPE_VKONTAKTE:
                return THIRD_LOGIN_VKONTAKTE;
            default:
                // Returns "" instead of null for 0, for negatives and for values above 7, which
                // keeps the @NotNull promise; callers must test for the empty string.
                return "";
        }
    }

}
