/*
 * Parcelable activity record whose times arrive as millisecond strings; its methods parse those
 * into display text and read holdType and titleShowStatus as flags.
 */
package com.bravobex.recommend.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.bravobex.base.constant.TimePattern
import com.bravobex.base.utils.blankj.TimeUtils
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ActivitySimpleBean(
    /**
     * 活动ID
     */
    var activityId: String? = null,
    /**
     * 活动名称
     */
    var activityName: String? = null,
    /**
     * 是否展示题目 0 不展示
     */
    var titleShowStatus: String? = null,
    /**
     * 活动状态
     */
    var activityStatus: String? = null,
    /**
     * 时间戳 活动结束时间
     */
    var endTime: String? = null,
    /**
     * 活动封面
     */
    var faceImageUrl: String? = null,
    /**
     * 活动举办类型
     */
    var holdType: String? = null,
    /**
     * 报名状态
     */
    var postStatus: String? = null,
    /**
     * 活动开始时间
     */
    var startTime: String? = null,
    /**
     * 对应的场次方案时间
     */
    var sessionDate: String? = null,
    /**
     * 对应的场次方案描述
     */
    var sessionPeriod: String? = null,
    /**
     * 是否需要展示场次方案时间 true 展示 false 不展示
     */
    var showSessionTime: Boolean = false
) : Parcelable {
    /**
     * Builds "start - end". A null or non-numeric timestamp becomes 0, so it is formatted as the
     * epoch instead of throwing.
     */
    fun activityTimeStr(timePattern: String = TimePattern.DD_MM_YYYY): String {
        return "${TimeUtils.millis2String(startTime?.toLongOrNull() ?: 0, timePattern)} - ${
            TimeUtils.millis2String(
                endTime?.toLongOrNull() ?: 0, timePattern
            )
        }"
    }

    /**
     * Uses the same parsing, so a missing sessionDate also yields the epoch date.
     */
    fun sessionDateStr(timePattern: String = TimePattern.DD_MM_YYYY): String {
        return TimeUtils.millis2String(sessionDate?.toLongOrNull() ?: 0, timePattern)
    }

    fun isOffline(): Boolean {
        // The match ignores case, so "offline" counts; a null holdType gives false.
        return "OFFLINE".equals(holdType, true)
    }

    fun needShowTitle(): Boolean {
        // Only the exact string "0" hides the title; null, empty or any other value shows it.
        return titleShowStatus != "0"
    }
}
