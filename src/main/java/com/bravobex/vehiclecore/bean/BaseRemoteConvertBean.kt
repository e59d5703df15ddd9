/*
 * Holds the mutable state of one remote command: its name, status, a value with a preference
 * fallback, execution and result flags, and temporary password and VIN fields. getCmdValue reads
 * value first and falls back to preferenceValue. copyCmd builds a separate RemoteConvertBean,
 * copying the command fields and, for RemoteConvertBean receivers, each child into a new
 * RemoteChildConvertBean.
 */
package com.bravobex.vehiclecore.bean

open class BaseRemoteConvertBean {
    companion object {
        // 位置类型：0、地址 1、车辆位置 2、电子围栏
        const val GPS_TYPE_ADDRESS = 0
        const val GPS_TYPE_VEHICLE_LOCATION = 1
        const val GPS_TYPE_ELECTRONIC_FENCE = 2
    }

    var cmdName: String = ""
    var status: Int = 0
    var value: String? = ""
    var preferenceValue: String? = ""
    var isExecute: Boolean = false
    var isSuccess: Boolean? = null
    /**
     * 策略指令是否选择短时自定义（针对具有短时指令的功能）
     */
    var isShortCustomSelected: Boolean? = null
    var extra: Any? = null

    /**
     * 临时存储二级密码
     */
    var securityPassword: String? = null

    /**
     * 二级密码类型
     */
    var securityType: Int? = null

    /**
     * 是否需要校验二级密码
     */
    var isCheckPin = true
    /**
     * 临时存储VIN码
     */
    var vin: String? = null

    /**
     * 择时启用/关闭弹框
     * true显示弹框
     * false不显示弹框
     */
    var showTimeDialog = true

    fun getCmdValue(): String? {
        // An empty value counts as missing: for example, value "" with preferenceValue "1" returns
        // "1", and value null with preferenceValue null returns null.
        return value?.takeUnless { it.isEmpty() } ?: preferenceValue
    }


    /**
     * 返回独立实例
     */
    fun copyCmd(): RemoteConvertBean {
        val cloneBean = RemoteConvertBean()
        cloneBean.vin = this.vin
        cloneBean.cmdName = this.cmdName
        cloneBean.status = this.status
        cloneBean.value = this.value
        cloneBean.preferenceValue = this.preferenceValue
        cloneBean.isExecute = this.isExecute
        cloneBean.isSuccess = this.isSuccess
        cloneBean.isShortCustomSelected = this.isShortCustomSelected
        cloneBean.extra = this.extra
        cloneBean.isCheckPin = this.isCheckPin
        cloneBean.showTimeDialog = this.showTimeDialog
        // 只处理RemoteConvertBean类型的子指令
        val clonedChild = mutableListOf<RemoteChildConvertBean>()
        // The copy always gets a non-null child list, which is empty when the receiver is another
        // subclass or has no children.
        if (this is RemoteConvertBean) {
            this.child?.forEach { originalChild ->
                val cloneChild = RemoteChildConvertBean()
                cloneChild.vin = originalChild.vin
                cloneChild.cmdName = originalChild.cmdName
                cloneChild.status = originalChild.status
                cloneChild.value = originalChild.value
                cloneChild.preferenceValue = originalChild.preferenceValue
                cloneChild.isExecute = originalChild.isExecute
                cloneChild.isSuccess = originalChild.isSuccess
                cloneChild.isShortCustomSelected = originalChild.isShortCustomSelected
                cloneChild.extra = originalChild.extra
                clonedChild.add(cloneChild)
            }
        }
        cloneBean.child = clonedChild
        return cloneBean
    }
}
