package com.bravobex.base.ui.web.bean

import java.io.Serializable

/**
 * @function:活动回执实体类
 */
 data class ActivitySignUpBean(
    var activityJoinRecordId:Int?, // 活动报名表id
    var signUpRecordId:Int?, // 报名表id
    var joinActivityNum:Int?,
    var joinActivityStatus:Int?, // 报名状态
    var activityStatus:String?,//活动状态
    var headImage:String?,//头像
) : Serializable
