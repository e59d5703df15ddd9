/*
 * Turns a raw seat ventilation or heating level into the level to display, based on the
 * capabilities the vehicle reports for that seat. Each seat position checks two keys in order: the
 * three-level key first, then the on/off key, and if neither is supported the level passes through
 * unchanged. chairControlType picks the Air key when true and the Heat key when false. Front seats
 * use named constants, while the rear and third-row seats use literal key strings.
 */
package com.bravobex.vehicle.widget

import com.bravobex.vehiclecore.helper.chairControlLeftFrontAir3
import com.bravobex.vehiclecore.helper.chairControlLeftFrontAirDefault
import com.bravobex.vehiclecore.helper.chairControlLeftFrontHeat3
import com.bravobex.vehiclecore.helper.chairControlLeftFrontHeatDefault
import com.bravobex.vehiclecore.helper.chairControlRightFrontAir3
import com.bravobex.vehiclecore.helper.chairControlRightFrontAirDefault
import com.bravobex.vehiclecore.helper.chairControlRightFrontHeat3
import com.bravobex.vehiclecore.helper.chairControlRightFrontHeatDefault
import com.bravobex.vehiclecore.repository.VehicleRepository

/**
 * 按座椅支持的能力修正档位：支持三级时最高为3，仅支持开关时开启即为3
 */
fun getSupportAbilityValue(
    chairInfoLevel: Int,
    seatPosition: SeatPosition,
    chairControlType: Boolean
): Int {
    // As an expression, this when must cover every SeatPosition value.
    return when (seatPosition) {
        SeatPosition.LeftFront -> {
            when {
                // Three-level support is checked first, so it wins when both keys are supported.
                VehicleRepository.isSupportCapability(if (chairControlType) chairControlLeftFrontAir3 else chairControlLeftFrontHeat3) -> {
                    // Values above 3 are capped (5 becomes 3, 2 stays 2); values of 0 or below
                    // pass through unchanged.
                    if (chairInfoLevel > 3) 3 else chairInfoLevel  //通风，加热
                }

                VehicleRepository.isSupportCapability(if (chairControlType) chairControlLeftFrontAirDefault else chairControlLeftFrontHeatDefault) -> {
                    // On/off only: any positive level shows as full (1 becomes 3); 0 or below
                    // becomes 0.
                    if (chairInfoLevel > 0) 3 else 0
                }

                else -> {
                    // Neither key is supported, so the raw level is returned unchanged.
                    chairInfoLevel
                }
            }
        }

        SeatPosition.RightFront -> {
            when {
                VehicleRepository.isSupportCapability(if (chairControlType) chairControlRightFrontAir3 else chairControlRightFrontHeat3) -> {
                    if (chairInfoLevel > 3) 3 else chairInfoLevel
                }

                VehicleRepository.isSupportCapability(if (chairControlType) chairControlRightFrontAirDefault else chairControlRightFrontHeatDefault) -> {
                    if (chairInfoLevel > 0) 3 else 0
                }

                else -> {
                    chairInfoLevel
                }
            }
        }

        SeatPosition.LeftBack -> {
            when {
                // Rear-left seat: the first key of each pair applies when chairControlType is
                // true.
                VehicleRepository.isSupportCapability(if (chairControlType) "1-1-10-1-23" else "1-1-10-1-21") -> {
                    if (chairInfoLevel > 3) 3 else chairInfoLevel
                    //三级
                }

                VehicleRepository.isSupportCapability(if (chairControlType) "1-1-10-1-11" else "1-1-10-1-9") -> {
                    if (chairInfoLevel > 0) 3 else 0
                }

                else -> {
                    chairInfoLevel
                }
            }
        }

        SeatPosition.RightBack -> {
            when {
                // Rear-right seat, with the same three-level, then on/off order as the other
                // seats.
                VehicleRepository.isSupportCapability(if (chairControlType) "1-1-10-1-27" else "1-1-10-1-25") -> {
                    if (chairInfoLevel > 3) 3 else chairInfoLevel
                    //三级
                }

                VehicleRepository.isSupportCapability(if (chairControlType) "1-1-10-1-12" else "1-1-10-1-10") -> {
                    if (chairInfoLevel > 0) 3 else 0
                }

                else -> {
                    chairInfoLevel
                }
            }
        }

        SeatPosition.LeftThreeRow -> {
            when {
                // Left third-row seat; these keys follow no fixed offset from the rear-seat keys,
                // so each pair is listed explicitly.
                VehicleRepository.isSupportCapability(if (chairControlType) "1-1-10-1-35" else "1-1-10-1-31") -> {
                    if (chairInfoLevel > 3) 3 else chairInfoLevel
                    //三级
                }

                VehicleRepository.isSupportCapability(if (chairControlType) "1-1-10-1-41" else "1-1-10-1-39") -> {
                    if (chairInfoLevel > 0) 3 else 0
                }

                else -> {
                    chairInfoLevel
                }
            }
        }

        SeatPosition.RightThreeRow -> {
            when {
                // Right third-row seat, using the same capping rules as above.
                VehicleRepository.isSupportCapability(if (chairControlType) "1-1-10-1-37" else "1-1-10-1-33") -> {
                    if (chairInfoLevel > 3) 3 else chairInfoLevel
                    //三级
                }

                VehicleRepository.isSupportCapability(if (chairControlType) "1-1-10-1-42" else "1-1-10-1-40") -> {
                    if (chairInfoLevel > 0) 3 else 0
                }

                else -> {
                    chairInfoLevel
                }
            }
        }
    }
}
