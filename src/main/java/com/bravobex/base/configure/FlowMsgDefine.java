/*
 * Defines the fixed string identifiers that mark each kind of in-app message, so a sender and
 * every receiver compare one shared value instead of retyping literals. All members are
 * compile-time String constants, so Java code that uses them gets the value copied in at build
 * time and must be rebuilt if a value changes. The values must stay unique across the class,
 * because two constants with one string would make their messages indistinguishable to a receiver.
 * Matching is exact and case-sensitive, and the values mix upper case, lower case and camelCase.
 */
package com.bravobex.base.configure;

import org.jetbrains.annotations.NotNull;

/**
 * Declared final with a private constructor, so it cannot be subclassed and serves only as a
 * holder of constants.
 */
public final class FlowMsgDefine {

  /**
   * 消息类型常量
   */
  @NotNull
  public static final String NET_CHANGE = "NET_CHANGE";
  @NotNull
  public static final String COUNTRY_CHANGE = "COUNTRY_CHANGE";
  @NotNull
  public static final String APP_BACK_FRONT_CHANGE = "APP_BACK_FRONT_CHANGE";
  @NotNull
  public static final String REFRESH_CAR_INFO = "REFRESH_CAR_INFO";//刷新首页车辆信息
  @NotNull
  public static final String REFRESH_CAR_LIST = "REFRESH_CAR_LIST";//车辆列表刷新
  @NotNull
  public static final String CHECK_PROTOCOL = "CHECK_PROTOCOL"; //通知首页检查协议更新
  @NotNull
  public static final String EDIT_USER_INFO_SUCCESS = "EDIT_USER_INFO_SUCCESS"; //编辑用户信息成功
  /**
   * Unlike most of its neighbours, this value is lower case, so a receiver comparing it against a
   * hand-typed upper-case string would never match.
   */
  @NotNull
  public static final String REAL_NAME_VERIFICATION_SUCCESS = "real_name_verification_success"; //实名认证成功
  @NotNull
  public static final String BIND_CAR_SUCCESS = "BIND_CAR_SUCCESS";//绑定车辆成功
  @NotNull
  public static final String UNBIND_CAR_SUCCESS = "UNBIND_CAR_SUCCESS";//解绑车辆成功
  @NotNull
  public static final String PUBLISH_SUCCESS = "publish_success";//发帖/编辑帖子成功
  @NotNull
  public static final String COMFORT_LIST_REFRESH = "COMFORT_LIST_REFRESH";//在线诊断年款车型列表刷新
  /**
   * The value is camelCase and differs from the constant's name, so search for the value when
   * tracing where this message is matched.
   */
  @NotNull
  public static final String SIGN_PROTOCOL = "signProtocol";//模块更新需要重新签署协议
  @NotNull
  public static final String TOKEN_IS_INVALID = "token_is_invalid";//token失效
  @NotNull
  public static final String REFRESH_WEB_VIEW = "REFRESH_WEB_VIEW";//刷新web页面
  @NotNull
  public static final String LOGIN_STATUS = "login_status"; //刷新我的主页面，原生切换处理
  @NotNull
  public static final String APP_FORCE_UPDATE = "app_force_update"; //app强制更新
  @NotNull
  public static final String PROTOCOL_UPDATE = "protocol_update"; //协议更新
  @NotNull
  public static final String UNREAD_MESSAGE_COUNT = "unread_message_count";  //未读消息
  @NotNull
  public static final String PREFERENCE_SETTING = "preference_setting";//是否开启系统推送开关
  @NotNull
  public static final String HAS_GOT_VEHICLE = "HAS_GOT_VEHICLE";//是否已经获取车辆列表
  @NotNull
  public static final String BLOCK_CHANGE = "BLOCK_CHANGE";
  @NotNull
  public static final String USER_ATTENTION_CHANGE = "USER_ATTENTION_CHANGE";
  @NotNull
  public static final String INVITATION_LIKE_CHANGE = "INVITATION_LIKE_CHANGE";
  @NotNull
  public static final String APP_MESSAGE_CLICK = "APP_MESSAGE_CLICK";//APP消息中点跳转页面
  @NotNull
  public static final String APP_UPDATE_VERSION = "APP_UPDATE_VERSION";//APP版本更新
  @NotNull
  public static final String MESSAGE_ACTIVE_INSULATION_CLICK = "MESSAGE_ACTIVE_INSULATION_CLICK";//APP消息中点跳转页面
  @NotNull
  public static final String HOME_TAB_CHECK = "HOME_TAB_CHECK";
  @NotNull
  public static final String HOME_TAB_SWITCH = "HOME_TAB_SWITCH";
  @NotNull
  public static final String RECOMMEND_TAB_SWITCH = "RECOMMEND_TAB_SWITCH";
  @NotNull
  public static final String MAIN_TAB_CHANGED_STATUS = "MAIN_TAB_CHANGED_STATUS";//通知首页切换Tab

  /**
   * 品牌相关
   */
  @NotNull
  public static final String SWITCH_BRAND = "SWITCH_BRAND";//切换品牌
  @NotNull
  public static final String SWITCH_APP = "SWITCH_APP";
  @NotNull//切换外部配置
  public static final String SWITCH_CONFIG = "SWITCH_CONFIG";
  @NotNull//品牌展示信息
  public static final String REQUEST_BRAND_INFO = "REQUEST_BRAND_INFO";//请求品牌配置信息
  /**
   * The value is just "config", a short generic word, so any new message value must avoid it to
   * keep identifiers unique.
   */
  @NotNull
  public static final String CONFIG = "config";
  @NotNull
  public static final String USER_INFO = "USER_INFO";//用户信息
  @NotNull//刷新社区推荐内容
  public static final String REFRESH_RECOMMEND_CONTENT = "REFRESH_RECOMMEND_CONTENT";
  @NotNull//刷新消息数量
  public static final String REFRESH_MESSAGE_COUNT = "REFRESH_MESSAGE_COUNT";
  @NotNull//刷新分享车辆成功
  public static final String SHARE_CAR_SUCCESS = "SHARE_CAR_SUCCESS";
  @NotNull
  public static final String SAVE_COMFORT_MODEL = "SAVE_COMFORT_MODEL";
  @NotNull//移除拉黑用户
  public static final String REMOVE_BLOCK_USER = "REMOVE_BLOCK_USER";
  @NotNull//移除地图收藏的地点
  public static final String REMOVE_MAP_FAVORITE_POI = "REMOVE_MAP_FAVORITE_POI";
  @NotNull//运营活动遮罩层配置
  public static final String APP_BAFFLE = "app_baffle";
  @NotNull//车控主动跳转虚拟车控
  public static final String VIRTUAL_VEHICLE_CONTROL = "VIRTUAL_VEHICLE_CONTROL";
  @NotNull//IOV服务到期
  public static final String IOV_SERVICE_EXPIRED = "IOV_SERVICE_EXPIRED";

  @NotNull//弹出更换账号类型窗口
  public static final String ACCOUNT_TYPE_CONFIG = "ACCOUNT_TYPE_CONFIG";

  /**
   * Created eagerly when the class is first initialized. The constants are static and do not need
   * it; it only gives a single object to code that wants one.
   */
  @NotNull
  public static final FlowMsgDefine INSTANCE = new FlowMsgDefine();

  /**
   * Private, so INSTANCE is the only object of this class.
   */
  private FlowMsgDefine() {
  }
}
