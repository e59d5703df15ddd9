/*
 * Maps seat positions to lists of three capability id strings, in an Air family and a Heat family.
 * Every getter builds a new list on each read, so a caller can change the result without affecting
 * other callers. The front-seat getters pick each id from VehicleRepository.defaultVehicle
 * and build their lists from those single-id getters. seatSupportAirMode and seatSupportHeatMode
 * pass the fixed seat lists to VehicleRepository.isSupportCapability and report whether any seat
 * in a family is supported.
 */
package com.bravobex.vehiclecore.helper

import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import com.bravobex.vehiclecore.repository.VehicleRepository

/**
 * Each list puts a seat's first id before two further ids, and the front-seat getters below keep
 * that same order.
 */
val chairControlMainAir: ArrayList<String>
    get() = arrayListOf("1-1-10-1-3", "1-1-10-1-15", "1-1-10-1-16")

val chairControlCopilotAir: ArrayList<String>
    get() = arrayListOf("1-1-10-1-5", "1-1-10-1-19", "1-1-10-1-20")


val chairControlLeftBackAir: ArrayList<String>
    get() = arrayListOf("1-1-10-1-11", "1-1-10-1-23", "1-1-10-1-24")

val chairControlRightBackAir: ArrayList<String>
    get() = arrayListOf("1-1-10-1-12", "1-1-10-1-27", "1-1-10-1-28")

val chairControlLeftThreeRowAir: ArrayList<String>
    get() = arrayListOf("1-1-10-1-41", "1-1-10-1-35", "1-1-10-1-36")

val chairControlRightThreeRowAir: ArrayList<String>
    get() = arrayListOf("1-1-10-1-42", "1-1-10-1-37", "1-1-10-1-38")

val chairControlMainHeat: ArrayList<String>
    get() = arrayListOf("1-1-10-1-2", "1-1-10-1-29", "1-1-10-1-30")

val chairControlCopilotHeat: ArrayList<String>
    get() = arrayListOf("1-1-10-1-4", "1-1-10-1-17", "1-1-10-1-18")

val chairControlLeftBackHeat: ArrayList<String>
    get() = arrayListOf("1-1-10-1-9", "1-1-10-1-21", "1-1-10-1-22")

val chairControlRightBackHeat: ArrayList<String>
    get() = arrayListOf("1-1-10-1-10", "1-1-10-1-25", "1-1-10-1-26")

val chairControlLeftThreeRowHeat: ArrayList<String>
    get() = arrayListOf("1-1-10-1-39", "1-1-10-1-31", "1-1-10-1-32")

val chairControlRightThreeRowHeat: ArrayList<String>
    get() = arrayListOf("1-1-10-1-40", "1-1-10-1-33", "1-1-10-1-34")

// Front seat capabilities swap sides when the default vehicle is right-hand drive.
val chairControlLeftFrontHeatDefault: String
    get() {
        // The vehicle is looked up on every read, so the result follows the current default
        // vehicle, not the one present at first use.
        val defaultVehicle: VehicleCarInfoEntity? = VehicleRepository.defaultVehicle
        // A null default vehicle takes the else branch, so the left-hand-drive id is returned when
        // no vehicle is set.
        return if (defaultVehicle != null && defaultVehicle.driverIsRight()) "1-1-10-1-4" else "1-1-10-1-2"
    }

val chairControlLeftFrontHeat3: String
    get() {
        val defaultVehicle: VehicleCarInfoEntity? = VehicleRepository.defaultVehicle
        return if (defaultVehicle != null && defaultVehicle.driverIsRight()) "1-1-10-1-17" else "1-1-10-1-29"
    }

val chairControlLeftFrontHeat9: String
    get() {
        val defaultVehicle: VehicleCarInfoEntity? = VehicleRepository.defaultVehicle
        return if (defaultVehicle != null && defaultVehicle.driverIsRight()) "1-1-10-1-18" else "1-1-10-1-30"
    }

/**
 * Each element calls its own getter, so building this list queries the repository three times. For
 * a right-hand-drive default vehicle it equals chairControlCopilotHeat, [1-1-10-1-4, 1-1-10-1-17,
 * 1-1-10-1-18]; otherwise it equals chairControlMainHeat.
 */
val chairControlLeftFrontHeat: ArrayList<String>
    get() = arrayListOf(chairControlLeftFrontHeatDefault, chairControlLeftFrontHeat3, chairControlLeftFrontHeat9)

val chairControlRightFrontHeatDefault: String
    get() {
        val defaultVehicle: VehicleCarInfoEntity? = VehicleRepository.defaultVehicle
        return if (defaultVehicle != null && defaultVehicle.driverIsRight()) "1-1-10-1-2" else "1-1-10-1-4"
    }

val chairControlRightFrontHeat3: String
    get() {
        val defaultVehicle: VehicleCarInfoEntity? = VehicleRepository.defaultVehicle
        return if (defaultVehicle != null && defaultVehicle.driverIsRight()) "1-1-10-1-29" else "1-1-10-1-17"
    }

val chairControlRightFrontHeat9: String
    get() {
        val defaultVehicle: VehicleCarInfoEntity? = VehicleRepository.defaultVehicle
        return if (defaultVehicle != null && defaultVehicle.driverIsRight()) "1-1-10-1-30" else "1-1-10-1-18"
    }

/**
 * This mirrors the left list: right-hand drive gives chairControlMainHeat, otherwise
 * chairControlCopilotHeat, so for any one vehicle state the two front lists hold different ids.
 */
val chairControlRightFrontHeat: ArrayList<String>
    get() = arrayListOf(chairControlRightFrontHeatDefault, chairControlRightFrontHeat3, chairControlRightFrontHeat9)

val chairControlLeftFrontAirDefault: String
    get() {
        val defaultVehicle: VehicleCarInfoEntity? = VehicleRepository.defaultVehicle
        return if (defaultVehicle != null && defaultVehicle.driverIsRight()) "1-1-10-1-5" else "1-1-10-1-3"
    }

val chairControlLeftFrontAir3: String
    get() {
        val defaultVehicle: VehicleCarInfoEntity? = VehicleRepository.defaultVehicle
        return if (defaultVehicle != null && defaultVehicle.driverIsRight()) "1-1-10-1-19" else "1-1-10-1-15"
    }

val chairControlLeftFrontAir9: String
    get() {
        val defaultVehicle: VehicleCarInfoEntity? = VehicleRepository.defaultVehicle
        return if (defaultVehicle != null && defaultVehicle.driverIsRight()) "1-1-10-1-20" else "1-1-10-1-16"
    }

/**
 * Right-hand drive gives chairControlCopilotAir, [1-1-10-1-5, 1-1-10-1-19, 1-1-10-1-20]; otherwise
 * it gives chairControlMainAir.
 */
val chairControlLeftFrontAir: ArrayList<String>
    get() = arrayListOf(chairControlLeftFrontAirDefault, chairControlLeftFrontAir3, chairControlLeftFrontAir9)

val chairControlRightFrontAirDefault: String
    get() {
        val defaultVehicle: VehicleCarInfoEntity? = VehicleRepository.defaultVehicle
        return if (defaultVehicle != null && defaultVehicle.driverIsRight()) "1-1-10-1-3" else "1-1-10-1-5"
    }

val chairControlRightFrontAir3: String
    get() {
        val defaultVehicle: VehicleCarInfoEntity? = VehicleRepository.defaultVehicle
        return if (defaultVehicle != null && defaultVehicle.driverIsRight()) "1-1-10-1-15" else "1-1-10-1-19"
    }

val chairControlRightFrontAir9: String
    get() {
        val defaultVehicle: VehicleCarInfoEntity? = VehicleRepository.defaultVehicle
        return if (defaultVehicle != null && defaultVehicle.driverIsRight()) "1-1-10-1-16" else "1-1-10-1-20"
    }

/**
 * Right-hand drive gives chairControlMainAir, otherwise chairControlCopilotAir.
 */
val chairControlRightFrontAir: ArrayList<String>
    get() = arrayListOf(chairControlRightFrontAirDefault, chairControlRightFrontAir3, chairControlRightFrontAir9)


/**
 * Checks only the fixed seat lists. The driving-side front lists are those same two lists swapped,
 * so the answer does not depend on the default vehicle.
 */
fun seatSupportAirMode(): Boolean {
    // The || chain stops at the first supported seat, and the result is false only when all six
    // checks return false.
    return VehicleRepository.isSupportCapability(chairControlMainAir)
            || VehicleRepository.isSupportCapability(chairControlCopilotAir)
            || VehicleRepository.isSupportCapability(chairControlLeftBackAir)
            || VehicleRepository.isSupportCapability(chairControlRightBackAir)
            || VehicleRepository.isSupportCapability(chairControlLeftThreeRowAir)
            || VehicleRepository.isSupportCapability(chairControlRightThreeRowAir)
}


/**
 * Heat counterpart of seatSupportAirMode, checking the six fixed heat lists in the same
 * short-circuit order.
 */
fun seatSupportHeatMode(): Boolean {
    return VehicleRepository.isSupportCapability(chairControlMainHeat)
            || VehicleRepository.isSupportCapability(chairControlCopilotHeat)
            || VehicleRepository.isSupportCapability(chairControlLeftBackHeat)
            || VehicleRepository.isSupportCapability(chairControlRightBackHeat)
            || VehicleRepository.isSupportCapability(chairControlLeftThreeRowHeat)
            || VehicleRepository.isSupportCapability(chairControlRightThreeRowHeat)
}
