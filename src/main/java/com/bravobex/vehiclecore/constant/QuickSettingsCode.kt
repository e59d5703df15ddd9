/*
 * Keys of the home-screen shortcut list kept in the vehicle preferences (quickSettings, a
 * comma-separated list of codes), each tied to the capability code of the remote command it
 * starts.
 */
package com.bravobex.vehiclecore.constant

enum class QuickSettingsCode(val code: String, val abilityCode: String) {
    ENGINE("1", "1-1-1"),
    LOCK("2", "1-1-2"),
    FIND_CAR("3", "1-1-3"),
    TRUNK("4", "1-1-4"),
    REAR_DEFROST("5", "1-1-5"),
    WINDOW("6", "1-1-6"),
    SUNROOF("7", "1-1-7"),
    SUNSHADE("8", "1-1-8"),
    AIR_CONDITIONER("9", "1-1-9"),
    SEAT("10", "1-1-10"),
    CHAIR_CLEAN("12", "1-1-12"),
    GPS("15", "1-1-15"),
    STEERING_WHEEL_HEAT("21", "1-1-21"),
    FRONT_WINDSHIELD_HEAT("22", "1-1-22"),
    SLIDING_DOOR("30", "1-1-30"),
    PLUGGED_IN("31", "1-1-31"),
    UV_SANITIZER("32", "1-1-32"),
    ACTIVE_HEAT("33", "1-1-33"),
    AWAY_MODE("34", "1-1-34"),
    HYBRID_ENGINE("36", "1-1-36"),
    REAR_WINDOW_DEFROST("37", "1-1-37"),
    REFRIGERATOR("38", "1-1-38"),
    AIR_SUSPENSION("39", "1-1-39")
}
