/*
 * Integer request codes for third-party login and forum publishing, numbered consecutively from
 * 0x1001 (4097) to 0x1005 (4101) so that each result can be told apart.
 */
package com.bravobex.base.constant;

import org.jetbrains.annotations.NotNull;

public final class RequestCode {

    // 第三方登录
    public static final int THIRD_LOGIN_GOOGLE = 0x1001;
    public static final int THIRD_LINE_GOOGLE = 0x1002;

    // 论坛相关
    public static final int PUBLISH_TOPIC = 0x1003;

    public static final int PUBLISH_POSITION = 0x1004;

    public static final int PUBLISH_ACTIVITY = 0x1005;

    @NotNull
    public static final RequestCode INSTANCE = new RequestCode();

    private RequestCode() {
    }
}
