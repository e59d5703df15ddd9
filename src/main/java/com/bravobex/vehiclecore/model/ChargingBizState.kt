/*
 * Charging states shown by the charging screens, derived from the charger connection state, the
 * charger work state and the battery level.
 */
package com.bravobex.vehiclecore.model

enum class ChargingBizState {
    FULL_BATTERY,
    DISCONNECTED,
    CONNECTED_STANDBY,
    CONNECTED_CHARGING,
    CONNECTED_FAULT,
    CONNECT_ABNORMAL,
    UNKNOWN
}

/**
 * Charger connection state (charControlStatus): "0" unplugged, "1" plugged in, "2" abnormal.
 */
enum class ChargerConnectStatus(val code: String?) {
    DISCONNECTED("0"),
    CONNECTED("1"),
    ABNORMAL("2"),
    UNKNOWN(null);

    companion object {
        fun fromCode(code: String?): ChargerConnectStatus = entries.firstOrNull { it.code != null && it.code == code } ?: UNKNOWN
    }
}

/**
 * Charger work state (charStatus): "1" charging, "2" waiting for an appointment, "4" stopped.
 */
enum class ChargerWorkStatus(val code: String?) {
    STANDBY("0"),
    CHARGING("1"),
    CHARGE_DELAY("2"),
    CONNECTING("3"),
    CHARGE_STOP("4"),
    CHARGE_DONE("5"),
    FAULT("6"),
    UNKNOWN(null);

    companion object {
        fun fromCode(code: String?): ChargerWorkStatus = entries.firstOrNull { it.code != null && it.code == code } ?: UNKNOWN
    }
}
