/*
 * Prepares and sends a one-click heating batch of remote commands for the default vehicle.
 * heatingSupportCmd keeps only the commands the vehicle supports. updateOneHeatingRemoteBean turns
 * them into RemoteConvertBean objects, fills in the run time and the seat levels, and stores them
 * in oneHeatingRemoteBeans. sendHeatingModeCmds starts a PIN check, and realSendCmds resets the
 * beans and hands them to MultiRemoteCmdExeHelper.
 */
package com.bravobex.vehicle.helper

import com.bravobex.vehicle.extension.getPreferenceValue
import com.bravobex.vehicle.extension.init
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.db.entity.VehicleBasicsInfoEntity
import com.bravobex.vehiclecore.helper.chairControlCopilotHeat
import com.bravobex.vehiclecore.helper.chairControlLeftBackHeat
import com.bravobex.vehiclecore.helper.chairControlMainHeat
import com.bravobex.vehiclecore.helper.chairControlRightBackHeat
import com.bravobex.vehiclecore.repository.VehicleRepository

object HeatModeHelper {

    var heatingModeExecuted: Boolean = false

    val heatingModeTime = "10"

    /**
     * This list is filtered once, when the object is first initialised; the seat command is
     * checked through VeHelper and the others through the repository.
     */
    val heatingSupportCmd = listOf(
        "1-1-9-1",
        "1-1-10-1",
        "1-1-9-1-6",
        "1-1-5-1"
    ).filter {
        if (it == "1-1-10-1") {
            VeHelper.isSupportSeatHeat()
        } else {
            VehicleRepository.isSupportCapability(it)
        }
    }

    var oneHeatingRemoteBeans: List<RemoteConvertBean>? = null
    var successCmdNum = 0

    /**
     * The method returns while a batch is executing, so the beans being sent are not replaced
     * during a run.
     */
    fun updateOneHeatingRemoteBean(vehicleBasicsInfoEntity: VehicleBasicsInfoEntity?) {
        if (isExecuting()) return
        val beans = mutableListOf<RemoteConvertBean>()
        for (cmd in heatingSupportCmd) {
            when (cmd) {
                "1-1-10-1" -> {
                    // The seat bean is built from parent "1-1-10" with value "1", and its
                    // "1-1-10-1-1" child gets the run time. Each seat child that is found gets
                    // status 1 and its level from the vehicle config.
                    val child = RemoteConvertBean.create().init("1-1-10")
                    child.value = "1"
                    child.child?.firstOrNull { it.cmdName == "1-1-10-1-1" }?.value =
                        heatingModeTime
                    // A stored seat level of "0" falls back to level 3
                    child.child?.firstOrNull { chairControlMainHeat.contains(it.cmdName) }?.let {
                        it.status = 1
                        val level = vehicleBasicsInfoEntity?.config?.leftFrontSeat?.toString() ?: "0"
                        it.value = if (level == "0") "3" else level
                    }
                    child.child?.firstOrNull { chairControlCopilotHeat.contains(it.cmdName) }?.let {
                        it.status = 1
                        val level = vehicleBasicsInfoEntity?.config?.rightFrontSeat?.toString() ?: "0"
                        it.value = if (level == "0") "3" else level
                    }
                    child.child?.firstOrNull { chairControlLeftBackHeat.contains(it.cmdName) }?.let {
                        it.status = 1
                        val level = vehicleBasicsInfoEntity?.config?.leftBackSeat?.toString() ?: "0"
                        it.value = if (level == "0") "3" else level
                    }
                    child.child?.firstOrNull { chairControlRightBackHeat.contains(it.cmdName) }?.let {
                        it.status = 1
                        val level = vehicleBasicsInfoEntity?.config?.rightBackSeat?.toString() ?: "0"
                        it.value = if (level == "0") "3" else level
                    }
                    beans.add(child)
                }

                "1-1-9-1-6" -> {
                    val child = RemoteConvertBean.create().init("1-1-9-1-6")
                    child.value = heatingModeTime
                    beans.add(child)
                }

                "1-1-5-1" -> {
                    val child = RemoteConvertBean.create().init("1-1-5")
                    child.value = heatingModeTime
                    beans.add(child)
                }

                "1-1-9-1" -> {
                    // The parent "1-1-9" bean gets the run time in child "1-1-9-1-2" and the value
                    // returned by getPreferenceValue in child "1-1-9-1-1".
                    val child = RemoteConvertBean.create().init("1-1-9")
                    child.child?.firstOrNull { it.cmdName == "1-1-9-1-2" }?.value =
                        heatingModeTime
                    child.child?.firstOrNull { it.cmdName == "1-1-9-1-1" }?.value =
                        "1-1-9-1-1".getPreferenceValue()
                    beans.add(child)
                }
            }

        }
        oneHeatingRemoteBeans = beans
    }

    /**
     * Before each run, this zeroes the success counter and clears every bean's status and execute
     * flag.
     */
    fun resetHeatingModeStatus() {
        successCmdNum = 0
        oneHeatingRemoteBeans?.forEach {
            it.status = 0
            it.isExecute = false
        }
    }

    /**
     * Nothing is sent here; VePinCheckHelper only receives a bean with the default vehicle's VIN
     * and the local command name.
     */
    fun sendHeatingModeCmds() {
        VePinCheckHelper.checkPin(
            RemoteConvertBean.create()
                .apply {
                    vin = VehicleRepository.defaultVehicle?.vin
                    cmdName = "LOCAL_ONE_CLICK_HEAT"
                })
    }

    fun realSendCmds(securityPassword: String?) {
        resetHeatingModeStatus()
        // Nothing is sent if updateOneHeatingRemoteBean has not yet filled the list. Each command
        // carries the checked PIN.
        oneHeatingRemoteBeans?.let {
            it.forEach { bean -> bean.securityPassword = securityPassword }
            MultiRemoteCmdExeHelper.get()
                .exe(VehicleRepository.defaultVehicle, it)
        }
    }

    fun isExecuting(): Boolean {
        return MultiRemoteCmdExeHelper.get("TYPE_HEATING_MODE").isExecuting()
    }

    /**
     * This clears the executed flag and resets the same keyed executor that isExecuting reads.
     */
    fun reset() {
        heatingModeExecuted = false
        MultiRemoteCmdExeHelper.get("TYPE_HEATING_MODE").reset()
    }

}
