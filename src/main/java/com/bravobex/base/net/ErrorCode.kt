/*
 * Holds the string codes that responses and local failures are matched against, and decides which
 * codes get no toast. All values are strings, so they are matched with plain equality against
 * BaseBean.code or ServerException.errorCode.
 */
package com.bravobex.base.net

object ErrorCode {
    /**
     * BaseBean.isSuccess compares against the same literal rather than this constant, so both must
     * change together.
     */
    const val SUCCESS = "000000"                            //成功响应码
    /**
     * Codes with an L prefix cannot collide with the all-digit codes listed below.
     */
    const val LOCAL_ERROR_CODE_FAILED = "L00001"            //未上报错误
    const val LOCAL_ERROR_CODE_NOT_NET = "L00002"
    const val LOCAL_ERROR_CODE_TIME_OUT = "L00003"
    const val ERROR_CODE_USER_BLOCK = "712401"                //用户被封禁
    const val ERROR_CODE_PASSWORD_MANY_TIMES = "308008"     //密码错误多次
    const val ERROR_CODE_USER_NOT_EXIT = "307999"           //用户不存在该
    const val ERROR_CODE_ACCESS_TOKEN_DATED = "550004"      //accessToken失效
    const val ERROR_CODE_REFRESH_TOKEN_DATED = "551011"     //refreshToken失效
    const val ERROR_CODE_FORCE_UPDATE = "570065"            //强制更新
    const val ERROR_CODE_NEW_DEVICE_LOGIN = "110641"        //异地登录
    const val ERROR_INVALID_USERNAME_OR_PASSWORD = "307000" //无效的用户名或者密码
    const val ERROR_USERNAME_OR_PASSWORD_INCORRECT = "308001" //无效的用户名或者密码
    const val ERROR_ACCESS_TOKEN_EMPTY = "607124"           //用户未登录或登录已过期
    const val ERROR_AVATAR_SUCCESS_AUDITING = "308065" //头像上传成功,请等待审核(免纠错)
    const val ERROR_CODE_GET_SMS_LIMIT = "308024"           //发送验证码超限
    const val ERROR_CODE_HAS_SIN_UP = "308096"
    const val ERROR_CODE_GET_SMS_USER_NOT_EXIT = "308097"
    const val ERROR_CODE_PROTOCOL_HAS_CHANGED = "570062"
    const val ERROR_CODE_BIND_CAR_NOT_SUPPORT_TWO_PHASE_CHECK = "309040"     //车架号不支持二阶段校验
    const val ERROR_CODE_ACCOUNT_HAS_LOGGED_IN_OTHER_DEVICE = "607501"
    const val ERROR_CODE_THIRD_ACCOUNT_BIND_ACCOUNT = "308047"     //第三方已绑定其它GWM账号


    const val ERROR_CHECKED_CANCELLATION = "570069"// 已停用(目前只在登录的时候检测到)


    const val ERROR_INVITE_NOT_EXIST = "6800008"        //邀请不存在
    const val ERROR_INVITE_SELF = "6800009"             // 尝试邀请自己
    const val ERROR_INVITE_NUM_MAX_TODAY = "6800010"    //超过当日最大邀请
    const val ERROR_INVITE_NUM_MAX = "6800011"          //超过最大邀请
    const val ERROR_INVITE_EXPIRED = "6800006"          //邀请过期
    const val ERROR_INVITE_REPEAT = "6800007"           //重复邀请
    const val ERROR_INVITE_DISABLE = "6800005"          //关闭邀请邀请过期

    const val ERROR_VERIFY_CODE_TIMEOUT = "570067"// 验证码错误和过期
    const val ERROR_IOV_SERVICE_EXPIRED = "570096"// 车服务超时


    const val ERROR_CAR_NO_LOGIN = "308093"// 该用户未登录GWM APP

    const val ERROR_TOPIC_LOSE = "712225"   //话题不存在
    const val ERROR_ACTIVITY_LOSE = "712226"   //帖子不存在

    const val ERROR_APP_BAFFLE = "607407"   //app封禁

    /**
     * Returns true only for ERROR_ACCESS_TOKEN_EMPTY and ERROR_CODE_ACCESS_TOKEN_DATED; every
     * other value, including SUCCESS, ERROR_CODE_REFRESH_TOKEN_DATED or an unknown string, gives
     * false. Example: toastDisable("550004") is true, toastDisable("551011") is false.
     */
    fun toastDisable(errorCode: String): Boolean {
        // Matching is exact string equality, so a code with extra whitespace or a different case
        // falls to else.
        return when (errorCode) {
            ERROR_ACCESS_TOKEN_EMPTY -> true
            ERROR_CODE_ACCESS_TOKEN_DATED -> true
            else -> false
        }
    }
}
