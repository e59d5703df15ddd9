/*
 * Describes one user-interaction event: type and status say what happened, contentType and id say
 * which item, and count, data and data2 carry extras. The companion's codes are Ints while type
 * and status are Strings, so comparisons need a conversion.
 */
package com.bravobex.base.ui.web.bean

import android.os.SystemClock
import com.bravobex.base.bean.BaseDto

/**
 * timestamp defaults to uptime at construction, so otherwise identical events usually differ under
 * data-class equals.
 */
data class MessageNotificationDto(
    var type: String?,
    var id: String?,
    var contentType: Int? = null, //0：news 1：post 2：memory 3：活动 4:article 5:圈子
    var status: String?,
    var count: String? = null,
    var data: Any? = null, //扩展字段
    var data2: Any? = null, //扩展字段2
    val timestamp: Long = SystemClock.uptimeMillis() // 自动生成时间戳
) : BaseDto() {
    companion object {
        val CONTENT_TYPE_NEWS = 0
        val CONTENT_TYPE_POST = 1
        val CONTENT_TYPE_MEMORY = 2
        val CONTENT_TYPE_ACTIVITY = 3
        val CONTENT_TYPE_ARTICLE = 4
        val CONTENT_TYPE_CIRCLE = 5

        val TYPE_LIKE = 0//点赞相关
        val STATUS_LIKE = 1
        val STATUS_DISLIKE = 0
        val TYPE_COLLECT = 1//收藏相关
        val STATUS_COLLECT = 1
        val STATUS_NOT_COLLECT = 0
        val TYPE_SHARE = 2//分享
        val TYPE_SCAN = 3//浏览
        val TYPE_MOMENT_DELETE = 4//删除相关
        /**
         * Status codes repeat across types: 1 means like, collect or delete, so read status
         * together with type.
         */
        val STATUS_DELETE = 1
        val TYPE_COMMENT = 5//评论相关
        val STATUS_ADD = 0
        val STATUS_EDIT = 2
        val STATUS_REPLAY = 3
        val TYPE_JOIN_ACTIVITY = 6//参与活动
        val TYPE_FOLLOW = 7//关注
        val STATUS_FOLLOW_ADD = 1
        val STATUS_FOLLOW_CANCEL = 0
        val STATUS_FOLLOW_EACH_OTHER = 2
        val TYPE_DYNAMIC_EDIT = 8 //笔记编辑相关
        val TYPE_POLL_BEAN = 9 //投票结果相关
    }
}
