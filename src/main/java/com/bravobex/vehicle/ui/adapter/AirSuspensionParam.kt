/*
 * Defines the air-suspension height levels as shared singleton objects. Each object carries a
 * label, a capability code, the car-status codes that report it, the remote-control code that
 * requests it, and a signed height from -2 to 3. The companion keeps only the levels the vehicle
 * supports and builds lookup maps from them. These maps turn incoming remote or status codes into
 * heights or labels. Because status is a var on singletons, a change made by one caller is seen by
 * every other user of that level.
 */
package com.bravobex.vehicle.ui.adapter

import com.bravobex.base.utils.ResourceUtils
import com.bravobex.vehicle.R
import com.bravobex.vehiclecore.constant.AirSuspensionCode
import com.bravobex.vehiclecore.repository.VehicleRepository

/**
 * 功能描述：空气悬架类
 */
abstract class AirSuspensionParam(
    open val highStr: String,
    open val capabilityCode: String,
    open val highValueToCarStatus: List<String>,
    open val highValueToRemoteControl: String,
    open val highValue: Int,
    open var status: AirSuspensionStatus = AirSuspensionStatus.NORMAL
) {

    /**
     * HIGHLIGHT marks the level treated as current.
     */
    val isCurrent get() = status == AirSuspensionStatus.HIGHLIGHT

    val isRunning get() = status == AirSuspensionStatus.RUNNING

    /**
     * Normal is height 0. The high levels count up to 3 and the low levels count down to -2.
     */
    object Normal : AirSuspensionParam(
        ResourceUtils.getString(R.string.ve_air_suspension_standard),
        "1-1-39-4",
        AirSuspensionCode.STANDARD.statusCode,
        AirSuspensionCode.STANDARD.remoteCode,
        0
    )

    object HighLevel1 : AirSuspensionParam(
        ResourceUtils.getString(R.string.ve_air_suspension_high),
        "1-1-39-3",
        AirSuspensionCode.HIGH.statusCode,
        AirSuspensionCode.HIGH.remoteCode,
        1
    )

    object HighLevel2 : AirSuspensionParam(
        ResourceUtils.getString(R.string.ve_air_suspension_higher),
        "1-1-39-2",
        AirSuspensionCode.HIGHER.statusCode,
        AirSuspensionCode.HIGHER.remoteCode,
        2
    )

    object HighLevel3 : AirSuspensionParam(
        ResourceUtils.getString(R.string.ve_air_suspension_highest),
        "1-1-39-1",
        AirSuspensionCode.HIGHEST.statusCode,
        AirSuspensionCode.HIGHEST.remoteCode,
        3
    )

    object LowLevel1 : AirSuspensionParam(
        ResourceUtils.getString(R.string.ve_air_suspension_low),
        "1-1-39-5",
        AirSuspensionCode.LOW.statusCode,
        AirSuspensionCode.LOW.remoteCode,
        -1
    )

    object LowLevel2 : AirSuspensionParam(
        ResourceUtils.getString(R.string.ve_air_suspension_lower),
        "1-1-39-6",
        AirSuspensionCode.LOWER.statusCode,
        AirSuspensionCode.LOWER.remoteCode,
        -2
    )

    companion object {

        /**
         * Both maps are built once, when the companion's properties initialise, so support is read
         * at that moment. With duplicate keys, associateBy keeps the last level in the list.
         */
        private val mapHighValueToRemoteControl = createAirSuspensionParams().associateBy { it.highValueToRemoteControl }
        /**
         * Keys here are whole lists of status codes, so lookups must search for a list that
         * contains the code.
         */
        private val mapHighValueToCarStatus = createAirSuspensionParams().associateBy { it.highValueToCarStatus }

        /**
         * A null code, an unknown code, or a code for an unsupported level all give Normal's 0.
         */
        fun compareToRemoteControlValueOf(highValueToRemoteControl: String?): Int {
            return mapHighValueToRemoteControl[highValueToRemoteControl]?.highValue ?: Normal.highValue
        }

        /**
         * Returns the height of the first level whose status list contains the code, or null when
         * none does; there is no default here.
         */
        fun compareToCarStatusValueOf(highValueToCarStatus: String?): Int? {
            return mapHighValueToCarStatus.filterKeys { highValueToCarStatus in it }.values.firstOrNull()?.highValue
        }

        /**
         * Unlike the height lookup, a miss falls back to the unusual-data string.
         */
        fun highValueToCarStatusStrOf(highValueToCarStatus: String?): String {
            return mapHighValueToCarStatus.filterKeys { highValueToCarStatus in it }.values.firstOrNull()?.highStr
                ?: ResourceUtils.getString(R.string.ve_unusual_data)
        }

        /**
         * Returns a new list, highest level first ([3, 2, 1]), without checking vehicle support.
         */
        fun getAirSuspensionHighValueList() = mutableListOf(HighLevel3.highValue, HighLevel2.highValue, HighLevel1.highValue)


        /**
         * Returns [-1, -2], also without checking support. The list built below keeps the order
         * highest, Normal, lowest.
         */
        fun getAirSuspensionLowValueList() = mutableListOf(LowLevel1.highValue, LowLevel2.highValue)

        // 只保留车辆支持的悬架档位
        fun createAirSuspensionParams(): List<AirSuspensionParam> = listOfNotNull(
            HighLevel3.takeIf { VehicleRepository.isSupportCapability(it.capabilityCode) },
            HighLevel2.takeIf { VehicleRepository.isSupportCapability(it.capabilityCode) },
            HighLevel1.takeIf { VehicleRepository.isSupportCapability(it.capabilityCode) },
            Normal.takeIf { VehicleRepository.isSupportCapability(it.capabilityCode) },
            LowLevel1.takeIf { VehicleRepository.isSupportCapability(it.capabilityCode) },
            LowLevel2.takeIf { VehicleRepository.isSupportCapability(it.capabilityCode) }
        ).toMutableList()
    }
}
