/*
 * Collects the keys under which values are passed between pages when one opens another, so the
 * page that writes a value and the page that reads it use the same string. A value is found only
 * when the writer and reader use equal key strings, so what matters is each constant's value, not
 * its name. Several constants here share a value and are therefore interchangeable, and changing
 * one of them silently splits that pair.
 */
package com.bravobex.base.configure;

import org.jetbrains.annotations.NotNull;

/**
 * Final with a private constructor, so it is a holder of constants only and is never subclassed.
 */
public final class IntentDefine {

  /**
   * 跳原生页面传参常量
   */
  @NotNull
  public static final String KEY_BEAN_ID = "bean_id";//服务预约单号
  @NotNull
  public static final String DELETE_TIE = "DELETE_TIE";
  @NotNull
  public static final String KEY_ACTIVITY_SAMPLE_BEAN = "activity_sample_bean";//code journey 活动详情bean tag
  @NotNull
  public static final String KEY_ROAD_BOOK_ID = "ROAD_BOOK_ID";//路书ID
  //扫描界面获取扫描结果
  @NotNull
  public static final String KEY_SCAN_RESULT = "scan_result";//扫描结果

  //=============主界面=============//
  @NotNull
  public static final String KEY_COUNTRY_CODE = "country_code"; //国家code
  /**
   * This key and the country-code key above hold the same strings as the country keys in
   * SPKEYDefine, but they are separate constants, so editing one class does not change the other.
   */
  @NotNull
  public static final String KEY_COUNTRY_NAME = "country_name"; //国家地区名称
  /**
   * This is a different key from the country code, so both values can be carried at once without
   * overwriting each other.
   */
  @NotNull
  public static final String KEY_ROLLBACK_COUNTRY = "rollback_country_code";
  @NotNull
  public static final String KEY_SHARE_TITLE = "KEY_SHARE_TITLE";//标题
  /**
   * The key string is "title", not the constant's name, so code reading the value must use this
   * constant or that exact string.
   */
  @NotNull
  public static final String KEY_COM_TITLE = "title";//标题
  @NotNull
  public static final String KEY_WEB_RIGHT_TEXT = "COM_RIGHT_TEXT";
  @NotNull
  public static final String KEY_WEB_TOOLBAR_STATUS = "WEB_TOOLBAR_STATUS";
  /**
   * Stored under "page", which is a different key from KEY_ROUTER_URL's "routerUrl", so a URL put
   * under one is not found under the other.
   */
  @NotNull
  public static final String KEY_COM_URL = "page";//url
  @NotNull
  public static final String KEY_COM_IS_NEED_USER_AGENT = "isNeedUserAgent";//自定义浏览器
  @NotNull
  public static final String KEY_COM_STATUS_BAR_IS_WHITE = "statusBarIsWhite";
  @NotNull
  public static final String KEY_COM_SHOW_TITLE_BOTTOM_LINE = "showTitleBottomLine";
  @NotNull
  public static final String KEY_COM_IS_SHOW_SHARE = "isShowShare";
  @NotNull
  public static final String KEY_COM_FULL_SCREEN = "fullScreen";//全屏
  @NotNull
  public static final String KEY_COM_CLOSE_ITEM = "closeItem";//关闭按钮
  @NotNull
  public static final String KEY_COM_SCREEN_ORIENTATION = "screenOrientation";//屏幕方向
  @NotNull
  public static final String KEY_COM_SHOW_ACTION_BAR = "showActionBar";//底部按钮
  @NotNull
  public static final String KEY_VEHICLE_ID = "KEY_VEHICLE_ID";//车辆id
  @NotNull
  public static final String KEY_ENGINE_MODE = "engine_mode";
  @NotNull
  public static final String KEY_COM_WEB_TITLE_BG_RES = "COM_WEB_TITLE_BG_RES";
  @NotNull
  public static final String KEY_ROUTER_URL = "routerUrl";//url
  @NotNull
  public static final String KEY_SPECIAL_COLUMN_BEAN = "special_column_bean";//tag
  @NotNull
  public static final String KEY_SPECIAL_COLUMN_TYPE = "special_column_type";//特殊专栏类型，针对共享模式
  @NotNull
  public static final String KEY_FROM_PUBLISH_ACTIVITY = "from_publish_activity";
  @NotNull
  public static final String KEY_PROTOCOL_TYPE = "PROTOCOL_TYPE";
  @NotNull
  public static final String KEY_GW_ID = "gwId";
  @NotNull
  public static final String KEY_FANS_TYPE = "fans_type";
  @NotNull
  public static final String KEY_IS_ORDINARY = "is_ordinary";
  @NotNull
  public static final String SHARE_ENABLE = "SHARE_ENABLE";
  //==================用户资料相关===============//
  @NotNull
  public static final String KEY_NEED_CLEAR_CACHE = "NEED_CLEAR_CACHE";
  @NotNull
  public static final String KEY_DYNAMIC_PUBLISH_FLUTTER = "dynamic_publish_flutter";
  @NotNull
  public static final String MY_NICKNAME = "MY_NICKNAME";
  @NotNull
  public static final String MY_HEAD = "MY_HEAD";
  /****************** 代驾 *************/
  @NotNull
  public static final String KEY_LOCATION_CODE = "city_code";
  @NotNull
  public static final String KEY_LOCATION_CITY = "city_name";
  @NotNull
  public static final String KEY_LOCATION_PROVINCE = "province";
  @NotNull
  public static final String KEY_LOCATION_LON = "location_lon";
  @NotNull
  public static final String KEY_LOCATION_LAT = "location_lat";
  @NotNull
  public static final String KEY_LOCATION_ADDRESS = "location_address";
  @NotNull
  public static final String KEY_TOPIC_ID = "topic_id";
  @NotNull
  public static final String KEY_TOPIC_BEAN = "topic_bean";
  @NotNull
  public static final String KEY_DYNAMIC_BEAN = "dynamic_bean";
  @NotNull
  public static final String KEY_APPLY_ID = "apply_id";
  @NotNull
  public static final String KEY_VEHICLE_SHOW_VIN = "KEY_VEHICLE_SHOW_VIN";//是否显示VIN码
  @NotNull
  public static final String ACTIVITY_TYPE = "ACTIVITY_TYPE";//活动类型
  @NotNull
  public static final String KEY_MAINTAIN_RECORD = "record";//维修保养记录
  /**
   * Has exactly the same value as KEY_VE_DEFAULT_VEHICLE_ID below, so either constant writes and
   * reads the same entry.
   */
  @NotNull
  public static final String KEY_DEFAULT_VEHICLE_ID = "KEY_VE_DEFAULT_VEHICLE_ID";//默认车控id
  /**
   * Unlike most keys here, the value itself starts with "key_" in lower case, and it must be
   * matched exactly as written.
   */
  @NotNull
  public static final String KEY_OPEN_HEATING_MODE = "key_open_heating_mode";
  @NotNull
  public static final String KEY_VE_DEFAULT_VEHICLE_ID = "KEY_VE_DEFAULT_VEHICLE_ID";//默认车控id
  @NotNull
  public static final String KEY_VE_VRC_TYPE = "VE_VRC_TYPE";//车控类型
  /***************车控*************/
  @NotNull
  public static final String KEY_VEHICLE_VIN = "KEY_VEHICLE_VIN";//车辆vin码
  @NotNull
  public static final String KEY_VE_BELONG_PLATFORM = "VE_BELONG_PLATFORM";//车控所属平台
  /**
   * The key string is spelled "VE_SHARE_SUATUS", so anything that reads this entry without the
   * constant must use that exact spelling.
   */
  @NotNull
  public static final String KEY_VE_SHARE_STATUS = "VE_SHARE_SUATUS";//分享状态
  //车辆属性
  @NotNull
  public static final String KEY_VE_CAR_MODEL = "VE_CAR_MODEL";//车主车型
  @NotNull
  public static final String KEY_VE_CAR_INFO = "VE_CAR_INFO";//车辆原始信息
  @NotNull
  public static final String KEY_VE_LICENSE_PLATE = "VE_LICENSE_PLATE";//车牌号
  /**
   * Has the same value "vin" as KEY_VIN further down, so a VIN written under either constant is
   * read by both.
   */
  @NotNull
  public static final String KEY_VEHICLE_CAR_VIN = "vin";
  @NotNull
  public static final String KEY_VE_ENGINE_NO = "KEY_VE_ENGINE_NO";//发动机号
  @NotNull
  public static final String KEY_VE_PHONE = "VE_PHONE";//手机号
  @NotNull
  public static final String KEY_VE_IS_E_FENCE = "VE_IS_E_FENCE";//是否是电子围栏
  @NotNull //电子围栏搜索
  public static final String KEY_VE_EFENCE_INFO = "VE_EFENCE_INFO";
  @NotNull
  public static final String KEY_VE_EFENCE_ADDRESS = "VE_EFENCE_ADDRESS";
  @NotNull
  public static final String KEY_VE_MAP_MY_LATLNG = "VE_MAP_MY_LATLNG";//地图我的地址
  @NotNull
  public static final String KEY_VE_REMOTE_SHOW = "VE_REMOTE_SHOW";//车控/告警/历史远控显示
  @NotNull
  public static final String KEY_VE_SHARE_INFO = "VE_SHARE_INFO";//分享信息
  @NotNull
  public static final String KEY_VE_MAP_CAT_LOCATION = "VE_MAP_CAT_LOCATION";//CAT地图位置信息
  @NotNull
  public static final String KEY_VE_MAP_LATLNG = "VE_MAP_LATLNG";//地图点
  @NotNull
  public static final String KEY_VE_MAP_TIPS = "VE_MAP_TIPS";
  @NotNull
  public static final String KEY_VE_MAP_POI = "VE_MAP_POI";//从搜索界面携带过来的POI信息
  /**
   * The values of this key and the next begin with an underscore, and the search-type key's value
   * begins with "KVE_". Matching is exact, so these prefixes are part of the key.
   */
  @NotNull
  public static final String KEY_VE_MAP_SEARCH_KEY = "_VE_MAP_SEARCH_KEY";//跳转搜索界面携带过来的搜索关键字
  @NotNull
  public static final String KEY_VE_MAP_SEARCH_CODE = "_VE_MAP_SEARCH_CODE";
  @NotNull
  public static final String KEY_VE_MAP_SEARCH_TYPE = "KVE_MAP_SEARCH_TYPE";//跳转搜索界面携带过来的搜索类型
  @NotNull
  public static final String KEY_VE_SHOOT_VIN_PATH = "VE_SHOOT_VIN_PATH"; //拍摄车架号图片地址
  @NotNull
  public static final String KEY_VEHICLE_IS_EDIT = "KEY_VEHICLE_IS_EDIT";
  /**
   * 用来标识一键召车
   */
  @NotNull
  public static final String CAL_TYPE = "CAL_TYPE";
  @NotNull
  public static final String KEY_SPECIAL_COLUMN_ID = "specialId";
  @NotNull
  public static final String KEY_SPECIAL_COLUMN_CHILD_ID = "specialChildId";
  @NotNull
  public static final String KEY_VE_TELEMATICS_TYPE = "VE_TELEMATICS_TYPE";//模组类型,9N[,可乐,Q6]
  @NotNull
  public static final String KEY_VEHICLE_SHARING_BEAN = "KEY_VEHICLE_SHARING_BEAN";//车辆分享bean
  @NotNull
  public static final String KEY_AC_CLEAR_DATA_TYPE = "AC_CLEAR_DATA_TYPE";//申请清除所有数据以后跳转的页面
  @NotNull
  public static final String KEY_AC_IS_BLOCKED = "AC_IS_BLOCKED";
  @NotNull
  public static final String KEY_AC_SCORE = "AC_SCORE";
  /****************** HIT *************/
  @NotNull
  public static final String KEY_T_SERVICE_MODEL_CODE = "KEY_T_SERVICE_MODEL_CODE";
  @NotNull
  public static final String KEY_T_SERVICE_IS_OPEN = "KEY_T_SERVICE_IS_OPEN";
  /**
   * The value "KEY_X_IS_HIDE" does not repeat the constant's name, so search for the value when
   * tracing where it is read.
   */
  @NotNull
  public static final String KEY_LINE_IS_HIDE = "KEY_X_IS_HIDE";
  @NotNull
  public static final String KEY_SEARCH_HOME_OR_COMMUNITY = "search_type";  // 1表示首页搜索，2表示社区搜索
  /**
   * The value "RE_SPECIAL_ID" is a different key from KEY_SPECIAL_COLUMN_ID's "specialId", so the
   * two do not share an entry.
   */
  @NotNull
  public static final String KEY_SPECIAL_ID = "RE_SPECIAL_ID";
  @NotNull
  public static final String KEY_BOARD_ID = "board_id";
  @NotNull
  public static final String KEY_POST_COMM = "post_comm";
  @NotNull
  public static final String KEY_POST_ESSENCE = "post_essence";
  @NotNull
  public static final String KEY_POST_HOME = "post_home";
  @NotNull
  public static final String KEY_POST_FOUR = "post_four";
  @NotNull
  public static final String KEY_POST_CARE = "post_care";
  /**
   * The value "id" is also the value of KEY_ACTION_ID, so a post id and an action id put into the
   * same set of page parameters would overwrite each other.
   */
  @NotNull
  public static final String KEY_POST_ID = "id";
  @NotNull
  public static final String KEY_POST_TYPE = "post_type";
  @NotNull
  public static final String KEY_REPORT_TYPE = "report_type";  // 举报类型：1帖子 2用户 3评论
  @NotNull
  public static final String KEY_REPORT_ID = "report_id";
  /****************** 健康体检 ***********************/
  @NotNull
  public static final String KEY_RE_VIOLATION_INFO = "RE_VIOLATION_INFO";
  @NotNull
  public static final String KEY_RE_SEARCH_TYPE = "RE_SEARCH_TYPE";
  /****************** HUM *************/
  @NotNull
  public static final String KEY_RE_MAINTAIN_PROJECT_LIST = "RE_MAINTAIN_PROJECT_LIST";
  @NotNull
  public static final String KEY_RE_MAINTAIN_PROJECT_SELECT_POSITION = "RE_MAINTAIN_PROJECT_SELECT_POSITION";
  @NotNull
  public static final String KEY_RE_MESSAGE_TYPE = "RE_MESSAGE_TYPE";
  /**
   * The name is kept in mixed case as declared, and its value equals the name.
   */
  @NotNull
  public static final String Diagnosis_Result = "Diagnosis_Result";
  /**
   * 定义页面跳转intent key
   */
  @NotNull
  public static final String KEY_DRIVING_STATISTICS_TIME = "driving_statistics_time"; //安全行车统计时间
  @NotNull
  public static final String KEY_DRIVING_STATISTICS_TITLE = "driving_statistics_title"; //安全行车统计标题
  @NotNull
  public static final String KEY_DRIVING_STATISTICS_CODE = "driving_statistics_code"; //安全行车统计code

  /**
   * 添加地址
   */
  @NotNull
  public static final String KEY_NEED_LOCATION_PERMISSION = "NEED_LOCATION_PERMISSION"; //带回参数
  /**
   * Uses the same "region_code" string as SPKEYDefine.KEY_REGION_CODE, though the two are
   * independent constants.
   */
  @NotNull
  public static final String KEY_REGION_CODE = "region_code";

  /**
   * activity传参KEY
   */
  @NotNull
  public static final String KEY_VIN = "vin";
  /**
   * "type" is a very general key, so a page receiving several kinds of type value under it cannot
   * tell them apart by key alone.
   */
  @NotNull
  public static final String KEY_TYPE = "type";
  /**
   * Shares the value "id" with KEY_POST_ID above.
   */
  @NotNull
  public static final String KEY_ACTION_ID = "id";
  @NotNull
  public static final String KEY_ACTION_TITLE = "action_title";
  @NotNull
  public static final String KEY_ACTION_IMAGE = "action_Image";
  @NotNull
  public static final String KEY_ACTION_CONTENT = "action_content";
  @NotNull
  public static final String KEY_ACTION_APPLY = "action_apply";
  @NotNull
  public static final String KEY_POST_URL = "post_url";
  @NotNull
  public static final String KEY_POST_SORT = "post_sort";
  @NotNull
  public static final String KEY_NEED_TRIGGER_REFRESH = "need_trigger_refresh";
  @NotNull
  public static final String KEY_IS_SHOW_AREA_CODE = "is_show_area_code";
  @NotNull
  public static final String KEY_CM_TOPICS = "cm_topics";

  /**
   * An eagerly created single object; the static constants are reached without it.
   */
  @NotNull
  public static final IntentDefine INSTANCE = new IntentDefine();

  /**
   * Private, so no other instance can be made.
   */
  private IntentDefine() {
  }
}
