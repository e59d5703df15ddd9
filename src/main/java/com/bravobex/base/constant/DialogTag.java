/*
 * String tags that name the app's global dialogs and popups, from account logout and permission
 * prompts to vehicle sharing notices. Every value is a distinct string, so no two dialogs share a
 * tag, and new entries should keep that rule.
 */
package com.bravobex.base.constant;

import org.jetbrains.annotations.NotNull;

/**
 * Most values repeat their constant name exactly, but IOV_EXPIRED holds "IOVExpired", so code that
 * matches on the value must use that spelling.
 */
public final class DialogTag {

    // ------------------  全局弹窗 --------------------- //
    /**
     * 全局账户注销统计
     * */
    @NotNull
    public static final String ACCOUNT_DELETE_COUNT = "ACCOUNT_DELETE_COUNT";

    /**
     *全局逻辑 账号退出
     * */
    @NotNull
    public static final String ACCOUNT_LOGOUT = "ACCOUNT_LOGOUT";

    /**
     * 全应用挡光弹窗
     * */
    @NotNull
    public static final String APP_BAFFLE = "APP_BAFFLE";

    /**
     * IOV签约到期
     * */
    @NotNull
    public static final String IOV_EXPIRED = "IOVExpired";

    /**
     *权限申请说明弹框
     * */
    @NotNull
    public static final String PERMISSION_HINT = "PERMISSION_HINT";

    /**
     * 权限多次拒绝，前往应用设置
     * */
    @NotNull
    public static final String PERMISSION_SETTING = "PERMISSION_SETTING";

    /**
     * 页面获取预备信息内容
     * */
    @NotNull
    public static final String SWITCH_APP_PRE = "SWITCH_APP_PRE";

    /**
     * 页面停止获取预备信息内容
     * */
    @NotNull
    public static final String SWITCH_APP_STOP = "SWITCH_APP_STOP";

    /**
     * 车辆授权更新提醒
     * */
    @NotNull
    public static final String VEHICLE_AGREEMENT_UPDATE = "VEHICLE_AGREEMENT_UPDATE";

    /**
     * VEHICLE_INSULATION has no description; its value simply repeats its name.
     */
    @NotNull
    public static final String VEHICLE_INSULATION = "VEHICLE_INSULATION";

    /**
     * 被分享提醒
     * */
    @NotNull
    public static final String VEHICLE_SHARE = "VEHICLE_SHARE";


    /**
     * 分享失效提醒
     * */
    @NotNull
    public static final String VEHICLE_SHARE_INVALIDATION = "VEHICLE_SHARE_INVALIDATION";


    /**
     * 车辆跳转消息设置
     * */
    @NotNull
    public static final String VEHICLE_TO_MSG_SETTINGS = "VEHICLE_TO_MSG_SETTINGS";

    /**
     * Singleton handle; the private constructor below keeps it the only instance.
     */
    @NotNull
    public static final DialogTag INSTANCE = new DialogTag();

    private DialogTag() {
    }
}
