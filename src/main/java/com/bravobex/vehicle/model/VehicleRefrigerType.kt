package com.bravobex.vehicle.model

import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehiclecore.constant.ValueBean
import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity

/**
 * The refrigerator's working modes. cmdCode is the operationMode sent with the "1-1-38" command
 * and reported back in the status as fdcWorkingModSts; each mode is offered only when its
 * "1-1-38-N" capability is supported.
 */
enum class VehicleRefrigerType(val cmdCode: String, private val nameRes: Int, val minTemp: Float, val maxTemp: Float) {
    freezing("1", R.string.ve_refrigerator_mode_freezing, -18f, -6f),
    refrigerator("2", R.string.ve_refrigerator_mode_refrigerator, 0f, 10f),
    redwine("3", R.string.ve_refrigerator_mode_redwine, 12f, 18f),
    champagne("4", R.string.ve_refrigerator_mode_champagne, 6f, 10f),
    heating("5", R.string.ve_refrigerator_mode_heating, 40f, 55f),
    coldDrinks("6", R.string.ve_refrigerator_mode_cold_drinks, 2f, 8f),
    hotDrinks("7", R.string.ve_refrigerator_mode_hot_drinks, 45f, 55f),
    preservation("8", R.string.ve_refrigerator_mode_preservation, 0f, 4f);

    /** Heating modes warm the box; the others cool it. */
    private val warm: Boolean
        get() = this == heating || this == hotDrinks

    /** The temperature range shown under the mode's name, e.g. "0~10°C". */
    fun optionDesc(): String = "${minTemp.toInt()}~${maxTemp.toInt()}${ResourceUtils.getString(R.string.base_temp)}"

    fun optionImage(): Int = if (warm) R.drawable.ve_refrigerator_option_warm else R.drawable.ve_refrigerator_option_cold

    fun optionDisableImage(): Int = R.drawable.ve_refrigerator_option_disable

    fun bgIconImage(): Int = optionImage()

    /** Temperature slider step; every mode is adjustable by whole degrees. */
    fun step(): Int = 1

    /** Slider track colours (colour resources) from the range's low end to its high end. */
    fun gradientColors(): IntArray = if (warm) intArrayOf(R.color.ve_refriger_warm_start, R.color.ve_refriger_warm_end)
    else intArrayOf(R.color.ve_refriger_cold_start, R.color.ve_refriger_cold_end)

    /** Run time in hours the wheel offers. */
    fun wheelTime(): ValueBean = ValueBean(1, 12, 1, 4)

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
