/*
 * Holds an item's id, comment count, share type and list position for sharing.
 */
package com.bravobex.base.bean

/**
 * Only id and count lack defaults; every call must pass them.
 */
data class ShareData(
    var id: String?,//资讯分享传id
    var count: Int,//评论/回复数
    var shareType: String? = null,//分享类型
    var pos: Int? = null,//第几条数据
) {
    companion object {
        //分享类型
        const val SHARE_TYPE_NEWS = "post"//资讯
        const val SHARE_TYPE_MOMENT = "dynamic"//朋友圈
        const val SHARE_TYPE_ACTIVITY = "activity"//社区 活动
        const val SHARE_TYPE_ARTICLE = "article"//社区 文章
    }
}
