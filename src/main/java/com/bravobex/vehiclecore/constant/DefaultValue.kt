/*
 * Holds preset ValueBean settings for climate, seat and wheel heating, defrosting, remote engine
 * start and appointments. Two presets are chosen per vehicle by fetching the default vehicle from
 * VehicleRepository and checking isT5Car.
 */
package com.bravobex.vehiclecore.constant

import com.bravobex.vehiclecore.repository.VehicleRepository

/**
 * As an object, each var here is one process-wide value, so reassigning AIR_TEMP changes it for
 * every reader. The private T4 and T5 presets are reachable only through the two getters below.
 */
object DefaultValue {

    /**
     * 空调温度
     * */
    var AIR_TEMP = ValueBean(17, 31, 1, 25)

    /**
     * 空调时间
     * */
    var AIR_TIME = ValueBean(5, 30, 1, 15)

    /**
     * 前除霜时间
     * */
    var FRONT_DEMISTER_TIME = ValueBean(1, 30, 1, 15)

    /**
     * 后除霜时间（T5）
     * */
    private var REAR_DEMISTER_TIME_T5 = ValueBean(1, 15, 1, 15)

    /**
     * 后除霜时间（T4）
     * */
    private var REAR_DEMISTER_TIME_T4 = ValueBean(1, 10, 1, 10)

    /**
     * 座椅加热单次加热时长(分钟)
     * */
    var SEAT_TIME = ValueBean(1, 10, 1, 5)

    /**
     * 方向盘加热时间(分钟)
     * */
    var STEERING_WHEEL_TIME = ValueBean(1, 30, 1, 15)

    /**
     * 雨刷除霜时间(T5)
     * */
    private var WINDSHIELD_TIME_T5 = ValueBean(1, 15, 1, 15)

    /**
     * 雨刷除霜时间(T4)
     * */
    private var WINDSHIELD_TIME_T4 = ValueBean(1, 15, 1, 10)

    /**
     * 远程启动引擎发动机时长
     * */
    var ENGINE_TIME = ValueBean(10, 30, 5, 15)

    /**
     * 远程启动PHEV引擎发动机时长
     * */
    var PHEV_ENGINE_TIME = ValueBean(10, 30, 5, 15)

    /**
     * 远程启动引擎发动机时长
     * */
    var ARRAY_ENGINE_TIME = arrayListOf(600, 900, 1200, 1500, 1800)

    /**
     * 预约空调温度
     * */
    var AIR_APPOINTMENT_TEMP = ValueBean(17, 31, 1, 25)

    /**
     * 预约空调时间
     * */
    var AIR_APPOINTMENT_TIME = ValueBean(5, 30, 1, 15)

    /**
     * 预约启动油量
     * */
    var ENGINE_APPOINTMENT_FUEL = ValueBean(5, 15, 1, 15)

    /**
     * 舱体精洁时间
     * */
    val DEFAULT_CABIN_CLEANING_TIME = 60

    /**
     * 空气电离净化时间
     * */
    val DEFAULT_AIR_CLEANER_TIME = ValueBean(1, 30, 1, 15)

    /**
     * 滑门预约时间
     */
    val SLIDING_DOOR_APPOINTMENT_TIME = ValueBean(5,20,5,20)

    /**
     * 雨刷除霜时间
     * */
    fun getWindshieldTime(): ValueBean {
        // The default vehicle is fetched on every call, so the result follows whichever vehicle is
        // the default at that moment.
        val vehicleInfo = VehicleRepository.defaultVehicle
        // The comparison with true means a null vehicle counts as non-T5 and gets the T4 preset.
        return if (vehicleInfo?.isT5Car() == true) WINDSHIELD_TIME_T5 else WINDSHIELD_TIME_T4
    }

    /**
     * 后除霜时间
     * */
    fun getRearDemisterTime(): ValueBean {
        // This uses the same lookup as getWindshieldTime, so both getters always agree on the T4
        // or T5 choice for the current default vehicle.
        val vehicleInfo = VehicleRepository.defaultVehicle
        // Only a vehicle whose isT5Car() returns true gets REAR_DEMISTER_TIME_T5. Any other
        // vehicle, or none, gets the T4 preset.
        return if (vehicleInfo?.isT5Car() == true) REAR_DEMISTER_TIME_T5 else REAR_DEMISTER_TIME_T4
    }
}
