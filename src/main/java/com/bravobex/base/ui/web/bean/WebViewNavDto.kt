package com.bravobex.base.ui.web.bean

import com.bravobex.base.bean.BaseDto

/**
 *Description: WebView导航样式配置类
 */
open class WebViewNavDto (
    var title: String? = null, //标题
    var fullScreen: Boolean? = false, //全屏模式
    var showTitleBottomLine: Boolean? = null, // 是否显示导航条底部分割线
    var statusBarIsWhite: Boolean? = null, //true:状态栏是白色 false:状态栏是黑色
    var screenOrientation: String? = null, //横竖屏 portrait：竖屏 landscape:横屏
    var isShowShare: Boolean? = null, // 是否显示分享按钮
    var closeItem: CloseItem? = null, //关闭按钮
    var isNeedUserAgent: Boolean? = true
):BaseDto() {
}
