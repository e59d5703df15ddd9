/*
 * Gathers tracking event names and parameter keys as string constants, grouped by app area:
 * user-state keys; shared parameters such as model name, ownership and theme; then vehicle,
 * community, user centre, feedback and car-control events. There is no logic or mutable state.
 * Some parameter keys sit next to their allowed values, such as THEME with THEME_DARK. Several
 * constant names differ from their string values, so search by the string value, not the Java
 * name, when tracing an event.
 */
package com.bravobex.base.tracking.firebase;

import org.jetbrains.annotations.NotNull;

public final class FirebaseClick {

    @NotNull
    public static final FirebaseClick INSTANCE = new FirebaseClick();

//    主key字段
    @NotNull
    public static final String ACTIVE_UN_LOGGED = "active_unlogged";                //未登录
    /**
     * The four ACTIVE_ keys describe distinct user states, from not logged in to using a vehicle
     * shared by its owner. Each string is unique, so the states never collide.
     */
    @NotNull
    public static final String ACTIVE_NON_VEHICLE = "active_non_vehicle";           //已登录但未绑定车辆
    @NotNull
    public static final String ACTIVE_BOUND_VEHICLE = "active_bound_vehicle";       //已登录且已绑定车辆
    @NotNull
    public static final String ACTIVE_SHARED_VEHICLE = "active_shared_vehicle";       //已登录且主人分享车辆
    @NotNull

//    跨模块公共参数
    public static final String COMMUNITY_BRAND = "community_brand";
    /**
     * ACTIVE_COMMUNITY_BRAND and COMMUNITY_BRAND are different strings, one carrying the active_
     * prefix, so the two never match each other in a string comparison.
     */
    @NotNull
    public static final String ACTIVE_COMMUNITY_BRAND = "active_community_brand";   //品牌

    @NotNull
    public static final String MODEL_NAME = "model_name";           //车型缩写名/车型代码
    /**
     * This class defines no value constants for OWNERSHIP, unlike THEME, so the values it may take
     * are not fixed here.
     */
    @NotNull
    public static final String OWNERSHIP = "ownership";             //车辆所有权 【主人、被分享人】
    @NotNull
    public static final String GWM_ID = "gwm_id";                   //车辆GwmId
    @NotNull
    public static final String DEVICE_ID = "device_id";             //车辆设备号
    @NotNull
    public static final String THEME = "theme";             //主题 【"dark" 夜间模式、"light"浅色模式、"follow system"跟随系统】
    @NotNull
    public static final String THEME_DARK = "dark";             //主题 值 暗黑模式
    @NotNull
    public static final String THEME_LIGHT = "light";             //主题 值 浅色模式
    /**
     * THEME_FOLLOW_SYSTEM contains a space, "follow system", unlike the underscore style of the
     * other strings, so it must be compared exactly as written.
     */
    @NotNull
    public static final String THEME_FOLLOW_SYSTEM = "follow system";             //主题 值 跟随系统


//    通过/guide/activity 页面触发的事件
    @NotNull
    public static final String GUIDE_LOGIN_CLICK = "guidelogin_click";  ///guide/activity页点击登录按钮
    /**
     * GUIDE_LOGIN_CLICK and GUIDE_CLOSE_CLICK join their words as guidelogin and guideclose, and
     * put _click at the end rather than click_ at the start like the later events.
     */
    @NotNull
    public static final String GUIDE_CLOSE_CLICK = "guideclose_click";  ///guide/activity页点击关闭按钮

    // 第一部分添加字段（vehicle模块）

    @NotNull
    public static final String VISIT_EVENT_LIST_PAGE = "visit_event_list_page";
    @NotNull
    public static final String VISIT_VEHICLE_DETAIL_PAGE = "visit_vehicle_detail_page";   //进入车辆详情页的时候
    @NotNull
    public static final String CLICK_FIND_VEHICLE = "click_find_vehicle";          //点击找车
    /**
     * From here the Java names and the strings diverge: CHECK_VEHICLE_CONDITION holds
     * click_vehicle_condition, and CHECK_VEHICLE_LOCATION holds click_vehicle_location.
     */
    @NotNull
    public static final String CHECK_VEHICLE_CONDITION = "click_vehicle_condition";//点击车况自检按钮
    @NotNull
    public static final String CHECK_VEHICLE_LOCATION = "click_vehicle_location";   //点击车辆位置按钮
    /**
     * SWITCH_BACK_DOOR holds click_vehicle_trunk, so searching the strings for "back door" finds
     * nothing.
     */
    @NotNull
    public static final String SWITCH_BACK_DOOR = "click_vehicle_trunk";            //开关车辆后备箱

    @NotNull
    public static final String SWITCH_DOOR_LOCK = "click_door_lock";        //开关车辆门锁
    /**
     * SWITCH_ENGINE holds click_start_vehicle, while CLICK_START_ENGINE further down holds
     * click_start_engine. These are separate events and must not be swapped.
     */
    @NotNull
    public static final String SWITCH_ENGINE = "click_start_vehicle";       //开关车辆引擎
    @NotNull
    public static final String SWITCH_SUNROOF = "click_sunroof";            //开关车辆天窗
    @NotNull
    public static final String SWITCH_WINDOW = "click_window";              //开关车辆窗户
    /**
     * Letter case is part of the value, as the uppercase AC in click_AC_switch, set_AC_schedule
     * and click_AC_setting shows; a lowercase spelling is a different string.
     */
    @NotNull
    public static final String SWITCH_AC = "click_AC_switch";               //开关空调

// 第二部分添加字段（home模块，包含community和mall）
    @NotNull
    public static final String INDEX = "index";                             //获取tab位置，eg:2
    /**
     * INDEX above is a parameter key, not an event name, like POST_ID below; the click constants
     * around them are event names.
     */
    @NotNull
    public static final String CLICK_COMMUNITY_MODULE = "click_community_module";     //点击社区模块
    @NotNull
    public static final String CLICK_MALL_MODULE = "click_mall_module";     //点击商城模块
    /**
     * CLICK_PHOTO_ON_USER_CENTER holds click_me_avatar, and CLICK_USER_CENTER later holds
     * click_me_module: "me" in the strings stands where the names say "user centre".
     */
    @NotNull
    public static final String CLICK_PHOTO_ON_USER_CENTER = "click_me_avatar";  //点击个人页的头像
    @NotNull
    public static final String CLICK_POST_FAVORITE = "click_post_favorite";    //点击帖子收藏按钮
    @NotNull
    public static final String CLICK_POST_SUBMIT = "click_post_submit";        //点击帖子提交按钮(发布)
    @NotNull
    public static final String POST_ID = "post_id";                            //获取post的id

    // gwmId和deviceId 上面定义了

// 第三部分添加字段（user模块）
    @NotNull
    public static final String CHANGE_LANGUAGE = "change_language";          //修改APP语言，字段language是APP语言
    @NotNull
    public static final String LANGUAGE = "language";                       //语言
    /**
     * CHANGE_VEHICLE holds switch_vehicle, the only string here that starts with switch_, while
     * the SWITCH_ constants above all hold click_ strings.
     */
    @NotNull
    public static final String CHANGE_VEHICLE = "switch_vehicle";            //切换车辆
    /**
     * STATE is a bare parameter key with no value constants here, so the states it carries are not
     * fixed by this class.
     */
    @NotNull
    public static final String STATE = "state";                             //状态

//    社区点击事件
    @NotNull
    public static final String CLICK_COMMUNITY_BANNER = "click_community_banner";  //社区Banner点击
    @NotNull
    public static final String CLICK_COMMUNITY_QUICK_ENTRANCE = "click_community_quick_entrance";  //社区快捷入口点击
    @NotNull
    public static final String CLICK_TANK_CLUB_JOIN = "click_tank_club_join";               //社区提示弹框点击加入
    @NotNull
    public static final String CLICK_TANK_CLUB_NO_THANKS = "click_tank_club_no_thanks";     //社区提示弹框点击取消
    @NotNull
    public static final String CLICK_EFENCE_ENTRANCE = "click_efence_entrance";             //电子围栏入口点击
    @NotNull
    public static final String CLICK_COMMUNITY_EXPLORE = "click_community_explore";         //社区发现模块
    /**
     * "efence" is written as one word in both click_efence_entrance and click_add_efence, so a new
     * fence event needs the same spelling to line up with them.
     */
    @NotNull
    public static final String CLICK_ADD_EFENCE = "click_add_efence";                         //添加电子围栏点击

//    用户中心点击事件
    @NotNull
    public static final String CLICK_ABOUT = "click_about";                    //关于 页面点击
    @NotNull
    public static final String CLICK_PERMISSIONS = "click_permissions";        //系统权限 页面点击
    @NotNull
    public static final String CLICK_NOTIFICATIONS = "click_notifications";    //系统通知 页面点击
    @NotNull
    public static final String CLICK_VEHICLE_MODULE = "click_vehicle_module";  //车辆模块 页面点击
    @NotNull
    public static final String CLICK_USER_CENTER = "click_me_module";          //#个人中心界面
    @NotNull
    public static final String CLICK_SCHEDULE_SETTING = "click_schedule_setting";          //日程设置
    /**
     * SWITCH_RECEIVE_PUSH_NOTIFICATION holds click_push_notification_switch, which puts "switch"
     * at the end of the string rather than at the start of the name.
     */
    @NotNull
    public static final String SWITCH_RECEIVE_PUSH_NOTIFICATION = "click_push_notification_switch";          //接收推送通知开关
    @NotNull
    public static final String CLICK_CUSTOMIZE_ENTRANCE = "click_customize_entrance";          //自定义入口点击
    @NotNull
    public static final String CLICK_HOW_TO_COLUMN_ENTRANCE = "click_how_to_column_entrance";          //how to column 入口
    @NotNull
    public static final String CLICK_THEME = "click_theme";          //主题点击
    @NotNull
    public static final String CLICK_MAINTENANCE_APPOINTMENT = "click_maintenance_appointment";          //维护预约入口
    @NotNull
    public static final String CLICK_MAINTENANCE_RECORD = "click_maintenance_record";          //维护预约记录入口
    @NotNull
    public static final String CLICK_EXTENDED_WARRANTY_ENTRANCE = "click_extended_warranty_entrance";          //延长保修点击
    @NotNull
    public static final String CLICK_WARRANTY_START_DATE = "click_warranty_start_date"; //保修开始日期点击
    @NotNull
    public static final String CLICK_VEHICLE_LICENSE = "click_vehicle_license"; //车辆行驶证点击

    @NotNull
    public static final String CLICK_CONTACT_US = "click_contact_us";          //联系我们 点击

//    版本升级
    @NotNull
    public static final String CLICK_VERSION_UPGRADE = "click_version_upgrade";          //【点击版本升级按钮】

//    意见反馈
    @NotNull
    public static final String CLICK_FAQ_FEEDBACK = "click_faq_feedback_entrance";  //faq意见反馈点击
    @NotNull
    public static final String CLICK_COMPLAINTS_BUTTON = "click_complaints_button";  //投诉按钮点击
    @NotNull
    public static final String CLICK_POSITIVE_BUTTON = "click_positive_button";     //确认意见反馈弹框 点击
    @NotNull
    public static final String CLICK_CLOSED_ICON = "click_closed_icon";     //关闭意见反馈弹框 点击

//    E-Guide
    @NotNull
    public static final String CLICK_E_GUIDE = "click_e_guide";     //E-Guide点击
    @NotNull
    public static final String CLICK_VEHICLE_NICKNAME = "click_vehicle_nickname";     //edit nick name 点击

//    设置
    @NotNull
    public static final String CLICK_LOGOUT = "click_log_out";

//    我的车
    @NotNull
    public static final String CLICK_VEHICLE_VIRTUAL_BUTTON = "click_remote_control";


//    C > 车辆 车控
    @NotNull
    public static final String SET_AC_SCHEDULE = "set_AC_schedule";                 //设置空调日程
    @NotNull
    public static final String TURN_ON_COMFORT = "turn_on_comfort";                 //舒适
    @NotNull
    public static final String CLICK_AC_SCHEDULE = "click_AC_schedule";                 //空调日程
    @NotNull
    public static final String CLICK_REAR_DEMISTER = "click_rear_demister";         //后除霜点击
    @NotNull
    public static final String CLICK_SEAT_SWITCH = "click_seat_switch";         //座椅加热开关
    @NotNull
    public static final String CLICK_AIR_CYCLE = "click_air_cycle";         //空气循环
    @NotNull
    public static final String CLICK_COMFORT_SETTING = "click_comfort_setting";
    @NotNull
    public static final String CLICK_CHARGING_PLAN = "click_charging_plan";         //充电计划
    /**
     * CLICK_CHARGING_PLAN and CLICK_CHARGING_PLAN_SWITCH differ only by the _switch suffix, in
     * both name and string, the same pattern as the battery preconditioning pair below.
     */
    @NotNull
    public static final String CLICK_CHARGING_PLAN_SWITCH = "click_charging_plan_switch";
    /**
     * SEAT_SETTING and AC_SETTING drop the CLICK_ prefix from their names, but their strings still
     * start with click_, like CLICK_COMFORT_SETTING.
     */
    @NotNull
    public static final String SEAT_SETTING = "click_seat_setting";
    @NotNull
    public static final String CLICK_START_ENGINE = "click_start_engine";
    @NotNull
    public static final String CLICK_FRONT_DEMISTER = "click_front_demister";         //前除霜
    @NotNull
    public static final String CLICK_WINDSHIELD_HEAT = "click_windshield_heat";         //挡风玻璃加热
    @NotNull
    public static final String CLICK_WHEEL_HEAT = "click_wheel_heat";         //转向轮加热
    @NotNull
    public static final String CLICK_AIR_CLEANING = "click_air_cleaning";
    @NotNull
    public static final String CLICK_BATTERY_PRECONDITIONING = "click_battery_preconditioning";         //电池预处理
    @NotNull
    public static final String CLICK_BATTERY_PRECONDITIONING_SWITCH = "click_battery_preconditioning_switch";         //电池预处理开关
    /**
     * CONFIRM_CLEAR_CACHE further down starts its name with "confirm", but its string,
     * click_confirm_clearcache, starts with click_ and joins "clear" and "cache".
     */
    @NotNull
    public static final String AC_SETTING = "click_AC_setting";

    //    仪表盘
    @NotNull
    public static final String CLICK_DRIVING_STATISTICS_ENTRANCE = "click_driving_statistics_entrance";

//    隐私 app 权限
    @NotNull
    public static final String CONFIRM_CLEAR_CACHE="click_confirm_clearcache"; //清楚缓存 点击

}
