package com.bravobex.base.bean

import android.graphics.Bitmap

/**
 * 分享信息实体对象
 * id 视频或者资讯id
 * pos 收到站滑动view position
 */
class ShareBean(
    // 分享跳转链接url
    var url: String? = null,
    // 分享标题
    var title: String? = null,
    // 分享文字描述
    var description: String? = null,
    // 分享媒体显示图片
    var img: String? = null,
    // 分享组件类型
    var shareType: String? = null,
    // 第三方返回的id(文章id...)
    var id: String? = null,
    // 收到站滑动view position
    var pos: Int? = null,
    // 新闻分享平台
    var sharePlatform: String? = null,
    // 默认阅读全文的url
    var copyUrl: String? = null,
    // 分享的bitmap
    var imgBitmap: Bitmap? = null
)
