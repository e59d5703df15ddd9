package com.bravobex.vehiclecore.bean

import java.io.Serializable

/**
 * 栅栏保存参数
 *
 * @property vin                  车架号
 * @property fenceId              栅栏id
 * @property fenceName            栅栏名
 * @property address              栅栏地址
 * @property longitude            经度
 * @property latitude             纬度
 * @property radius               半径（单位:米 取值范围 最小值：200；最大值：1000；）
 * @property status               状态（默认0：未激活，1：激活 创建和编辑接口status字段不传，传了也没有；启用/禁用接口status字段必传）
 * @property driveInTrigger       进入触发（默认0 1：触发 0：不触发）
 * @property driveOutTrigger      离开触发（默认0 1：触发 0：不触发）
 */
data class FenceSaveDto constructor(
    val vin: String?,
    var fenceId: String?,
    val fenceName: String?,
    val longitude: Double?,
    val latitude: Double?,
    val address: String?,
    val radius: Double?,
    val status: Int,
    val driveInTrigger: Int,
    val driveOutTrigger: Int
): Serializable
