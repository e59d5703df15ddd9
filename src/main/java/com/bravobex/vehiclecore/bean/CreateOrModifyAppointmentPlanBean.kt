package com.bravobex.vehiclecore.bean

import java.io.Serializable

/**
 * Description：创建或修改预约计划Bean，创建：planId为null,修改：上传planId
 */
data class CreateOrModifyAppointmentPlanBean(
    /**
     * 是否启用：0,关闭预约,1,启用预约
     */
    var enabled: Int? = 1,

    /**
     * 车辆内部识别码
     */
    val gwid: String?,

    /**
     * 国际移动用户识别码
     */
    val imsi: String?,

    /**
     * 是否重复预约：0,不重复,1,重复
     */
    val isRepeat: Int,

    /**
     * 计划重复类型:0，不重复，1，每天,2，每周
     */
    val repeatType: Int? = null,

    /**
     * 预约开始时间（时分,用 24 小时制表示，末两位分钟，前边小时，例：1930，19点30分）
     */
    val runTime: Int,

    /**
     * 计划类型：0：上电预约；1：空调预约；2：座椅加热；3：座椅通风；4，后备箱预约；5，半自动驻车；6，充电预约；7，低电量提醒
     */
    val type: String,

    /**
     * 车型标识
     */
    val vehicleId: String?,

    /**
     * 车辆识别码
     */
    val vin: String?,

    /**
     * 计划开始时间
     */
    val startTime: Long,

    /**
     * 计划ID:
     * null:创建
     * 非null:修改
     */
    var planId: String? = null,

    /**
     * 温度（空调预约使用）
     */
    val temperature: Int? = null,

    /**
     * 预约间隔时间（分钟，充电桩和前备箱预约使用）
     */
    val intervalTime: Int? = null,

    /**
     * 低电量提醒：0,关闭低电量提醒,1,开启低电量提醒
     */
    val lowGasNotice: Int? = null,

    /**
     * 低电量阈值
     */
    val lowGasThreshold: Int? = null,

    /**
     * 计划结束时间
     */
    var endTime: Long? = null
) : Serializable
