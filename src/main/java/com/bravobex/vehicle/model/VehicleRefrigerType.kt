package com.bravobex.vehicle.model

import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity

/**
 * The refrigerator's working modes. cmdCode is the operationMode sent with the "1-1-38" command
 * and reported back in the status as fdcWorkingModSts; each mode is offered only when its
 * "1-1-38-N" capability is supported.
 */
enum class VehicleRefrigerType(val cmdCode: String, private val nameRes: Int) {
    freezing("1", R.string.ve_refrigerator_mode_freezing),
    refrigerator("2", R.string.ve_refrigerator_mode_refrigerator),
    redwine("3", R.string.ve_refrigerator_mode_redwine),
    champagne("4", R.string.ve_refrigerator_mode_champagne),
    heating("5", R.string.ve_refrigerator_mode_heating),
    coldDrinks("6", R.string.ve_refrigerator_mode_cold_drinks),
    hotDrinks("7", R.string.ve_refrigerator_mode_hot_drinks),
    preservation("8", R.string.ve_refrigerator_mode_preservation);

    val CMDName: String
        get() = ResourceUtils.getString(nameRes)

    fun cmdType(): String = cmdCode

    fun supportCapabilityCode(): String = "1-1-38-$cmdCode"

    fun bgImage(): Int = R.drawable.ve_refrigerator_mode_bg

    companion object {
        /**
         * The mode the status reports; when it reports none that is known, the given mode, and
         * without one the refrigerator mode.
         */
        fun getWorkingModSts(entity: VehicleStatusEntity?, type: VehicleRefrigerType?): VehicleRefrigerType =
            values().firstOrNull { it.cmdCode == entity?.fdcWorkingModSts } ?: type ?: refrigerator

        /**
         * The remaining run time the status reports, or "" without one.
         */
        fun getModeTime(entity: VehicleStatusEntity?): String = entity?.fdcTempKeepTimesSts ?: ""

        /**
         * The set temperature the status reports for the working mode. For another mode than the
         * one working it is "", as it is without a status.
         */
        fun getModeTemp(entity: VehicleStatusEntity?, type: VehicleRefrigerType?): String {
            if (type != null && type.cmdCode != entity?.fdcWorkingModSts) return ""
            return entity?.fdcSetTempSts ?: ""
        }
    }
}
