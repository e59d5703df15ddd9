/*
 * Describes vehicle status exception items, with shared predefined instances that are each created
 * lazily on first use. The companion stores the last successful remote command.
 * cmdNameIndexOfVehicleStatusException compares that command with the four remote-controllable
 * items by type, capability code and status. A match clears the stored command, so each command is
 * consumed at most once. The command must be stored before the index is requested.
 */
package com.bravobex.vehiclecore.constant

import com.bravobex.vehiclecore.bean.BaseRemoteConvertBean
import com.bravobex.vehiclecore.bean.RemoteConvertBean

/**
 * 状态异常项
 * @property type String
 * @property vehicleCapabilityCode String?
 * @property status Int?
 * @property extra String?
 * @property lastSuccessCmdForException RemoteConvertBean?
 */
data class ExceptionValue(
    var type: String,
    var vehicleCapabilityCode: String? = null,
    var status: Int? = null,
    var extra: String? = null
) {
    /**
     * Quotes the type value but not the other fields; the companion's shared command is never part
     * of an item's text.
     */
    override fun toString(): String {
        return "ExceptionValue(type='$type', vehicleCapabilityCode=$vehicleCapabilityCode, status=$status, extra=$extra)"
    }

    /**
     * The predefined items are single shared objects with var fields, so changing one changes it
     * for every caller.
     */
    companion object {
        /** 记录上一次用来远程控制的命令 */
        var lastSuccessCmdForException: RemoteConvertBean? = null

        /** 保养 */
        val SERVICE_PACK by lazy { ExceptionValue("SERVICE_PACK") }

        /** 车门*/
        val DOOR_OPEN by lazy { ExceptionValue("DOOR_OPEN") }

        /** 车锁 */
        val LOCK_OPEN by lazy { ExceptionValue("LOCK_OPEN", "1-1-2", 1) }

        /** 车窗*/
        val WINDOW_OPEN by lazy { ExceptionValue("WINDOW_OPEN", "1-1-6", 1) }

        /** 天窗*/
        val SKYLIGHT_OPEN by lazy { ExceptionValue("SKYLIGHT_OPEN") }

        /** 后备箱*/
        val TRUNK_OPEN by lazy { ExceptionValue("TRUNK_OPEN", "1-1-4", 1) }

        /** 电动尾门*/
        val TAILGATE_OPEN by lazy { ExceptionValue("TAILGATE_OPEN") }

        /** 胎压异常*/
        val TIRE_PRESSURE_EXCEPTION by lazy { ExceptionValue("TIRE_PRESSURE_EXCEPTION") }

        /** 胎温异常*/
        val TIRE_TEMP_EXCEPTION by lazy { ExceptionValue("TIRE_TEMP_EXCEPTION") }

        /** 发动机*/
        val ENGINE_OPEN by lazy { ExceptionValue("ENGINE_OPEN", "1-1-1", 1) }

        /** 车窗是否未学习*/
        val WINDOW_UN_LEARNED by lazy { ExceptionValue("WINDOW_UN_LEARNED") }

        /** 风挡玻璃水位异常*/
        val WSH_NG_LIQUID_LVL_WARN by lazy { ExceptionValue("WSH_NG_LIQUID_LVL_WARN") }

        /** 发动机舱盖未关闭*/
        val ENGINE_HOOD_NOT_CLOSED by lazy { ExceptionValue("ENGINE_HOOD_NOT_CLOSED") }

        /**
         * 与车辆状态异常相关远程控制项
         */
        val mapOfRemoteControl by lazy {
            // Only these four items carry a capability code and status to compare with a command;
            // their order does not affect the lookup result.
            mutableListOf<ExceptionValue>().also {
                //目前远控中模组异常相关有锁,发动机,窗,后备箱
                it.add(LOCK_OPEN)
                it.add(WINDOW_OPEN)
                it.add(TRUNK_OPEN)
                it.add(ENGINE_OPEN)
            }
        }


        /**
         * 获取lastSuccessCmdForException在*exceptions*列表中所处的索引
         *
         * @param exceptions List<ExceptionValue>?
         * @return Int
         */
        fun cmdNameIndexOfVehicleStatusException(exceptions: List<ExceptionValue>?): Int {
            // A local copy lets the null check hold even though the shared field is cleared inside
            // the loop.
            val lastCmd: BaseRemoteConvertBean? = lastSuccessCmdForException
            var lastCmdIdx = -1
            if (lastCmd != null) {
                exceptions?.forEachIndexed { id, item ->
                    val matched = mapOfRemoteControl.firstOrNull {
                        // For example, a WINDOW_OPEN item in the list matches when the command's
                        // cmdName is "1-1-6" and its status is 1.
                        item.type == it.type && it.vehicleCapabilityCode == lastCmd.cmdName && it.status == lastCmd.status
                    }
                    if (matched != null) {
                        // The local lastCmd still holds the command, so later items can also match
                        // and the last match wins; with [DOOR_OPEN, WINDOW_OPEN] the result is 1.
                        lastSuccessCmdForException = null
                        lastCmdIdx = id
                    }
                }
            }
            // Stays -1 when no command is stored, the list is null or empty, or nothing matches.
            return lastCmdIdx
        }
    }
}
