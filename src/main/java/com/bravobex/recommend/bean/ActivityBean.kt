/*
 * Holds one activity record with nullable fields, whose status, type and hold-type strings are
 * compared against the companion constants. The helper methods turn those strings into booleans
 * and display text. toSimpleBean flattens the record, together with the selected session's date
 * and period, into a lighter ActivitySimpleBean. @Keep on these classes stops code shrinking from
 * renaming or removing them.
 */
package com.bravobex.recommend.bean

import androidx.annotation.Keep
import com.bravobex.base.constant.TimePattern
import com.bravobex.base.utils.blankj.TimeUtils

@Keep
data class ActivityBean(
    // 无课化活动地址（生活方式）
    var activityAddress: String? = null,
    // 活动编号
    var activityId: String? = null,
    // 活动名称
    var activityName: String? = null,
    var titleShowStatus: String? = null,
    // 活动场次
    var activitySession: ActivitySession? = null,
    // 选中场次
    var activitySessionId: String? = null,
    // 活动状态 draft草稿 unstart未开始 running正常 offline下架 end结束
    var activityStatus: String? = null,
    // 活动类型 insite无课化 outsite未来之榜
    var activityType: String? = null,
    // 创建人编号
    var authorId: String? = null,
    // bean编号
    var beanId: String? = null,
    // 品牌
    var brandId: String? = null,
    // 浏览人数
    var browseNum: Int? = null,
    // 编码
    var country: String? = null,
    // detailType为rich_text时，为详情信息，为link时，为外链地址
    var detail: String? = null,
    // 内容类型 rich_text 富文本 link外链
    var detailType: String? = null,
    // 非商城活动结束时间
    var endTime: String? = null,
    // 封面图
    var faceImageUrl: String? = null,
    // str编号
    var gwId: String? = null,
    // 活动主页头像
    var headImage: String? = null,
    // 活动类型 ONLINE 线上活动 OFFLINE 线下活动
    var holdType: String? = null,
    // 参与人数量
    var joinActivityNum: Int? = null,
    // 参与状态
    var joinActivityStatus: Int? = null,
    // 纬度
    var latitude: String? = null,
    // 经度
    var longitude: String? = null,
    // 活动主页昵称
    var nickname: String? = null,
    // 非商城活动报名结束时间
    var registrationEndTime: String? = null,
    // 非商城活动报名开始时间
    var registrationStartTime: String? = null,
    //备注
    var remark: String? = null,
    // 活动规则
    var rule: String? = null,
    // 报名状态 sign_up_un_start未开始 sign_up_ing报名中 sign_up_end活动报名结束 sign_up_ed已报名 sign_up_full已报满 activity_end 活动结束
    var signUpStatus: String? = null,
    // 非商城活动开始时间
    var startTime: String? = null,
    // 系统标识
    var sysIdentity: Int? = null,
    // 标签
    var tagVOS: List<TagVOBean>? = null,
    // 主题
    var theme: String? = null,
    // 是否关注
    var whetherCollect: Boolean? = null
) {

    /**
     * Copies fields one to one. sessionDate and sessionPeriod become null when activitySession is
     * null, and useH5Cover becomes showSessionTime.
     */
    fun toSimpleBean(useH5Cover: Boolean = false): ActivitySimpleBean {
        return ActivitySimpleBean(
            activityId = this@ActivityBean.activityId,
            activityName = this@ActivityBean.activityName,
            titleShowStatus = this@ActivityBean.titleShowStatus,
            activityStatus = this@ActivityBean.activityStatus,
            endTime = this@ActivityBean.endTime,
            faceImageUrl = this@ActivityBean.faceImageUrl,
            holdType = this@ActivityBean.holdType,
            startTime = this@ActivityBean.startTime,
            sessionDate = this@ActivityBean.activitySession?.sessionDate,
            sessionPeriod = this@ActivityBean.activitySession?.sessionPeriod,
            showSessionTime = useH5Cover
        )
    }

    /**
     * One session of the activity. Within this class, only sessionDate and sessionPeriod are read,
     * and only by toSimpleBean.
     */
    @Keep
    data class ActivitySession(
        // 报名人数上限
        var applyMaxNum: Int? = null,
        // 课程线下地址
        var sessionAddress: String? = null,
        // 场次日期
        var sessionDate: String? = null,
        // 按钮跳转地址;按钮文案跳转地址
        var sessionDetail: String? = null,
        // 场次编号
        var sessionId: String? = null,
        // 是否已报满 0 未报满 1已报满
        var sessionIsFull: Int? = null,
        // 场次名称
        var sessionName: String? = null,
        // 场次时间段
        var sessionPeriod: String? = null,
        // 报名人数
        var signUpNum: Int? = null
    )

    // 活动时间 startTime - endTime
    fun activityTimeStr(timePattern: String = TimePattern.DD_MM): String {
        /**
         * startTime is treated as epoch milliseconds in a string. A null or non-numeric value,
         * such as "abc", falls back to 0, so it is formatted as the epoch instead of throwing.
         */
        val start = TimeUtils.millis2String(
            startTime?.toLongOrNull() ?: 0, timePattern
        )
        /**
         * Same fallback as start: a missing or unparsable endTime is formatted from 0 millis.
         */
        val end = TimeUtils.millis2String(
            endTime?.toLongOrNull() ?: 0,
            timePattern
        )
        /**
         * The " - " separator is always present, even when both ends fell back to 0.
         */
        return "$start - $end"
    }

    // 是否是线下活动
    fun isOffline(): Boolean {
        // The match ignores case, so both "OFFLINE" and HOLD_TYPE_OFFLINE ("offline") count. A
        // null holdType gives false.
        return "OFFLINE".equals(holdType, true)
    }

    fun activityIsRunning(): Boolean {
        // This is an exact, case-sensitive match, so a null status gives false.
        return activityStatus == ACTIVITY_STATUS_RUNNING
    }

    // 是否未结束
    fun activityIsNotEnd(): Boolean {
        // Only "unstart" and "running" count as not ended. draft, offline, end, null and any
        // unknown status all return false.
        return activityStatus == ACTIVITY_STATUS_UN_START || activityStatus == ACTIVITY_STATUS_RUNNING
    }

    // 是否尚未开始
    fun activityIsNotStart(): Boolean {
        return activityStatus == ACTIVITY_STATUS_UN_START
    }

    /**
     * Whether the activity title should be displayed, decided from titleShowStatus alone.
     */
    fun needShowTitle(): Boolean {
        // Only the exact string "0" hides the title. A null or any other value shows it.
        return titleShowStatus != "0"
    }

    /**
     * This is an exact match on "outsite", so null, "insite" or a different casing give false.
     */
    val isOutSiteActivityType: Boolean
        get() = this.activityType == ACTIVITY_TYPE_OUT_SITE

    /**
     * This is an exact match on "link". A null detailType, or "rich_text", is treated as not a
     * link.
     */
    val isLinkDetailType: Boolean
        get() = this.detailType == DETAIL_TYPE_LINK

    @Keep
    data class PersonInfo(
        var activityId: Int? = null,
        var headImage: String? = null
    )

    /**
     * String values that the fields above are compared against. Every comparison except isOffline
     * is exact and case-sensitive.
     */
    companion object {
        const val SIGN_UP_STATUS_UN_START = "sign_up_un_start"
        const val SIGN_UP_STATUS_ING = "sign_up_ing"
        const val SIGN_UP_STATUS_END = "sign_up_end"
        const val SIGN_UP_STATUS_ED = "sign_up_ed"
        const val SIGN_UP_STATUS_FULL = "sign_up_full"
        const val SIGN_UP_STATUS_ACTIVITY_END = "activity_end"

        const val ACTIVITY_TYPE_IN_SITE = "insite"
        const val ACTIVITY_TYPE_OUT_SITE = "outsite"

        const val ACTIVITY_STATUS_DRAFT = "draft"
        const val ACTIVITY_STATUS_RUNNING = "running"
        const val ACTIVITY_STATUS_OFFLINE = "offline"
        const val ACTIVITY_STATUS_END = "end"
        const val ACTIVITY_STATUS_UN_START = "unstart"

        const val HOLD_TYPE_ONLINE = "online"
        const val HOLD_TYPE_OFFLINE = "offline"

        const val DETAIL_TYPE_LINK = "link"
        const val DETAIL_TYPE_RICH_TEXT = "rich_text"
    }
}
