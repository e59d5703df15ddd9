/*
 * Defines page-view event names and two lookup tables from route paths to those names, one for
 * activity routes and one for fragment routes. Both maps are built once in the static block and
 * exposed through public fields and getters. A route missing from a table gets null from get,
 * which means it has no page-view name.
 */
package com.bravobex.base.tracking.firebase;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class FirebasePage {

    /**
     * INSTANCE is created before the static block assigns pvMap and fgPvMap, because static
     * initializers run in textual order, so nothing run during construction may read the maps.
     */
    @NotNull
    public static final FirebasePage INSTANCE = new FirebasePage();

    @NotNull
    public static final String Page_views = "Page_views";   //埋点统计页面访问系列字段PV


    @NotNull
    public static final String APP_HOME_PV = "APP_Home_PV";
    @NotNull
    public static final String APP_ME_PV = "APP_Me_PV";
    @NotNull
    public static final String APP_ME_SETTINGS_PV = "APP_Me_Settings_PV";
    @NotNull
    public static final String APP_ACCOUNT_SECURITY_PV = "APP_Settings_3rdPartyLogin_PV";
    @NotNull
    public static final String APP_ABOUT_PV = "APP_Settings_About_PV";
    @NotNull
    public static final String APP_CONTACT_US_PV = "APP_Settings_About_ContactUs_PV";
    @NotNull
    public static final String APP_SCAN_PV = "APP_Scan_PV";
    @NotNull
    public static final String APP_PERMISSIONS_PV = "APP_Settings_SysPermissions_PV";
    @NotNull
    public static final String APP_NOTIFICATIONS_PV = "APP_Settings_SysNotifications_PV";

    //FireBase 通知
    @NotNull
    public static final String NOTIFICATION_OPEN = "notification_open";

    // activity 路由 -> PV 事件名
    @NotNull
    public static final Map<String,String> pvMap;

    // fragment 路由 -> PV 事件名
    @NotNull
    public static final Map<String, String> fgPvMap;

    /**
     * Returns the same mutable map as the public field, so a put or remove by any caller changes
     * the table for every other caller; getFgPvMap below shares the same rule.
     */
    @NotNull
    public final Map<String,String> getPvMap() {
        return pvMap;
    }

    @NotNull
    public final Map<String,String> getFgPvMap() {
        return fgPvMap;
    }

    static {
        // mutableMapOf keeps insertion order, and a repeated key keeps only its last value. The
        // message centre route maps to NOTIFICATION_OPEN, not to a _PV name.
        pvMap = MapsKt.mutableMapOf(TuplesKt.to("/account/my/about", APP_ABOUT_PV),                                                      //关于页面
                TuplesKt.to("/account/push/manager", APP_NOTIFICATIONS_PV),                                      //系统通知页面
                TuplesKt.to("/account/systemPermission", APP_PERMISSIONS_PV),                                                   //系统权限页面
                TuplesKt.to("/account/setting/AccountSecurity", APP_ACCOUNT_SECURITY_PV),                                               //账户绑定
                TuplesKt.to("/account/my/setting", APP_ME_SETTINGS_PV),                                                          //账户设置
                TuplesKt.to("/account/contactUs", APP_CONTACT_US_PV),                                                                //联系我们
                TuplesKt.to("/base/scan/activity", APP_SCAN_PV),                                                                      //scan 页面
                TuplesKt.to("/message/message/center", NOTIFICATION_OPEN)                                     //消息中心页面
        );

        fgPvMap = MapsKt.mutableMapOf(TuplesKt.to("/community/recommend_fragment", APP_HOME_PV),                                                                           //社区fragment
                TuplesKt.to("/account/main", APP_ME_PV));                                                                    //账户fragment

    }

}
