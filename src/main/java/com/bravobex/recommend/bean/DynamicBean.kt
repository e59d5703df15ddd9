/*
 * Wraps one feed post or activity entry whose fields arrive mostly as nullable strings, and turns
 * its string codes into flags, display text, colours and dates. Times are read as
 * epoch-millisecond strings, and anything missing or non-numeric falls back to 0. The like counter
 * is changed in place by rewriting the likeCount string. The unfold flag is local state only and
 * is not written into the Parcel. The author fields can be copied into a PersonInfoBean.
 */
package com.bravobex.recommend.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.bravobex.base.constant.TimePattern
import com.bravobex.base.utils.ResourceUtils
import com.bravobex.base.utils.blankj.TimeUtils
import com.bravobex.recommend.R
import java.util.Calendar
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import okhttp3.internal.toLongOrDefault

/**
 * Every constructor field has a default, so a partly filled response still builds an instance.
 * Fields left null stay null rather than defaulting to empty values.
 */
@Keep
@Parcelize
data class DynamicBean(
    var activityId: String? = null,
    var activityImageUrl: String? = null,
    var activityName: String? = null,
    var activityStatus: String? = null,
    var activityStartTime: String? = null,
    var activityEndTime: String? = null,
    var address: String? = null,
    var attentionRel: AttentionRelationBean? = null,
    var auditDate: String? = null,
    var auditStatus: String? = null,
    var authorId: String? = null,
    var avatar: String? = null,
    var beanId: String? = null,
    var brandId: String? = null,
    var collectCount: String? = null,
    var comment: CommentBean? = null,
    var commentCount: String? = null,
    var content: String? = null,
    var country: String? = null,
    var createdBy: String? = null,
    var dynamicId: String? = null,
    var essenceStatus: String? = null,
    var globalTopped: String? = null,
    var gwId: String? = null,
    var holdType: String? = null,
    var homeRecommendation: String? = null,
    var isCommentReply: String? = null,
    var latitude: String? = null,
    var likeCount: String? = null,
    var longitude: String? = null,
    var modifyDate: String? = null,
    var pictureVOList: List<PictureVOBean>? = null,
    var postCare: String? = null,
    var postStatus: String? = null,
    var publicationDate: String? = null,
    var shareCount: String? = null,
    var activityPostStatus: String? = null,//后台人员foreground.postStatus ，0=上线，1=下线
    var sysIdentity: String? = null,
    var tagVOS: List<TagVOBean>? = null,
    var title: String? = null,
    var topic: TopicBean? = null,
    var userLabel: String? = null,
    var userNick: String? = null,
    var viewCount: String? = null,
    var whetherCollect: Boolean? = null,
    var whetherComment: Boolean? = null,
    var whetherLike: Boolean? = null,//是否点赞过
    var userAllWearTagsVO: WearTagsVO? = null,
    var callUserMessages: List<CallUserBean>? = null,
    var isSink: String? = null,//是否沉底信息 0=普通信息(显示),1=沉底信息(不显示)
    var targetUrl: String? = null,//广告落地页URL
    var targetText: String? = null,//广告投放文案
    var poll: PollBean? = null,
    var survey: SurveyBean? = null,
    var type: String? = null,//类型 0=文字动态，1=视频动态 ，2=图文动态
    //--------自定义字段------
    var isEdit: String? = null,//是否是编辑文章
    var showDateView: Boolean? = null,//是否显示日期
    var hideAttentionView: Boolean? = null,//是否隐藏关注按钮
) : Parcelable {

    //是否展开
    @IgnoredOnParcel
    var unfold = false

    /*
    是否是线下用户
     */
    fun isOffline() = "offline".equals(holdType, true)
    // Each flag matches one exact string code, so a null field always gives false.
    fun isMixedPost() = type == "2"
    fun isGWM() = sysIdentity == "2"
    // Per the isSink note, "0" is an ordinary, visible post. A null or any other value makes this
    // false, so the post is treated as hidden.
    fun showSink() = isSink == "0"

    // A null or unknown sysIdentity counts as ordinary; only the codes "2" and "3" are excluded.
    fun isOrdinary() = sysIdentity != "2" && sysIdentity != "3"

    //    线上是否下线：false，在线
    fun isActivityOffline() = activityPostStatus == "1"

    // A missing or unparsable start or end time becomes 0, so that side of the range is formatted
    // as the epoch date rather than left blank.
    fun activityTimeStr(timePattern: String = TimePattern.DD_MM_YYYY): String {
        val startTime = TimeUtils.millis2String(activityStartTime?.toLongOrNull() ?: 0L, timePattern)
        val endTime = TimeUtils.millis2String(activityEndTime?.toLongOrNull() ?: 0L, timePattern)
        return "$startTime - $endTime"
    }

    // The status is matched case-insensitively, so "RUNNING" also counts as running. A null or
    // unrecognised status falls through to re_event_ended. The "end" status uses the separate
    // re_over string.
    fun activityStatusStr(): String {
        when {
            activityStatus.equals("unstart", ignoreCase = true) -> return ResourceUtils.getString(
                R.string.re_event_not_start
            )//未开始
            activityStatus.equals("running", ignoreCase = true) -> return ResourceUtils.getString(
                R.string.re_event_starting
            )//进行中
            activityStatus.equals("end", ignoreCase = true) -> return ResourceUtils.getString(R.string.re_over)//已结束
            else -> ResourceUtils.getString(R.string.re_event_ended)
        }
        return ResourceUtils.getString(R.string.re_event_ended)//已结束
    }

    // Only a running activity gets the highlight colour. Every other status, including null, shows
    // black_60.
    fun activityStatusTextColor(): Int {
        when {
            activityStatus.equals("unstart", ignoreCase = true) -> return R.color.color_black_60
            activityStatus.equals("running", ignoreCase = true) -> return R.color.color_FF1ACD8E
            activityStatus.equals("end", ignoreCase = true) -> return R.color.color_black_60
        }
        return R.color.color_black_60
    }

    // toLongOrDefault turns a non-numeric date into 0, and a null date also becomes 0.
    fun dynamicTimeStr(): String {
        return com.bravobex.base.utils.TimeUtils.formatTime(publicationDate?.toLongOrDefault(0) ?: 0L)
    }

    // Drops the year when the post is from the current calendar year, giving "dd/MM" instead of
    // "dd/MM/yyyy".
    fun dynamicTimeDateStr(): String {
        /**
         * 获取日期的年，未传入时间时取当前日期.
         *
         * @return 表示该日期的年.
         */
        fun getYear(inMillis: Long? = null): Int {
            // With no argument the Calendar keeps the current time, so the result is this year.
            val cal = Calendar.getInstance()
            if (inMillis != null) {
                cal.timeInMillis = inMillis
            }
            return cal.get(Calendar.YEAR)
        }

        val timeInMillis = publicationDate?.toLongOrDefault(0) ?: 0L
        // A missing date gives 0, which is in the epoch year. That never matches the current year,
        // so the full form with the year is used.
        return if (getYear(timeInMillis) == getYear()) {
            TimeUtils.millis2String(timeInMillis, "dd/MM")
        } else {
            TimeUtils.millis2String(timeInMillis, "dd/MM/yyyy")
        }
    }


    fun likeCountMinusOne() {
        // "5" becomes "4". A null count is treated as 1, giving "0". A non-numeric count is read
        // as 0, giving "-1".
        val likeCount = (likeCount?.toLongOrDefault(0) ?: 1L) - 1L
        this.likeCount = likeCount.toString()
    }

    fun likeCountPlusOne() {
        // A null or non-numeric count becomes "1". "9" becomes "10".
        val likeCount = (likeCount?.toLongOrDefault(0) ?: 0L) + 1
        this.likeCount = likeCount.toString()
    }

    // Only auditStatus "3" allows editing; null does not.
    fun canEdit() = auditStatus == "3"

    //转换为通用对象
    fun transformPersonInfoBean(): PersonInfoBean {
        // Maps userNick into nick and passes hideAttentionView through, so the person view
        // follows this post's setting for showing the follow button.
        return PersonInfoBean(
            avatar = avatar,
            beanId = beanId,
            nick = userNick,
            gwId = gwId,
            sysIdentity = sysIdentity,
            tagVOS = tagVOS,
            attentionRel = attentionRel,
            userAllWearTagsVO = userAllWearTagsVO,
            hideAttentionView = hideAttentionView
        )
    }

}
