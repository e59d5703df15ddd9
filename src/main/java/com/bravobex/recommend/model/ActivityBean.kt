package com.bravobex.recommend.model

import com.google.gson.annotations.SerializedName

// 活动Bean
data class ActivityBean(
    @SerializedName("activityDayMaxTimes")
    var activityDayMaxTimes: Int? = null,
    @SerializedName("activityId")
    var activityId: String? = null,
    @SerializedName("activityName")
    var activityName: String? = null,
    @SerializedName("activityStatus")
    var activityStatus: String? = null,
    @SerializedName("activityTimeType")
    var activityTimeType: String? = null,
    @SerializedName("authorId")
    var authorId: String? = null,
    @SerializedName("baseMinTimes")
    var baseMinTimes: Int? = null,
    @SerializedName("brandId")
    var brandId: String? = null,
    @SerializedName("browseNum")
    var browseNum: Int? = null,
    @SerializedName("collectNum")
    var collectNum: Int? = null,
    @SerializedName("costType")
    var costType: String? = null,
    @SerializedName("createTime")
    var createTime: String? = null,
    @SerializedName("cycleType")
    var cycleType: String? = null,
    @SerializedName("detail")
    var detail: String? = null,
    @SerializedName("activityAddress")
    var activityAddress: String? = null,
    @SerializedName("detailType")
    var detailType: String? = null,
    @SerializedName("endDateTime")
    var endDateTime: Long? = null,
    @SerializedName("startTime")
    var startTime: Long? = null,
    @SerializedName("endTime")
    var endTime: Long? = null,
    @SerializedName("faceImageUrl")
    var faceImageUrl: String? = null,
    @SerializedName("gwId")
    var gwId: String? = null,
    @SerializedName("holdType")
    var holdType: String? = null,
    @SerializedName("joinActivityNum")
    var joinActivityNum: Int? = null,
    @SerializedName("joinActivityStatus")
    var joinActivityStatus: Int? = null,
    @SerializedName("joinLimitType")
    var joinLimitType: String? = null,
    // 报名结束时间
    @SerializedName("registrationEndTime")
    var registrationEndTime: Long? = null,
    // 报名开始时间
    @SerializedName("registrationStartTime")
    var registrationStartTime: Long? = null,
    @SerializedName("remark")
    var remark: String? = null,
    @SerializedName("rule")
    var rule: String? = null,
    @SerializedName("signUpAuditSuccessNum")
    var signUpAuditSuccessNum: Int? = null,
    @SerializedName("signUpMaxNum")
    var signUpMaxNum: Int? = null,
    @SerializedName("signUpStatus")
    var signUpStatus: String? = null,
    // 开始日期
    @SerializedName("startDateTime")
    var startDateTime: Long? = null,
    @SerializedName("theme")
    var theme: String? = null,
    @SerializedName("totalMaxTimes")
    var totalMaxTimes: Int? = null,
    @SerializedName("activityTypeCode")
    var activityTypeCode: String? = null,
    var collectStatus: Int? = null,
    val nickname: Any? = null,
    val endDateTimeStamp: Long? = null,
    val startDateTimeStamp: Long? = null,
    // 排序
    var position: Int? = null,
    val userLabel: Int? = null,
    // 是否进入编辑模式
    var editFlag: Boolean = false,
    // 是否选中
    var selectFlag: Boolean = false,
    var isBluePrint: Boolean = false,
    var country: String = ""
)
