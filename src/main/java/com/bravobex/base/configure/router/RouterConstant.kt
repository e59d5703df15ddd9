/*
 * Holds the route paths used with TheRouter, the web-link interceptor and two navigation helpers.
 * Each path joins a module prefix with a page suffix, so pages in different modules cannot clash.
 * NAVIGATION_WEB_INTERCEPTOR checks a URL against ordered rules and returns true once it has
 * launched an external intent or the PDF viewer, or false when no rule matches. goToLoginPage and
 * goToMainPage start the Flutter welcome route and MAIN_ACTIVITY. Every launch in the interceptor
 * starts from ActivityUtils.getTopActivity(), so nothing opens while there is no foreground
 * activity. NOT_NEED_LOGIN_ROUTER_LIST is the only mutable state here.
 */
package com.bravobex.base.configure.router

import android.content.Intent
import android.net.Uri
import com.bravobex.base.bean.PushMessage
import com.bravobex.base.extension.isFlutterActivity
import com.bravobex.base.ui.pdfviewer.PdfViewerActivity
import com.bravobex.base.ui.pdfviewer.util.saveTo
import com.bravobex.base.utils.ARouterUtils
import com.bravobex.base.utils.ReflectUtils
import com.bravobex.base.utils.UrlUtils
import com.bravobex.base.utils.blankj.ActivityUtils
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.Utils
import com.therouter.TheRouter
import com.therouter.router.interceptor.NavigationCallback
import java.util.Locale

@Suppress("SpellCheckingInspection")
object RouterConstant {
    /**
     * Private, like the account, base, message, web view and community prefixes, so paths under it
     * can only be built inside this object; MAIN_ACTIVITY resolves to "/home/main".
     */
    private const val HOME_PREFIX = "/home"                     //注意：主项目内Component专用前缀
    private const val ACCOUNT_PREFIX = "/account"               //注意：Account Component专用前缀
    /**
     * Public, unlike the prefixes above, so code outside this object can build or match vehicle
     * paths; every VEHICLE_* path below starts with it, e.g. VEHICLE_MAIN is "/vehicle/bean/main".
     */
    const val VEHICLE_PREFIX = "/vehicle/bean"
    private const val BASE_PREFIX = "/base"                    //注意：Base Component专用前缀
    /**
     * Public prefix; FLUTTER_MODULE_ACTIVITY below resolves to "/flutter/single".
     */
    const val FLUTTER_PREFIX = "/flutter"
    private const val MESSAGE_PREFIX = "/message"               //注意：Message Component专用前缀
    private const val WEB_VIEW = "/webview"
    private const val COMMUNITY_PREFIX = "/community"
    /**
     * Public prefix; POINT_RECORD resolves to "/point/history".
     */
    const val POINT_PREFIX = "/point"
    /**
     * Public prefix for the shared-vehicle pages at the end of this object, e.g. VEHICLE_MANAGE is
     * "/autoai/vehicle_manage".
     */
    const val AUTOAI_PREFIX = "/autoai"

    //Home
    const val MAIN_ACTIVITY = "$HOME_PREFIX/main"               //主页
    /**
     * Listed in NOT_NEED_LOGIN_ROUTER_LIST, like MAIN_ACTIVITY above.
     */
    const val SPLASH_AD = "$HOME_PREFIX/ad"                     //开屏广告

    //Account Start
    const val WELCOME_ACTIVITY = "$ACCOUNT_PREFIX/login"               //欢迎页
    const val EMAIL_VERIFY = "$ACCOUNT_PREFIX/verify/code/email"      //邮箱验证
    const val PHONE_VERIFY = "$ACCOUNT_PREFIX/verify/code/hine_phone"       //手机验证
    const val LOGIN_RESET_PASSWORD_ACTIVITY = "$ACCOUNT_PREFIX/login/resetPassword"      //重置密码
    const val MODIFY_PASSWORD_ACTIVITY = "$ACCOUNT_PREFIX/password/modify"      //修改密码
    const val LOGIN_ACTIVITY = "$ACCOUNT_PREFIX/login/sms"                       //短信登录
    const val LOGIN_BIND_EMAIL_ACTIVITY = "$ACCOUNT_PREFIX/login/bindEmail"    //绑定邮箱
    const val LOGIN_BIND_EMAIL_MODIFY_ACTIVITY = "$ACCOUNT_PREFIX/login/bindModifyEmail"    //绑定邮箱编辑页面|ChangeBindEmailActivity
    const val LOGIN_EMAIL_VERIFY_ACTIVITY = "$ACCOUNT_PREFIX/login/emailVerify"    //绑定邮箱编辑页面|EditEmailVerifyActivity
    const val LOGIN_REGISTRATION_SUCCESS_ACTIVITY = "$ACCOUNT_PREFIX/login/registrationSuccess"    //注册成功|RegistrationSuccessfulActivity
    const val EMAIL_VERIFY_CODE_ACTIVITY = "$ACCOUNT_PREFIX/login/EmailVerifyCodeActivity"    //邮箱验证码
    const val VERIFY_CODE_LOGIN_ACTIVITY = "$ACCOUNT_PREFIX/login/VerifyCodeLoginActivity"    //验证码登录
    const val VERIFY_CODE_CHECK_ACTIVITY = "$ACCOUNT_PREFIX/login/VerifyCodeCheckActivity"    //验证码校验

    const val INVITE_CODE_ACTIVITY = "$ACCOUNT_PREFIX/inviteCodeACtivity"    //填写邀请码
    const val ADD_PROFILE_ACTIVITY = "$ACCOUNT_PREFIX/AddProfileActivity"    //个人信息补录 | 生日 + 兴趣标签
    const val INTEREST_TAGS_ACTIVITY = "$ACCOUNT_PREFIX/InterestTagsActivity"    //兴趣标签
    const val OCCUPATION_TAGS_ACTIVITY = "$ACCOUNT_PREFIX/occupationSelect"    //职业标签
    const val INTEREST_TAGS_ACTIVITY2 = "$ACCOUNT_PREFIX/interestsSelect"    //兴趣标签|优化版

    //Account
    const val INVITE_FRIEND = "$ACCOUNT_PREFIX/inviteFriend"            //邀请好友
    const val INVITE_QR_CODE_ACTIVITY = "$ACCOUNT_PREFIX/userShareRegisterQRCode"       //邀请码
    const val USER_INFO = "$ACCOUNT_PREFIX/userInfo"            //用户信息
    const val FEED_BACK = "$ACCOUNT_PREFIX/feedback"            //用户反馈
    const val CONTACT_US = "$ACCOUNT_PREFIX/contactUs"            //联系我们
    const val MY_SETTING = "$ACCOUNT_PREFIX/my/setting"            //常用功能
    const val ABOUT_US = "$ACCOUNT_PREFIX/my/about"            //关于我们
    const val ACCOUNT_SECURITY = "$ACCOUNT_PREFIX/setting/AccountSecurity"            //账户与安全
    const val SYSTEM_PERMISSION = "$ACCOUNT_PREFIX/systemPermission"            //系统权限
    const val RECEIVE_PROMOTION_INFO = "$ACCOUNT_PREFIX/receivePromotionInfo"            //接收推广和市场信息通知
    const val EDIT_RECEIVE_PROMOTION_INFO = "$ACCOUNT_PREFIX/editSubscribeUsActivity"            //编辑接收推广和市场信息通知
    const val CHANGE_COUNTRY = "$ACCOUNT_PREFIX/changeCountry"            //国家切换
    const val CHANGE_LANGUAGE = "$ACCOUNT_PREFIX/changeLanguage"            //语言切换
    const val PUSH_MANAGER = "$ACCOUNT_PREFIX/push/manager"            //推送管理
    const val MINE_DATA = "$ACCOUNT_PREFIX/mine/data"                //mine 我的页面|MineDataDataFragment
    const val THIRD_ACCOUNT = "$ACCOUNT_PREFIX/thirdPartyLogin"                //第三方账号登录|ThirdPartyLoginActivity


    const val MODIFY_NAME = "$ACCOUNT_PREFIX/modify/nickName"            //修改名称
    const val MODIFY_GENDER = "$ACCOUNT_PREFIX/modify/gender"              //修改性别
    const val MODIFY_BIRTHDAY = "$ACCOUNT_PREFIX/modify/birthday"              //修改生日
    const val MODIFY_SIGNATURE = "$ACCOUNT_PREFIX/modify/signature"              //修改签名
    const val EDIT_FULL_NAME = "$ACCOUNT_PREFIX/edit/editFullName"              //编辑姓名
    const val REGISTER_FULL_NAME = "$ACCOUNT_PREFIX/register/editFullName"              //编辑姓名
    //Account End


    //Vehicle
    const val VEHICLE_VEHICLE_SHARING_INSTRUCTION_ACTIVITY = "$VEHICLE_PREFIX/vehicleSharingInstruction"              //车主共享说明
    const val VEHICLE_BATTERY_PRECONDITIONING = "$VEHICLE_PREFIX/VehicleBatteryPreconditioning"              //电池预调节
    const val VEHICLE_PRE_HEATING_BATTERY_PACK = "$VEHICLE_PREFIX/VehiclePreHeatingBatteryPack"              //车辆预热电池包
    const val VEHICLE_SLIDING_DOOR = "$VEHICLE_PREFIX/VehicleSlidingDoor"              //滑门
    const val VEHICLE_APPOINTMENT_TASK = "$VEHICLE_PREFIX/VehicleAppointmentTask"              //预约任务
    const val VEHICLE_CAR_STATUS = "$VEHICLE_PREFIX/VehicleCarStatusActivity"              //车辆状态查询
    const val VEHICLE_REMOTE_CONTROL_RECORD = "$VEHICLE_PREFIX/VehicleRemoteControlRecord"              //远控记录
    const val VEHICLE_SHORTCUT_CUSTOM = "$VEHICLE_PREFIX/ShortcutCustom"              //快捷指令列表
    const val VEHICLE_ONE_BUTTON_COMFORT_ADD = "$VEHICLE_PREFIX/oneButtonComfortAdd"              //一键舒适快捷指令添加列表
    const val VEHICLE_ONE_BUTTON_COMFORT_LIST = "$VEHICLE_PREFIX/oneButtonComfortList"              //一键舒适快捷指令列表
    const val VEHICLE_CHARGE_HISTORY = "$VEHICLE_PREFIX/charging/chargeHistory"              //充电历史
    const val VEHICLE_CHARGE_PLAN = "$VEHICLE_PREFIX/charging/chargePlan"              //充电计划
    const val VEHICLE_IDLE_CHARGING = "$VEHICLE_PREFIX/charging/idleCharging"              //闲时充电
    const val BATCH_REAL_NAME_VERIFICATION = "$VEHICLE_PREFIX/batchRealNameVerification"           //批量 借车/回收 实名验证
    const val REAL_NAME_VERIFICATION = "$VEHICLE_PREFIX/realNameVerification"           //借车/回收 实名验证
    const val VEHICLE_TEMP_CONTROL = "$VEHICLE_PREFIX/tempControl"                  //温度控制
    const val VEHICLE_TEMP_CONTROL_AIR = "$VEHICLE_PREFIX/tempControl/air"            //温度控制 - 通风
    const val VEHICLE_TEMP_CONTROL_SEAT = "$VEHICLE_PREFIX/tempControl/seat"          //温度控制 - 座椅加热
    const val VEHICLE_BINDING = "$VEHICLE_PREFIX/bindCar"                            //车辆绑定
    /**
     * A separate path from VEHICLE_BINDING even though both carry the same note, so the two routes
     * can map to different pages.
     */
    const val VEHICLE_BINDING_BY_IDCARD = "$VEHICLE_PREFIX/bindVehicleByIdCard"  //车辆绑定
    const val VEHICLE_ONE_HEATING = "$VEHICLE_PREFIX/oneHeating"                    //一键加热
    const val VEHICLE_REFRIGERATOR = "$VEHICLE_PREFIX/refrigerator"                    //冰箱模式
    const val VEHICLE_CAR_LIST = "$VEHICLE_PREFIX/myCarInfo"                    //车辆列表|CarListActivity
    const val VEHICLE_MAIN = "$VEHICLE_PREFIX/main"                    //车辆Main|VehicleMainFragment
    const val VEHICLE_CAR_INFO_ACTIVITY = "$VEHICLE_PREFIX/car/info"                    //车辆信息|CarInfoActivity
    const val VEHICLE_FENCE_MAP = "$VEHICLE_PREFIX/fenceMap"                    //电子围栏|FenceMapFragment
    const val VEHICLE_CAR_UNBIND_ACTIVITY = "$VEHICLE_PREFIX/unbindVehicle"                   //车辆解绑|UnbindVehicleActivity
    const val VEHICLE_FOTA_UPDATE = "$VEHICLE_PREFIX/fota/update"                   //车辆固件升级|FotaUpdateActivity
    const val VEHICLE_AIR_PRE_START = "$VEHICLE_PREFIX/car/airPreStart"                   //车辆 | 预启动 通风
    const val VEHICLE_ENGINE_PRE_START = "$VEHICLE_PREFIX/car/enginePreStart"                   //车辆 | 预启动 引擎
    const val VEHICLE_SEC_PWD_LOGIN_VERIFY = "$VEHICLE_PREFIX/secpwd/verify"                       //安全密码
    const val VEHICLE_REMOTE_SHOW = "$VEHICLE_PREFIX/vrc/remoteShow"                       //远程查看
    const val VEHICLE_MAP = "$VEHICLE_PREFIX/map"                       //地图转发的车辆
    const val VEHICLE_MAP_COLLECTION = "$VEHICLE_PREFIX/map/collection"                       //地图转发的车辆 收藏
    const val VEHICLE_CAR_SETTING = "$VEHICLE_PREFIX/car/setting"                       //车辆设置|CarSettingActivity
    const val VEHICLE_CAR_INFO_ACTIVITY_CHANGE_NICKNAME_LICENSE = "$VEHICLE_PREFIX/car/info/changeNicknameLicense"                       //车辆修改昵称与车牌
    const val VEHICLE_CAR_IS_NOT_DISPLAYED_ACTIVITY = "$VEHICLE_PREFIX/carIsNotDisplayed"  //车辆未同步展示
    const val VEHICLE_ENGINE_SCAN_LOGIN = "$VEHICLE_PREFIX/engineScanLogin"  //车辆 | carlife-车经-扫码身份验证
    const val VEHICLE_ENGINE_ACCOUNT_SWITCH = "$VEHICLE_PREFIX/engineAccountSwitch"  //车辆 | carlife-切换账号

    const val VEHICLE_DRIVING_STATISTICS = "$VEHICLE_PREFIX/drivingStatistics"                       //行车统计
    const val VEHICLE_DRIVING_STATISTICS_DETAIL = "$VEHICLE_PREFIX/drivingStatisticsDetail"   //行车统计 详情
    const val VEHICLE_DRIVING_STATISTICS_DETAIL_FRAGMENT = "${VEHICLE_PREFIX}/drivingStatisticsDetail/fragment"   //行车统计 详情 fragment
    const val VEHICLE_T_SERVICE_PROTOCOL_ACTIVITY = "$VEHICLE_PREFIX/tServiceWeb"                   //T 服务协议弹窗展示Activity
    const val VEHICLE_T_SERVICE_PROTOCOL_FRAGMENT = "$VEHICLE_PREFIX/tServiceWeb/fragment"        //T 服务协议弹窗展示fragment
    //Vehicle End

    const val FLUTTER_MODULE_ACTIVITY = "$FLUTTER_PREFIX/single" //flutter 路由


    //Message
    const val MESSAGE_MESSAGE_CENTER_ACTIVITY = "$MESSAGE_PREFIX/message/center"    //消息中心activity
    const val MESSAGE_MESSAGE_CENTER_TAB_FRAGMENT = "$MESSAGE_PREFIX/message/tab/fragment"    //消息中心tab标签列表
    const val MESSAGE_MESSAGE_CENTER_LIST_FRAGMENT = "$MESSAGE_PREFIX/message/list/fragment"    //消息列表
    const val MESSAGE_MESSAGE_CENTER_LIST_ACTIVITY = "$MESSAGE_PREFIX/message/list/activity"    //消息列表
    const val MESSAGE_MESSAGE_LIST = "$MESSAGE_PREFIX/messageList"  //消息列表

    //Base
    const val SCAN_ACTIVITY = "$BASE_PREFIX/scan/activity"  //扫码页面
    const val SCAN_EXCEPTION_ACTIVITY = "$BASE_PREFIX/scan/scanExceptionActivity"  //扫码页面

    //Point
    const val POINT_RECORD = "$POINT_PREFIX/history"  //积分记录

    //WebView
    const val WEB_VIEW_ACTIVITY = "$WEB_VIEW/main"//webView  Activity
    const val WEB_VIEW_FRAGMENT = "$WEB_VIEW/fragment"//webView  Fragment

    //Message
    const val MESSAGE_MAIN = "$MESSAGE_PREFIX/main"//消息首页
    /**
     * Built from ACCOUNT_PREFIX despite sitting under the Message heading, so it resolves to
     * "/account/main"; it is in NOT_NEED_LOGIN_ROUTER_LIST.
     */
    const val ACCOUNT_MAIN = "$ACCOUNT_PREFIX/main"//账户首页

    //外部网页
    const val MARKET_URL = "https://market.android.com"
    const val PLAY_GOOGLE_URL = "https://play.google.com"
    const val BANK_URL = "bank"
    /**
     * Matched only by exact string equality in SYS_WEB_URL, with no lowercasing, so a link that
     * differs at all, such as one with query parameters in another order, skips rule 2.
     */
    const val TANK_SHOP_URL = "https://shop.example/?utm_source=app&utm_medium=profile&utm_campaign=shop"

    //维护路由白名单
    const val NOT_NEED_LOGIN_FLAG = "NOT_NEED_LOGIN_FLAG"
    /**
     * Entries are exact route strings, e.g. WEB_VIEW_ACTIVITY is "/webview/main". The property is
     * a var typed as a read-only List, so callers can swap the whole list but the type does not
     * let them add to it. RECOMMEND_HOME can be used here before its declaration below because
     * const values are inlined at compile time.
     */
    var NOT_NEED_LOGIN_ROUTER_LIST: List<String> = mutableListOf(
        WEB_VIEW_ACTIVITY,
        WEB_VIEW_FRAGMENT,
        SCAN_ACTIVITY,
        SPLASH_AD,
        MAIN_ACTIVITY,
        RECOMMEND_HOME,
        VEHICLE_MAIN,
        ACCOUNT_MAIN,
        MESSAGE_MAIN,
        MESSAGE_MESSAGE_LIST,
        FLUTTER_MODULE_ACTIVITY,
        SCAN_EXCEPTION_ACTIVITY,
        SYSTEM_PERMISSION,
        ABOUT_US,
        MY_SETTING,
        CONTACT_US,
        CHANGE_COUNTRY,
        CHANGE_LANGUAGE,
    )

    //Community
    const val RECOMMEND_MAIN = "$COMMUNITY_PREFIX/main"
    /**
     * Referenced in NOT_NEED_LOGIN_ROUTER_LIST above; resolves to "/community/home".
     */
    const val RECOMMEND_HOME = "$COMMUNITY_PREFIX/home"
    const val RECOMMEND_FRAGMENT = "$COMMUNITY_PREFIX/recommend_fragment"
    const val RECOMMEND_ATTENTION_FRAGMENT = "$COMMUNITY_PREFIX/attention_fragment"
    const val RECOMMEND_DISCOVERY_FRAGMENT = "$COMMUNITY_PREFIX/discovery_fragment"
    const val RECOMMEND_DISCOVERY_NEW_FRAGMENT = "$COMMUNITY_PREFIX/discovery_new_fragment"
    const val RECOMMEND_DISCOVERY_FEATURED_FRAGMENT = "$COMMUNITY_PREFIX/discovery_featured_fragment"
    const val RECOMMEND_BLOCK_USER_FRAGMENT = "$COMMUNITY_PREFIX/block_fragment"
    const val RECOMMEND_EVENT_FRAGMENT = "$COMMUNITY_PREFIX/event_fragment"
    const val RECOMMEND_MY_EVENT_FRAGMENT = "$COMMUNITY_PREFIX/my_event_fragment"
    const val RECOMMEND_SPECIAL_COLUMN_FRAGMENT = "$COMMUNITY_PREFIX/special_column_fragment"
    const val RECOMMEND_SPECIAL_COLUMN_CHILD_FRAGMENT = "$COMMUNITY_PREFIX/special_column_child_fragment"
    const val RECOMMEND_SPECIAL_COLUMN_DETAIL_ACTIVITY = "$COMMUNITY_PREFIX/columnDetail"

    const val RECOMMEND_PUBLISH = "$COMMUNITY_PREFIX/publish"

    const val RECOMMEND_PERSONAL_SPACE_RELEASE_FRAGMENT = "$COMMUNITY_PREFIX/personal_space_release_fragment"
    const val RECOMMEND_PERSONAL_SPACE_RELEASE_POST_FRAGMENT = "$COMMUNITY_PREFIX/personal_space_release_post_fragment"
    const val RECOMMEND_PERSONAL_SPACE_RELEASE_NEWS_FRAGMENT = "$COMMUNITY_PREFIX/personal_space_release_news_fragment"
    const val RECOMMEND_PERSONAL_SPACE_FAVORITES_FRAGMENT = "$COMMUNITY_PREFIX/personal_space_favorites_fragment"
    const val RECOMMEND_PERSONAL_SPACE_FAVORITES_POST_FRAGMENT = "$COMMUNITY_PREFIX/personal_space_favorites_post_fragment"
    const val RECOMMEND_PERSONAL_SPACE_FAVORITES_NEWS_FRAGMENT = "$COMMUNITY_PREFIX/personal_space_favorites_news_fragment"
    const val RECOMMEND_PERSONAL_SPACE_LIKES_FRAGMENT = "$COMMUNITY_PREFIX/personal_space_likes_fragment"
    const val RECOMMEND_PERSONAL_SPACE_LIKES_POST_FRAGMENT = "$COMMUNITY_PREFIX/personal_space_likes_post_fragment"
    const val RECOMMEND_PERSONAL_SPACE_LIKES_NEWS_FRAGMENT = "$COMMUNITY_PREFIX/personal_space_likes_news_fragment"
    const val RECOMMEND_PERSONAL_SPACE_GALLERY_FRAGMENT = "$COMMUNITY_PREFIX/personal_space_gallery_fragment"
    const val RECOMMEND_PERSONAL_SPACE_FAVORITES_ACTIVITY_FRAGMENT = "$COMMUNITY_PREFIX/personal_space_favorites_activity_fragment"

    const val RECOMMEND_SEARCH_FRAGMENT = "$COMMUNITY_PREFIX/search_fragment"
    const val RECOMMEND_SEARCH_POST_FRAGMENT = "$COMMUNITY_PREFIX/search_post_fragment"
    const val RECOMMEND_SEARCH_USER_FRAGMENT = "$COMMUNITY_PREFIX/search_user_fragment"
    const val RECOMMEND_SEARCH_ACTIVITY_FRAGMENT = "$COMMUNITY_PREFIX/search_activity_fragment"
    const val RECOMMEND_SEARCH_DYNAMIC_FRAGMENT = "$COMMUNITY_PREFIX/search_dynamic_fragment"

    const val INVITE_RECODE2 = "$COMMUNITY_PREFIX/invite/recode"
    const val RECOMMEND_POSITION_ACTIVITY = "$COMMUNITY_PREFIX/position"

    const val RECOMMEND_TOPIC_FRAGMENT = "$COMMUNITY_PREFIX/topic_fragment"
    const val RECOMMEND_FRAGMENT_ACTIVITY = "$COMMUNITY_PREFIX/fragment_activity"

    /**
     * This and the three Waze URLs below are used as prefixes in SYS_WEB_URL_START. They must stay
     * lowercase because the interceptor lowercases the URL before calling startsWith.
     */
    const val GOOGLE_MAP_URL = "https://www.google.com/maps"
    const val WAZE_URL1 = "https://waze.com/ul"
    const val WAZE_URL2 = "https://www.waze.com/ul"
    const val WAZE_MAP_URL = "https://www.waze.com/live-map"

    const val RECOMMEND_FRAGMENT_NOT_TITLE_BAR_ACTIVITY = "$COMMUNITY_PREFIX/fragment_not_title_bar_activity"

    //autoAI
    //共享列表
    const val VEHICLE_SHARE_LIST = "$AUTOAI_PREFIX/vehicle_manage/share_list_home"
    //编辑共享
    const val VEHICLE_SHARE_EDIT = "$AUTOAI_PREFIX/vehicle_manage/share_edit"
    //我的车 车经与车证管理
    const val VEHICLE_MANAGE = "$AUTOAI_PREFIX/vehicle_manage"
    //车证 证件撤回
    const val VEHICLE_SHARE_WITHDRAW = "$AUTOAI_PREFIX/vehicle_manage/share_withdraw"



    /**
     * 需要拦截的系统URL 跳转到系统浏览器或自动分发系统去打开
     */
    private val SYS_WEB_URL = arrayListOf(
        TANK_SHOP_URL,  // 打开系统浏览器
    )

    private val SYS_WEB_URL_START = arrayListOf(
        GOOGLE_MAP_URL,  // Google Map Url
        WAZE_URL1,  // Waze Url
        WAZE_URL2,  // Waze Url

        WAZE_MAP_URL,  // Waze Map Url
        MARKET_URL,  // Android 市场地址
        PLAY_GOOGLE_URL,  // play.google.com
        BANK_URL,  // bank 字符串开头
    )

    /**
     * 需要拦截当网络跳转
     */
    val NAVIGATION_WEB_INTERCEPTOR: (String?) -> Boolean = interceptor@{ url: String? ->
        /**
         * 规则：
         * 1：匹配指定 URL-START 进行拦截
         * 2：匹配指定 URL 进行拦截
         */
        if (
            SYS_WEB_URL_START.any { start ->
                url?.lowercase(Locale.getDefault())?.startsWith(start) == true
            } || SYS_WEB_URL.any { systemUrl ->  // 规则1： 1：匹配指定 URL-START 进行拦截
                url == systemUrl
            }  // 规则2：匹配指定 URL 进行拦截
        ) {
            // 符合在不使用系统选择器的情况下，由Android系统接管打开
            ActivityUtils.getTopActivity()?.let {
                // Rules 1 and 2 share this branch. The top activity, if there is one, starts a
                // plain ACTION_VIEW intent and no chooser is built, so the system picks the
                // handling app or uses a default it already has.
                try {
                    // Uri.parse gets the original URL, not the lowercased copy used for matching,
                    // so the case in the path and query is kept.
                    it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (exception: Exception) {
                    // Failures, such as no app that handles the URI, are only logged. Control
                    // still falls through to return true, so the caller treats the link as handled
                    // even though nothing opened. The same holds when there is no top activity.
                    LogUtils.e(exception)
                }
            }
        } else
            /**
             * 规则3：匹配PDF URL 进行跳转提供预览的页面
             */
            if (url != null && with(UrlUtils) { url.startsWithHttpOrHttps() && url.hasSingleHttpOrHttps() } && url.lowercase(
                    Locale.getDefault()
                ).endsWith(
                    ".pdf"
                )
            ) {
                ActivityUtils.getTopActivity()?.let {
                    try {
                        // PdfViewerActivity.launchPdfFromUrl builds the intent from the top
                        // activity, the URL, an empty string and saveTo.ASK_EVERYTIME, and the
                        // same activity starts it.
                        it.startActivity(
                            PdfViewerActivity.launchPdfFromUrl(
                                it,
                                url,
                                "", saveTo.ASK_EVERYTIME
                            )
                        )
                    } catch (exception: Exception) {
                        // As in rule 1, the exception is logged and the lambda still returns true.
                        LogUtils.e(exception)
                    }
                }
            } else
                /**
                 * 规则4：匹配URL前缀 tel 进行拨打电话
                 */
                if (url != null && url.lowercase(Locale.getDefault())
                        .startsWith("tel:")
                ) {
                    // Rule 4. The "tel:" scheme is matched in any case, e.g. "TEL:123" qualifies,
                    // and the original string is passed to Uri.parse.
                    ActivityUtils.getTopActivity()?.let {
                        try {
                            // The URI goes out as ACTION_VIEW, the same action used in rule 1.
                            it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (exception: Exception) {
                            // Logged only; the lambda still returns true.
                            LogUtils.e(exception)
                        }
                    }
                } else
                    /**
                     * 规则5：匹配URL前缀 email 进行调起邮箱
                     */
                    if (url != null && url.lowercase(Locale.getDefault())
                            .startsWith("mailto:")
                    ) {
                        // Rule 5. The "mailto:" scheme is matched in any case.
                        ActivityUtils.getTopActivity()?.let {
                            try {
                                // ACTION_SENDTO with a mailto URI is the standard Android intent
                                // for writing a message to the address in the URI.
                                it.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
                            } catch (exception: Exception) {
                                // Logged only; the lambda still returns true.
                                LogUtils.e(exception)
                            }
                        }
                    } else
                        /**
                         * 规则6：谷歌应用市场跳转
                         */
                        if (url != null && url.lowercase(Locale.getDefault())
                                .startsWith("market://")
                        ) {
                            ActivityUtils.getTopActivity()?.let { activity ->
                                try {
                                    // If startActivity throws, the finish call below is skipped,
                                    // so the current page stays open on failure.
                                    activity.startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(url)
                                        )
                                    )
                                    //跳转后，当前页不存在的逻辑，直接关闭当前页面
                                    activity.finish()
                                } catch (exception: Exception) {
                                    // Logged only; the top activity is not finished, and the
                                    // lambda still returns true.
                                    LogUtils.e(exception)
                                }
                            }
                        } else
                        /**
                         * 规则7：WhatsAPP应用跳转 Start
                         * WhatsApp 的快速通道
                         * https://wa.me/<phone number>
                         * https://api.whatsapp.com/send?phone=<phone number>
                         */
                            if (url != null && (url.startsWith("https://wa.me/") ||
                                        url.startsWith("https://api.whatsapp.com/") ||
                                        url.startsWith("whatsapp://"))
                            ) {
                                ActivityUtils.getTopActivity()?.let {
                                    try {
                                        // Opened with ACTION_VIEW, like rules 1 and 4.
                                        it.startActivity(
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse(url)
                                            )
                                        )
                                    } catch (exception: Exception) {
                                        // Logged only; the lambda still returns true.
                                        LogUtils.e(exception)
                                    }
                                }
                            } else {
                                /**
                                 * false为不拦截
                                 */
                                return@interceptor false
                            }


        /**
         * true为拦截
         */
        return@interceptor true
    }


    /**
     * Both parameters default to null and are passed on unchanged to
     * ARouterUtils.toNavigationFlutterPage. A second call while the welcome route is already on
     * top does nothing.
     */
    fun goToLoginPage(
        loginChannelStatus: Int? = null,
        callback: NavigationCallback? = null
    ) {
        // 当前已是 Flutter 登录页时不再重复跳转
        ActivityUtils.getTopActivity()?.takeIf { it.isFlutterActivity() }?.let {
            // Reads the String field named "route" from the top Flutter activity by reflection.
            // Only the value "welcome" stops the navigation; any other route, or a top activity
            // that is not a Flutter activity, goes on to the call below.
            if (ReflectUtils.getObjectByFieldName<String>(
                    it,
                    "route",
                    String::class.java
                ) == "welcome"
            ) {
                LogUtils.d("lldd 忽略重复跳转登录页")
                // This early return skips the navigation call, so the callback is never invoked in
                // this case.
                return
            }
        }

        // The route name "welcome" here must match the value compared above, or the duplicate
        // check stops working.
        ARouterUtils.toNavigationFlutterPage("welcome", callback = callback, skipPermission = loginChannelStatus)
    }


    /**
     * @param tab 底部对应的页面
     * @param uriString H5跳转app的一些页面
     * @param toLogin 需要登录
     * @param showSplash 是否显示splash
     */
    fun goToMainPage(
        flags: Int = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP,
        tab: String? = null,
        uriString: String? = null,
        showSplash: Boolean = false,
        deleteAccount: Boolean = false,
        clearProtocol: Boolean = false,
        pushMessage: PushMessage? = null,
        vehicleRemoteControlCmdName: String? = null,
        toLogin: Boolean = false,
        callback: NavigationCallback? = null
    ) {
        // The default flags include FLAG_ACTIVITY_NEW_TASK, which Android requires when an
        // activity is started from a non-Activity context such as the Application passed to
        // navigation(). CLEAR_TOP brings an existing main page back to the front and drops the
        // pages above it.
        TheRouter.build(RouterConstant.MAIN_ACTIVITY).withFlags(flags).fillParams {
            // The extra keys here are plain strings, so a page that reads them must use the same
            // names. Null values for tab, uriString and the other nullable parameters are still
            // put in as extras.
            it.putString("tab", tab)
            it.putString("uriString", uriString)
            // Boolean extras are always written, so a reader sees false, not an absent key, when a
            // flag is not set.
            it.putBoolean("toLogin", toLogin)
            it.putBoolean("showSplash", showSplash)
            it.putBoolean("deleteAccount", deleteAccount)
            it.putBoolean("clearProtocol", clearProtocol)
            // putSerializable only accepts a Serializable value, so PushMessage must stay
            // Serializable for this call to compile; a null pushMessage is stored as a null extra.
            it.putSerializable("pushMessage",pushMessage)
            // Last extra. The navigation then uses the application context and passes the callback
            // to TheRouter.
            it.putString("vehicleRemoteControlCmdName",vehicleRemoteControlCmdName)
        }.navigation(Utils.getApp(), callback)
    }}
