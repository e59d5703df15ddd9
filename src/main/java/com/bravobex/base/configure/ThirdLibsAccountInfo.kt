/*
 * Holds app identifiers for QQ, WeChat, Weibo and DingTalk login and for XG push. Because they are
 * var, any code can reassign them at runtime.
 */
package com.bravobex.base.configure

object ThirdLibsAccountInfo {
    /**
     * QQ第三方登录用
     */
    var UMENG_APPID_QQ = "YOUR_QQ_APP_ID"

    /**
     * 微信登录用
     */
    var UMENG_APPID_WEIXIN = "YOUR_WEIXIN_APP_ID"

    /**
     * 微博登录用
     */
    var UMENG_APPID_SinaWeibo = "YOUR_SINA_WEIBO_APP_ID"

    /**
     * 钉钉登录用
     */
    var UMENG_APPID_DINGDING = "YOUR_DINGDING_APP_ID"

    /**
     * 信鸽推送用
     */
    var XG_ACCESS_ID = "YOUR_XG_ACCESS_ID"

}
