/*
 * The notification switches of the push settings, keyed by the server's terminal message type id.
 */
package com.bravobex.base.enum_

enum class NotificationsSwitchEnum(val typeId: Int) {
    ORDER(1),
    ACTIVITY(2),
    SERVICE_NOTIFICATION(3),
    VEHICLE_ALERT(4),
    COMMUNITY_REMINDER(5),
    ANNOUNCEMENT(6);

    companion object {
        /**
         * The switch of that type id, null for an unknown id.
         */
        fun getEntry(typeId: Int): NotificationsSwitchEnum? = entries.firstOrNull { it.typeId == typeId }
    }
}
