/*
 * Defines the keys under which the app saves small persistent values such as country, location,
 * protocol versions, account details, one-time guide flags and user settings. An entry saved under
 * a key is found later only by the same exact string, so changing a value makes data saved under
 * the old string unreachable through the constant. The constants are compile-time Strings, copied
 * into callers at build time.
 */
package com.bravobex.base.configure;

import org.jetbrains.annotations.NotNull;

/**
 * Final with a private constructor, so it is a holder of constants only.
 */
public final class SPKEYDefine {
//区域/国家编码
  @NotNull
  public static final String KEY_COUNTRY_CODE = "country_code";
  /**
   * The country keys reuse the strings of IntentDefine's country keys, but they are independent
   * constants, so the two classes can change apart.
   */
  @NotNull
  public static final String KEY_COUNTRY_NAME = "country_name";

//地点数据
  @NotNull
  public static final String KEY_SP_LATITUDE = "latitude";
  @NotNull
  public static final String KEY_SP_LONGITUDE = "longitude";
  //用户信息
  @NotNull
  public static final String PRIVACY_PROTOCOL_VERSION = "PRIVACY_PROTOCOL_VERSION";
  @NotNull
  public static final String USER_PROTOCOL_VERSION = "USER_PROTOCOL_VERSION";


  /**
   * 应用安全中
   */
  @NotNull
  public static final String KEY_CLOSE_SYSTEM_PUSH = "close_system_push";
  @NotNull
  public static final String KEY_ACCOUNT_PHONE = "key_account_phone";
  @NotNull
  public static final String KEY_COUNTRY_PHONE_NO = "key_country_phone_no";
  @NotNull
  public static final String KEY_PHONE_NO = "phone_no";
  /**
   * Uses the same "region_code" string as IntentDefine.KEY_REGION_CODE.
   */
  @NotNull
  public static final String KEY_REGION_CODE = "region_code";

  /**
   * 数字帐号认证
   */
  @NotNull
  public static final String KEY_GWID_EMAIL = "gwid_or_email";

  /**
   * 签名sp tag
   */
  @NotNull
  public static final String KEY_SP_AES_TAG = "sp_aes_tag";

  /**
   * 是否展示过车控引导
   */
  @NotNull
  public static final String KEY_VE_GUIDE_SHOW = "ve_guide_show";

  /**
   * 是否展示过虚拟车控
   */
  @NotNull
  public static final String KEY_VE_VIRTUAL_SHOW = "ve_virtual_control_show";

  /**
   * 是否展示过车辆分享
   */
  @NotNull
  public static final String KEY_VE_SHARING_SHOW = "ve_sharing_show";
  /**
   * This is a separate key from "country_code", so this country code is stored apart from the one
   * under KEY_COUNTRY_CODE.
   */
  @NotNull
  public static final String KEY_COMMON_COUNTRY_CODE = "common_country_code";
  @NotNull
  public static final String KEY_ABBREVIATION = "abbreviation";
  @NotNull
  public static final String KEY_COMMON_AREA = "common_area";
  /**
   * 灰度中心
   */
  @NotNull
  public static final String KEY_WHITE_BOX_KEY = "white_box_key";
  @NotNull
  public static final String KEY_ALWAYS_ALLOWED_CELLULAR = "always_allowed_cellular";//始终允许开启流量
  @NotNull
  public static final String KEY_FOTA_NEW_VERSION = "fota_version";  //  保存远程升级的回调
  @NotNull
  public static final String KEY_CURRENT_BRAND = "CURRENT_BRAND";  //  保存当前选择的品牌
  @NotNull
  public static final String KEY_BRAND_SWITCH_GUIDE = "BRAND_SWITCH_GUIDE";  //  品牌切换引导
  @NotNull
  public static final String KEY_RE_SEARCH_HISTORY = "re_search_history";  //  代驾搜索记录
  /**
   * The constant name begins with KET_ and its value with "ket_", and both must be used as
   * written.
   */
  @NotNull
  public static final String KET_VE_RE_NOT_TIPS = "ket_ve_re_not_tips";
  @NotNull
  public static final String KEY_VE_MAP_SEARCH_HIS = "ve_map_search_his";
  /**
   * The value is camelCase while most keys here are snake_case, and the exact case is part of the
   * key.
   */
  @NotNull
  public static final String KEY_PUSH_TOKEN = "pushToken";
  @NotNull
  public static final String KEY_LANGUAGE = "language_value";
  @NotNull
  public static final String FINGER_FLAG = "finger_flag";
  @NotNull
  public static final String KEY_DEVICE_INFO = "device_info";  //  获取设备信息
  @NotNull
  public static final String SECURITY_PASSWORD_EXIST = "security_password_exist";    //是否设置安全密码
  @NotNull
  public static final String KEY_SECURITY_PASSWORD = "key_security_password";    //安全密码
  @NotNull
  public static final String KEY_read_guide = "read_guide";
  @NotNull
  public static final String AVOID_CLOSE = "avoid_close";    //是否关闭避让电动车弹窗
  @NotNull
  public static final String AVOID_CLOSE_TIME = "avoid_close_time";    //关闭避让电动车弹窗的时间

  /**
   * An eagerly created single object; the static keys need no instance.
   */
  @NotNull
  public static final SPKEYDefine INSTANCE = new SPKEYDefine();
  /**
   * Private, so INSTANCE is the only object.
   */
  private SPKEYDefine() {
  }
}
