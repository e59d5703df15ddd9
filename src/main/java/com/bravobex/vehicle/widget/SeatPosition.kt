/*
 * The six seat positions of the seat controls, in the order of the ve_seat_position attribute
 * (0 front left ... 5 third row right).
 */
package com.bravobex.vehicle.widget

enum class SeatPosition {
    LeftFront,
    RightFront,
    LeftBack,
    RightBack,
    LeftThreeRow,
    RightThreeRow;

    companion object {
        /**
         * The ve_seat_position value as a position; -1 (attribute missing) or any other value
         * gives null.
         */
        fun formatSeatPosition(positionId: Int): SeatPosition? = entries.getOrNull(positionId)

        fun isLeft(seatPosition: SeatPosition?): Boolean =
            seatPosition == LeftFront || seatPosition == LeftBack || seatPosition == LeftThreeRow
    }
}
