/*
 * Turns a remote-control request held in a RemoteConvertBean into a vehicle command and hands it
 * to VehicleCmdModel. productRequest picks a builder by bean.cmdName. Each builder reads the
 * bean's status, value, child items or extra, often saves the chosen duration or setting through
 * VehicleModel.modifyPreferenceSetting first, and then sends one of two request types. The first
 * is a SendT5CmdDto whose body maps a "0x.."-style key string to a CmdBody. The second, used when
 * the T5 guard holds, is a SendCmdRequest carrying a numeric command string. The object keeps no
 * state of its own, and every request takes a fresh sequence number from cmdSeqNo.
 */
package com.bravobex.vehiclecore.helper

import android.text.TextUtils
import com.bravobex.base.extension.toIntWithDefault
import com.bravobex.vehiclecore.bean.Activation
import com.bravobex.vehiclecore.bean.AirConditioner
import com.bravobex.vehiclecore.bean.AirSuspension
import com.bravobex.vehiclecore.bean.CmdBody
import com.bravobex.vehiclecore.bean.Defrost
import com.bravobex.vehiclecore.bean.PreferenceSettingRequest
import com.bravobex.vehiclecore.bean.Refrigerator
import com.bravobex.vehiclecore.bean.RemoteConvertBean
import com.bravobex.vehiclecore.bean.Search
import com.bravobex.vehiclecore.bean.Seat
import com.bravobex.vehiclecore.bean.SeatHeating
import com.bravobex.vehiclecore.bean.SendCmdRequest
import com.bravobex.vehiclecore.bean.SendT5CmdDto
import com.bravobex.vehiclecore.bean.SocSetLimit
import com.bravobex.vehiclecore.bean.Sunshade
import com.bravobex.vehiclecore.bean.Window
import com.bravobex.vehiclecore.constant.DefaultValue
import com.bravobex.vehiclecore.db.entity.VehicleCarInfoEntity
import com.bravobex.vehiclecore.model.VehicleCmdModel
import com.bravobex.vehiclecore.model.VehicleModel
import com.bravobex.vehiclecore.repository.VehicleRepository
import java.util.UUID

/**
 * Singleton with no mutable fields, so any method can be called without setup. Every builder
 * targets car.vin, except cmdIdleCharging, which uses bean.vin.
 */
object CmdRequestFactory {

    /**
     * Evaluated once on first access and true from then on. Every guard below has the form
     * `!T5_CONTROL && !car.isT5Car()`, so while this is true that guard is false for every car. In
     * that case the SendCmdRequest branches and the early returns are skipped and the T5 map body
     * is built.
     */
    val T5_CONTROL: Boolean by lazy { true }

    /**
     * Has a custom getter, so every read builds a new value: a random UUID with its hyphens
     * removed (32 hex characters) plus the literal suffix "1234", 36 characters in all. Each
     * builder reads it once per request; two reads would give two different numbers.
     */
    val cmdSeqNo: String
        get() = UUID.randomUUID().toString().replace("-", "") + "1234"

    /**
     * Dispatches one request to the builder matching bean.cmdName. An unknown cmdName matches no
     * branch, so nothing is saved or sent. type defaults to 2 here and is always forwarded, so the
     * builders' own default of 3 never applies on this path. vin is forwarded unchanged next to
     * car.vin.
     */
    fun productRequest(
        model: VehicleModel,
        cmdModel: VehicleCmdModel,
        bean: RemoteConvertBean,
        car: VehicleCarInfoEntity,
        type: Int = 2,
        vin: String? = null
    ) {
        // Several names share a builder. "1-1-9", "1-1-9-1-9" and "1-1-9-1-10" all go to cmdAir.
        // "1-1-9-1-6" and "1-1-9-1-8" go to cmdFrontDefrost, and "1-1-5" and "1-1-37" go to
        // cmdBackDefrost. The four "1-1-8-n" names go to sunShade, while plain "1-1-8" goes to
        // cmdSunShade, which builds a different body.
        when (bean.cmdName) {
            "1-2-32-9" -> {
                // Goes by the code rather than the builder's name: this builder sends bean.value
                // as a SocSetLimit under key "0x2D".
                cmdScoSetLimitAirSuspension(model, cmdModel, bean, car, type, vin)
            }
            "car_idle_charging" -> {
                cmdIdleCharging(model, cmdModel, bean, car, type, vin)
            }
            "1-1-1" -> {
                cmdEngine(model, cmdModel, bean, car, type, vin)
            }
            "1-1-2" -> {
                cmdLock(model, cmdModel, bean, car, type, vin)
            }
            "1-1-4" -> {
                cmdBackDoor(model, cmdModel, bean, car, type, vin)
            }
            "1-1-5" -> {
                cmdBackDefrost(model, cmdModel, bean, car, type, vin)
            }
            "1-1-6" -> {
                cmdWindow(model, cmdModel, bean, car, type, vin)
            }
            "1-1-7" -> {
                cmdSkylight(model, cmdModel, bean, car, type, vin)
            }
            "1-1-8" -> {
                cmdSunShade(model, cmdModel, bean, car, type, vin)
            }
            "1-1-9" -> {
                cmdAir(model, cmdModel, bean, car, type, vin)
            }
            "1-1-9-1-5" -> {
                cmdAirPurifier(model, cmdModel, bean, car, type, vin)
            }
            "1-1-9-1-6" -> {
                cmdFrontDefrost(model, cmdModel, bean, car, type, vin)
            }
            "1-1-9-1-7" -> {
                cmdUVCDisinfectionLight(model, cmdModel, bean, car, type, vin)
            }
            "1-1-9-1-8" -> {
                cmdFrontDefrost(model, cmdModel, bean, car, type, vin)
            }
            "1-1-9-1-9" -> {
                cmdAir(model, cmdModel, bean, car, type, vin)
            }
            "1-1-10" -> {
                cmdSeat(model, cmdModel, bean, car, type, vin)
            }
            "1-1-12" -> {
                cmdCabinCleaning(model, cmdModel, bean, car, type, vin)
            }
            "1-1-15" -> {
                cmdGpsAuthorization(model, cmdModel, bean, car, type, vin)
            }
            "1-1-16" -> {
                cmdRemoveWarning(model, cmdModel, bean, car, type, vin)
            }
            "1-1-21" -> {
                cmdSteeringWheel(model, cmdModel, bean, car, type, vin)
            }
            "1-1-22" -> {
                cmdAcFrontWinHeat(model, cmdModel, bean, car, type, vin)
            }
            "1-1-28" -> {
                cmdOneComfort(model, cmdModel, bean, car, type, vin)
            }
            "1-1-31" -> {
                cmdPluggedIn(model, cmdModel, bean, car, type, vin)
            }
            "1-1-32" -> {
                cmdUVSanitizer(model, cmdModel, bean, car, type, vin)
            }
            "1-1-33" -> {
                cmdActiveHeat(model, cmdModel, bean, car, type, vin)
            }
            "1-1-34" -> {
                cmdAwayMode(model, cmdModel, bean, car, type, vin)
            }
            "1-1-36" -> {
                cmdEngineHEV(model, cmdModel, bean, car, type, vin)
            }
            "1-1-37" -> {
                cmdBackDefrost(model, cmdModel, bean, car, type, vin)
            }
            "1-1-38" -> {
                cmdRefrigerator(model, cmdModel, bean, car, type, vin)
            }
            "1-1-39" -> {
                cmdAirSuspension(model, cmdModel, bean, car, type, vin)
            }
            "1-1-14-3-1" -> {
                cmdStartChargingControl(model, cmdModel, bean, car, type, vin)
            }
            "1-1-14-3-2" -> {
                cmdStopChargingControl(model, cmdModel, bean, car, type, vin)
            }
            "1-1-9-1-10" -> {
                cmdAir(model, cmdModel, bean, car, type, vin)
            }
            "1-1-3-1" -> {
                // The three find-car names differ only in the value written into bean.value before
                // cmdFindCar branches on it. This replaces whatever value the caller put in the
                // bean, and the change stays visible to the caller afterwards.
                bean.value = "1"
                cmdFindCar(model, cmdModel, bean, car, type, vin)
            }
            "1-1-3-2" -> {
                bean.value = "0"
                cmdFindCar(model, cmdModel, bean, car, type, vin)
            }
            "1-1-3-3" -> {
                bean.value = "2"
                cmdFindCar(model, cmdModel, bean, car, type, vin)
            }
            "1-1-8-1" -> {
                // All four names reach the same builder, so which shade moves and by how much
                // comes only from the bean's extra map, never from the name.
                sunShade(model, cmdModel, bean, car, type, vin)
            }
            "1-1-8-2" -> {
                sunShade(model, cmdModel, bean, car, type, vin)
            }
            "1-1-8-3" -> {
                sunShade(model, cmdModel, bean, car, type, vin)
            }
            "1-1-8-4" -> {
                sunShade(model, cmdModel, bean, car, type, vin)
            }
        }
    }

    //离开模式
    fun cmdAwayMode(model: VehicleModel, cmdModel: VehicleCmdModel, bean: RemoteConvertBean, car: VehicleCarInfoEntity, type: Int, vin: String?) {
        // Away mode is built only on the T5 path; when the guard holds, the method returns without
        // sending anything. Status 0 selects body value "0" and any other status "1", under key
        // "0x35". No preference is saved.
        if (!T5_CONTROL && !car.isT5Car()) {
            return
        }
        val map = if (bean.status == 0) {
            mapOf("0x35" to CmdBody("0"))
        } else {
            mapOf("0x35" to CmdBody("1"))
        }
        // Argument order used by nearly every T5 builder: the car's VIN, a fresh sequence number,
        // the constant "0", the body map, the caller's vin and type. The bean is passed to
        // sendT5Cmd together with the request.
        val request = SendT5CmdDto(car.vin, cmdSeqNo, "0", map, vin, type)
        cmdModel.sendT5Cmd(request, bean)
    }

    //预约充电
    fun cmdPluggedIn(model: VehicleModel, cmdModel: VehicleCmdModel, bean: RemoteConvertBean, car: VehicleCarInfoEntity, type: Int = 3, vin: String?) {
        // Shares key "0x18" with cmdActiveHeat. The two bodies differ only in Activation's second
        // argument, "2" here and "3" there. The first argument is "1" for status 0 and "2" for any
        // other status.
        if (!T5_CONTROL && !car.isT5Car()) {
            return
        }
        val map = if (bean.status == 0) {
            mapOf("0x18" to CmdBody(activation = Activation("1","2")))
        } else {
            mapOf("0x18" to CmdBody(activation = Activation("2","2")))
        }
        val request = SendT5CmdDto(car.vin, cmdSeqNo, "0", map, vin, type)
        cmdModel.sendT5Cmd(request, bean)
    }

    //主动加热
    fun cmdActiveHeat(model: VehicleModel, cmdModel: VehicleCmdModel, bean: RemoteConvertBean, car: VehicleCarInfoEntity, type: Int = 3, vin: String?) {
        // Same shape as cmdPluggedIn, with second Activation argument "3". No preference is saved
        // and nothing is sent when the guard holds.
        if (!T5_CONTROL && !car.isT5Car()) {
            return
        }
        val map = if (bean.status == 0) {
            mapOf("0x18" to CmdBody(activation = Activation("1","3")))
        } else {
            mapOf("0x18" to CmdBody(activation = Activation("2","3")))
        }
        val request = SendT5CmdDto(car.vin, cmdSeqNo, "0", map, vin, type)
        cmdModel.sendT5Cmd(request, bean)
    }

    //锁
    fun cmdLock(model: VehicleModel, cmdModel: VehicleCmdModel, bean: RemoteConvertBean, car: VehicleCarInfoEntity, type: Int = 3, vin: String?) {
        // On the SendCmdRequest path, status 0 sends command "5" and any other status "6". The
        // return that follows keeps the T5 request below from also being sent. The T5 body is key
        // "0x05" with "1" or "2" and a second field of "0".
        if (!T5_CONTROL && !car.isT5Car()) {
            val requestCommand = if (bean.status == 0) {
                "5"
            } else {
                "6"
            }
            val request = SendCmdRequest(car.vin, "0", requestCommand, vin, type, cmdSeqNo)
            cmdModel.sendCmd(request, bean)
            return
        }
        val map = if (bean.status == 0) {
            mapOf("0x05" to CmdBody("1", "0"))
        } else {
            mapOf("0x05" to CmdBody("2", "0"))
        }
        val request = SendT5CmdDto(car.vin, cmdSeqNo, "0", map, vin, type)
        cmdModel.sendT5Cmd(request, bean)
    }

    //发动机
    fun cmdEngine(model: VehicleModel, cmdModel: VehicleCmdModel, bean: RemoteConvertBean, car: VehicleCarInfoEntity, type: Int = 3, vin: String? = null) {
        // The duration comes from bean.value. A null value falls to
        // DefaultValue.ENGINE_TIME.default, and a non-integer string makes toInt() throw
        // NumberFormatException, which the catch maps to the same default. Example: "10" gives 10,
        // while "abc" or null give the default.
        val airIonStatusTime = try {
            (bean.value?.toInt() ?: DefaultValue.ENGINE_TIME.default)
        } catch (e: Exception) {
            DefaultValue.ENGINE_TIME.default
        }
        // Only a start request (status 0) records the duration, multiplied by 60, as the
        // preference field engineStatusTime; for example 10 is stored as "600". A stop request
        // leaves the saved setting alone. The save always happens before either send.
        if (bean.status == 0) {
            model.modifyPreferenceSetting(PreferenceSettingRequest(car.vin, engineStatusTime = (airIonStatusTime * 60).toString()))
        }
        if (!T5_CONTROL && !car.isT5Car()) {
            val requestCommand = if (bean.status == 0) {
                "1"
            } else {
                "2"
            }
            // The SendCmdRequest path sends the multiplied value (600 for 10) in airTime on start
            // and null on stop. The T5 body below carries the unmultiplied 10, so the two request
            // types use different scales for the same duration.
            cmdModel.sendCmd(SendCmdRequest(car.vin, "0", requestCommand, vin, type, cmdSeqNo, airTime = if (bean.status == 0) (airIonStatusTime * 60).toString() else null), bean)
        } else {
            val map = if (bean.status == 0) {
                mapOf("0x03" to CmdBody("1", airIonStatusTime.toString()))
            } else {
                // Stop sends switch "2" with a duration of "0" under the same "0x03" key.
                mapOf("0x03" to CmdBody("2", "0"))
            }
            val request = SendT5CmdDto(car.vin, cmdSeqNo, "0", map, vin, type)
            cmdModel.sendT5Cmd(request, bean)
        }
    }

    //发动机HEV
    fun cmdEngineHEV(model: VehicleModel, cmdModel: VehicleCmdModel, bean: RemoteConvertBean, car: VehicleCarInfoEntity, type: Int = 3, vin: String? = null) {
        // Parses the duration exactly as cmdEngine does, but saves it to hybridEngineRunningTime and
        // sends it under key "0x37".
        val airIonStatusTime = try {
            (bean.value?.toInt() ?: DefaultValue.ENGINE_TIME.default)
        } catch (e: Exception) {
            DefaultValue.ENGINE_TIME.default
        }
        if (bean.status == 0) {
            model.modifyPreferenceSetting(PreferenceSettingRequest(car.vin, hybridEngineRunningTime = (airIonStatusTime * 60).toString()))
        }
        // This is the positive form of the usual guard, and there is no SendCmdRequest fallback.
        // If neither T5_CONTROL nor car.isT5Car() holds, a start request still saves the preference
        // but nothing is sent.
        if (T5_CONTROL || car.isT5Car()) {
            val map = if (bean.status == 0) {
                mapOf("0x37" to CmdBody("1", airIonStatusTime.toString()))
            } else {
                mapOf("0x37" to CmdBody("2", "0"))
            }
            val request = SendT5CmdDto(car.vin, cmdSeqNo, "0", map, vin, type)
            cmdModel.sendT5Cmd(request, bean)
        }
    }

    //寻车
    fun cmdFindCar(model: VehicleModel, cmdModel: VehicleCmdModel, bean: RemoteConvertBean, car: VehicleCarInfoEntity, type: Int = 3, vin: String?) {
        // window and light are vals assigned in every branch of the when below; the else branch is
        // what lets the compiler see them as definitely assigned.
        val window: String?
        val light: String?
        if (!T5_CONTROL && !car.isT5Car()) {
            // Maps the value set by productRequest: "0" gives "11", "1" gives "12" and "2" gives
            // "7". Any other value yields an empty command string, which is still sent.
            val requestCommand = when (bean.value) {
                "0" -> "11"
                "1" -> "12"
                "2" -> "7"
                else -> ""
            }
            val request = SendCmdRequest(car.vin, "0", requestCommand, vin, type, cmdSeqNo)
            cmdModel.sendCmd(request, bean)
            return
        }
        // Maps the value into the Search pair (window, light): "0" gives ("1","0"), "1" gives
        // ("0","1") and "2" gives ("1","1"). Anything else, including null, gives ("0","0").
        when (bean.value) {
            "0" -> {
                window = "1"
                light = "0"
            }
            "1" -> {
                window = "0"
                light = "1"
            }
            "2" -> {
                window = "1"
                light = "1"
            }
            else -> {
                window = "0"
                light = "0"
            }
        }

        val map = mapOf("0x06" to CmdBody(search = Search(window, light)))

        val request = SendT5CmdDto(car.vin, cmdSeqNo, "0", map, vin, type)
        cmdModel.sendT5Cmd(request, bean)
    }

    //车窗
    fun cmdWindow(model: VehicleModel, cmdModel: VehicleCmdModel, bean: RemoteConvertBean, car: VehicleCarInfoEntity, type: Int = 3, vin: String?) {
        // openValue and closeValue are applied to all four Window positions at once, so this
        // builder cannot move a single window.
        val openValue = 3
        val closeValue = 0
        if (!T5_CONTROL && !car.isT5Car()) {
            val requestCommand = if (bean.status == 0) {
                "10"
            } else {
                "9"
            }
            // controlValue is "10" on open and null on close. It is passed as the twelfth
            // positional argument of SendCmdRequest, and the five nulls before it leave those
            // optional slots unset.
            val controlValue = if (bean.status == 0) "10" else null

            val request = SendCmdRequest(car.vin, "0", requestCommand, vin, type, cmdSeqNo, null, null, null, null, null, controlValue)
            cmdModel.sendCmd(request, bean)
            return
        }

        val map = if (bean.status == 0) {
            // Status 0 puts 3 in each of the four Window positions; any other status puts 0 in
            // each.
            mapOf("0x08" to CmdBody(window = Window(openValue, openValue, openValue, openValue)))
        } else {
            mapOf("0x08" to CmdBody(window = Window(closeValue, closeValue, closeValue, closeValue)))
        }

        val request = SendT5CmdDto(car.vin, cmdSeqNo, "0", map, vin, type)
        cmdModel.sendT5Cmd(request, bean)
    }

    //后备箱
    fun cmdBackDoor(model: VehicleModel, cmdModel: VehicleCmdModel, bean: RemoteConvertBean, car: VehicleCarInfoEntity, type: Int = 3, vin: String?) {
        // On the SendCmdRequest path, status 0 sends "14" and any other status "15", then returns.
        // On the T5 path the key is "0x09" with "1" or "2" and a second field of "0".
        if (!T5_CONTROL && !car.isT5Car()) {
            val requestCommand = if (bean.status == 0) {
                "14"
            } else {
                "15"
            }
            val request = SendCmdRequest(car.vin, "0", requestCommand, vin, type, cmdSeqNo)
            cmdModel.sendCmd(request, bean)
            return
        }

        val map = if (bean.status == 0) {
            mapOf("0x09" to CmdBody("1", "0"))
        } else {
            mapOf("0x09" to CmdBody("2", "0"))
        }
        val request = SendT5CmdDto(car.vin, cmdSeqNo, "0", map, vin, type)
        cmdModel.sendT5Cmd(request, bean)
    }

    //后备玻璃除霜
    fun cmdBackDefrost(model: VehicleModel, cmdModel: VehicleCmdModel, bean: RemoteConvertBean, car: VehicleCarInfoEntity, type: Int = 3, vin: String?) {
        // Same parse-with-fallback as the other timed builders, defaulting to
        // DefaultValue.getRearDemisterTime().default. On start, the value times 60 is saved as
        // rearDefrostTime, so 15 becomes "900".
        val rearDemisterTime = try {
            bean.value?.toInt() ?: DefaultValue.getRearDemisterTime().default
        } catch (e: Exception) {
            DefaultValue.getRearDemisterTime().default
        }
        if (bean.status == 0) {
            model.modifyPreferenceSetting(PreferenceSettingRequest(car.vin, rearDefrostTime = (rearDemisterTime * 60).toString()))
        }
        if (!T5_CONTROL && !car.isT5Car()) {
            // Command "20" starts and "21" stops; airTime carries the multiplied duration on start
            // only.
            val requestCommand = if (bean.status == 0) {
                "20"
            } else {
                "21"
            }
            val request = SendCmdRequest(car.vin, "0", requestCommand, vin, type, cmdSeqNo, airTime = if (bean.status == 0) (rearDemisterTime * 60).toString() else null)
            cmdModel.sendCmd(request, bean)
        } else {
            // Both T5 bodies set defrostBack = "1" under key "0x0B", the same key cmdFrontDefrost
            // uses; only the defrostFront or defrostBack flag tells the two apart. Start carries switch
            // "1" and the unmultiplied duration, while stop carries only switch "2".
            val map = if (bean.status == 0) {
                mapOf(
                    "0x0B" to CmdBody(
                        defrost = Defrost(
                        "1",
                        rearDemisterTime.toString(),
                        defrostBack = "1"
                    )
                    )
                )
            } else {
                mapOf(
                    "0x0B" to CmdBody(
                        defrost = Defrost(
                        "2",
                        defrostBack = "1"
                    )
                    )
                )
            }
            val request = SendT5CmdDto(car.vin, cmdSeqNo, "0", map, vin, type)
            cmdModel.sendT5Cmd(request, bean)
        }
    }

    //前玻璃除霜
    fun cmdFrontDefrost(model: VehicleModel, cmdModel: VehicleCmdModel, bean: RemoteConvertBean, car: VehicleCarInfoEntity, type: Int = 3, vin: String?) {
        // Defaults to DefaultValue.FRONT_DEMISTER_TIME.default when bean.value is null or not an
        // integer. On start, the value times 60 is saved as frontDefrostTime.
        val frontDemisterTime = try {
            bean.value?.toInt() ?: DefaultValue.FRONT_DEMISTER_TIME.default
        } catch (e: Exception) {
            DefaultValue.FRONT_DEMISTER_TIME.default
        }
        if (bean.status == 0) {
            model.modifyPreferenceSetting(PreferenceSettingRequest(car.vin, frontDefrostTime = (frontDemisterTime * 60).toString()))
        }
        if (!T5_CONTROL && !car.isT5Car()) {
            // Uses its own command pair, "999999" to start and "999998" to stop, with the
            // multiplied duration in airTime on start.
            val requestCommand = if (bean.status == 0) {
                "999999"
            } else {
                "999998"
            }
            val request = SendCmdRequest(car.vin, "0", requestCommand, vin, type, cmdSeqNo, airTime = if (bean.status == 0) (frontDemisterTime * 60).toString() else null)
            cmdModel.sendCmd(request, bean)
        } else {
            // Same "0x0B" key and Defrost shape as rear defrost, set apart by defrostFront = "1"
            // instead of defrostBack.
            val map = if (bean.status == 0) {
                mapOf(
                    "0x0B" to CmdBody(
                        defrost = Defrost(
                        "1",
                        frontDemisterTime.toString(),
                        defrostFront = "1"
                    )
                    )
                )
            } else {
                mapOf(
                    "0x0B" to CmdBody(
                        defrost = Defrost(
                        "2",
                        defrostFront = "1"
                    )
                    )
                )
            }
            val request = SendT5CmdDto(car.vin, cmdSeqNo, "0", map, vin, type)
            cmdModel.sendT5Cmd(request, bean)
        }
    }

    //天窗
    fun cmdSkylight(model: VehicleModel, cmdModel: VehicleCmdModel, bean: RemoteConvertBean, car: VehicleCarInfoEntity, type: Int = 3, vin: String?) {
        // On the SendCmdRequest path, status 0 sends "22" with controlValue "10", and any other
        // status sends "13" with controlValue null, in the same twelfth slot cmdWindow uses.
        if (!T5_CONTROL && !car.isT5Car()) {
            val requestCommand = if (bean.status == 0) {
                "22"
            } else {
                "13"
            }
            val controlValue = if (bean.status == 0) "10" else null
            val request = SendCmdRequest(car.vin, "0", requestCommand, vin, type, cmdSeqNo, null, null, null, null, null, controlValue)
            cmdModel.sendCmd(request, bean)
            return
        }

        val map = if (bean.status == 0) {
            // Only the fifth Window position is set, 10 to open and 0 to close. The four window
            // positions stay null, so this body is kept apart from cmdWindow's even though both
            // use key "0x08".
            mapOf("0x08" to CmdBody(window = Window(null, null, null, null, 10)))
        } else {
            mapOf("0x08" to CmdBody(window = Window(null, null, null, null, 0)))
        }
        val request = SendT5CmdDto(car.vin, cmdSeqNo, "0", map, vin, type)
        cmdModel.sendT5Cmd(request, bean)
    }

    //遮阳帘
    fun cmdSunShade(model: VehicleModel, cmdModel: VehicleCmdModel, bean: RemoteConvertBean, car: VehicleCarInfoEntity, type: Int = 3, vin: String?) {
        // On the SendCmdRequest path, status 0 sends "25" and any other status "24", with
        // controlValue "10" on open only.
        if (!T5_CONTROL && !car.isT5Car()) {
            val requestCommand = if (bean.status == 0) {
                "25"
            } else {
                "24"
            }
            val controlValue = if (bean.status == 0) "10" else null
            val request = SendCmdRequest(car.vin, "0", requestCommand, vin, type, cmdSeqNo, null, null, null, null, null, controlValue)
            cmdModel.sendCmd(request, bean)
            return
        }

        val map = if (bean.status == 0) {
            // Open sets switch "1" and puts 10 in the sixth Window position. Close sends switch
            // "2" with a Window built from its defaults, so no position value is given.
            mapOf("0x08" to CmdBody("1", window = Window(null, null, null, null, null, 10)))
        } else {
            mapOf("0x08" to CmdBody("2", window = Window()))
        }
        val request = SendT5CmdDto(car.vin, cmdSeqNo, "0", map, vin, type)
        cmdModel.sendT5Cmd(request, bean)
    }

    //空调
    fun cmdAir(model: VehicleModel, cmdModel: VehicleCmdModel, bean: RemoteConvertBean, car: VehicleCarInfoEntity, type: Int = 3, vin: String?) {
        val airIonStatusTime = try {
            // The duration falls through three sources: the "1-1-9-1-2" child's cmdValue, then the
            // stored config airConditionerStatusTime divided by 60, then
            // DefaultValue.AIR_TIME.default. A non-numeric value at any step throws inside the
            // try, so the catch jumps straight to the default and skips the later sources.
            // Example: with no child and a config value of 900, the result is 15.
            bean.child?.find { it.cmdName == "1-1-9-1-2" }?.getCmdValue()?.toInt()
                ?: VehicleRepository.vehicleBasicsInfo?.config?.airConditionerStatusTime?.toInt()?.div(60)
                ?: DefaultValue.AIR_TIME.default
        } catch (e: Exception) {
            DefaultValue.AIR_TIME.default
        }
        val airIonStatusTemp = try {
            // The temperature follows the same order, using the "1-1-9-1-1" child and then config
            // airConditionerTemperature, but without any division. A bad child value also skips
            // the config value and goes to the default.
            bean.child?.find { it.cmdName == "1-1-9-1-1" }?.getCmdValue()?.toInt()
                ?: VehicleRepository.vehicleBasicsInfo?.config?.airConditionerTemperature?.toInt()
                ?: DefaultValue.AIR_TEMP.default
        } catch (e: Exception) {
            DefaultValue.AIR_TEMP.default
        }
        // A start saves the duration times 60 together with the temperature. A config value of 900
        // therefore round-trips: it is divided to 15 above and stored as "900" again.
        if (bean.status == 0) {
            model.modifyPreferenceSetting(
                PreferenceSettingRequest(
                    car.vin,
                    airConditionerTime = (airIonStatusTime * 60).toString(),
                    airConditionerTemperature = airIonStatusTemp.toString()
                )
            )
        }
        if (!T5_CONTROL && !car.isT5Car()) {
            val requestCommand = if (bean.status == 0) {
                "3"
            } else {
                "4"
            }
            // Command "3" starts and "4" stops. airTime (duration times 60) and heatTemp are set
            // on start only.
            val request = SendCmdRequest(car.vin, "0", requestCommand, vin, type, cmdSeqNo,
                airTime = if (bean.status == 0) (airIonStatusTime * 60).toString() else null, heatTemp = if (bean.status == 0) airIonStatusTemp.toString() else null)
            cmdModel.sendCmd(request, bean)
        } else {
            val map = if (bean.status == 0) {
                // AirConditioner occupies the eighth of CmdBody's nine positional slots. Start
                // sends "1", the unmultiplied duration and the temperature. Stop sends "2" and "0"
                // with no temperature.
                mutableMapOf(
                    "0x04" to CmdBody(
                        null, null, null, null, null, null, null,
                        AirConditioner(
                        "1", airIonStatusTime.toString(), airIonStatusTemp.toString(), null, null, null, null
                    ),
                        null
                    )
                )
            } else {
                mapOf("0x04" to CmdBody(null, null, null, null, null, null, null, AirConditioner("2", "0", null, null, null, null, null), null))
            }
            val request = SendT5CmdDto(car.vin, cmdSeqNo, "0", map, vin, type)
            cmdModel.sendT5Cmd(request, bean)
        }
    }

    //座椅加热/通风
    fun cmdSeat(model: VehicleModel, cmdModel: VehicleCmdModel, bean: RemoteConvertBean, car: VehicleCarInfoEntity, type: Int = 3, vin: String?) {
        // Status 0 is the turn-on path: it derives one level per seat, saves them, sends, and
        // returns. Any other status falls through to the turn-off code further down.
        if (bean.status == 0) {
            val leftFrontSeat: String?
            val rightFrontSeat: String?
            val leftBackSeat: String?
            val rightBackSeat: String?
            val leftThirdRowSeat: String?
            val rightThirdRowSeat: String?
            // 子项开启时取其档位（为空则默认 "3"），关闭时为 "0"；未找到的第三排座椅按能力填 "255"
            if (TextUtils.equals(bean.value, "2")) {
                // bean.value "2" selects the chairControl…Air name lists; any other value selects
                // the …Heat lists. For the third-row fallback the capability checked is the
                // opposite kind: the Air branch checks the …Heat capability and the Heat branch
                // checks …Air. A front or second-row seat with no matching child stays null.
                leftFrontSeat = bean.child?.find { chairControlLeftFrontAir.contains(it.cmdName) }?.let { if (it.status == 1) (if (TextUtils.isEmpty(it.value)) "3" else it.value) else "0" }
                rightFrontSeat = bean.child?.find { chairControlRightFrontAir.contains(it.cmdName) }?.let { if (it.status == 1) (if (TextUtils.isEmpty(it.value)) "3" else it.value) else "0" }
                leftBackSeat = bean.child?.find { chairControlLeftBackAir.contains(it.cmdName) }?.let { if (it.status == 1) (if (TextUtils.isEmpty(it.value)) "3" else it.value) else "0" }
                rightBackSeat = bean.child?.find { chairControlRightBackAir.contains(it.cmdName) }?.let { if (it.status == 1) (if (TextUtils.isEmpty(it.value)) "3" else it.value) else "0" }
                leftThirdRowSeat = bean.child?.find { chairControlLeftThreeRowAir.contains(it.cmdName) }
                    ?.let { if (it.status == 1) (if (TextUtils.isEmpty(it.value)) "3" else it.value) else "0" }
                    ?: if (VehicleRepository.isSupportCapability(chairControlLeftThreeRowHeat)) "255" else null
                rightThirdRowSeat =
                    bean.child?.find { chairControlRightThreeRowAir.contains(it.cmdName) }
                        ?.let { if (it.status == 1) (if (TextUtils.isEmpty(it.value)) "3" else it.value) else "0" }
                        ?: if (VehicleRepository.isSupportCapability(chairControlRightThreeRowHeat)) "255" else null
            } else {
                leftFrontSeat = bean.child?.find { chairControlLeftFrontHeat.contains(it.cmdName) }?.let { if (it.status == 1) (if (TextUtils.isEmpty(it.value)) "3" else it.value) else "0" }
                rightFrontSeat = bean.child?.find { chairControlRightFrontHeat.contains(it.cmdName) }?.let { if (it.status == 1) (if (TextUtils.isEmpty(it.value)) "3" else it.value) else "0" }
                leftBackSeat = bean.child?.find { chairControlLeftBackHeat.contains(it.cmdName) }?.let { if (it.status == 1) (if (TextUtils.isEmpty(it.value)) "3" else it.value) else "0" }
                rightBackSeat = bean.child?.find { chairControlRightBackHeat.contains(it.cmdName) }?.let { if (it.status == 1) (if (TextUtils.isEmpty(it.value)) "3" else it.value) else "0" }
                leftThirdRowSeat = bean.child?.find { chairControlLeftThreeRowHeat.contains(it.cmdName) }
                    ?.let { if (it.status == 1) (if (TextUtils.isEmpty(it.value)) "3" else it.value) else "0" }
                    ?: if (VehicleRepository.isSupportCapability(chairControlLeftThreeRowAir)) "255" else null
                rightThirdRowSeat =
                    bean.child?.find { chairControlRightThreeRowHeat.contains(it.cmdName) }
                        ?.let { if (it.status == 1) (if (TextUtils.isEmpty(it.value)) "3" else it.value) else "0" }
                        ?: if (VehicleRepository.isSupportCapability(chairControlRightThreeRowAir)) "255" else null
            }
            // The duration comes from the "1-1-10-1-1" child's cmdValue. runCatching turns a
            // non-numeric value into DefaultValue.SEAT_TIME.default, the same result as a missing
            // child.
            val heatingControlTime = runCatching {
                bean.child?.find { it.cmdName == "1-1-10-1-1" }?.getCmdValue()?.toInt() ?: DefaultValue.SEAT_TIME.default
            }.getOrDefault(DefaultValue.SEAT_TIME.default)

            // All six levels, the mode from bean.value and the duration times 60 are saved before
            // sending. Seats without a level are saved as null.
            model.modifyPreferenceSetting(
                PreferenceSettingRequest(
                    car.vin,
                    seatHeatingControlTime = (heatingControlTime * 60).toString(),
                    seatHeatingType = bean.value,
                    leftFrontSeat = leftFrontSeat,
                    rightFrontSeat = rightFrontSeat,
                    leftBackSeat = leftBackSeat,
                    rightBackSeat = rightBackSeat,
                    leftThirdRowSeat = leftThirdRowSeat,
                    rightThirdRowSeat = rightThirdRowSeat
                )
            )
            if (!T5_CONTROL && !car.isT5Car()) {
                // The SendCmdRequest carries only the two front seats. When car.driverIsRight() is
                // true, the right front level goes in SeatHeating's first position and the left in
                // its second; otherwise the order is left then right.
                val seatHeating = SeatHeating(
                    if (car.driverIsRight()) rightFrontSeat else leftFrontSeat,
                    if (car.driverIsRight()) leftFrontSeat else rightFrontSeat
                )
                // Encodes which front seats have a level. Both non-empty gives "0". An empty
                // driver-side seat with a non-empty other seat gives "2". Anything else, including
                // both empty, gives "1". Example with driverIsRight() false: left "3" and right
                // null give "1"; left null and right "2" give "2".
                val requestCommand = if (!TextUtils.isEmpty(leftFrontSeat) && !TextUtils.isEmpty(rightFrontSeat)) {
                    "0"
                } else if (TextUtils.isEmpty(if (car.driverIsRight()) rightFrontSeat else leftFrontSeat) && !TextUtils.isEmpty(if (!car.driverIsRight()) rightFrontSeat else leftFrontSeat)) {
                    "2"
                } else {
                    "1"
                }
                // Command "16" carries bean.value as button and the duration times 60 as airTime.
                // seatHeatingType receives the seat-combination code computed above, not the mode.
                val request = SendCmdRequest(car.vin,
                    "0",
                    "16",
                    vin,
                    type,
                    cmdSeqNo,
                    button = bean.value,
                    airTime = (heatingControlTime * 60).toString(),
                    seatHeating = seatHeating,
                    seatHeatingType = requestCommand)
                cmdModel.sendCmd(request, bean)
            } else {
                // Seat takes the mode, "1" for on, and the unmultiplied duration, followed by the
                // six levels in the order front left, front right, back left, back right,
                // third-row left, third-row right.
                val map = mapOf(
                    "0x0A" to CmdBody(
                        null, null, null, null, null,
                        Seat(
                        bean.value,
                        "1",
                        heatingControlTime.toString(),
                        leftFrontSeat,
                        rightFrontSeat,
                        leftBackSeat,
                        rightBackSeat,
                        leftThirdRowSeat,
                        rightThirdRowSeat
                    ),
                        null, null, null
                    )
                )
                val request = SendT5CmdDto(car.vin, cmdSeqNo, "0", map, vin, type)
                cmdModel.sendT5Cmd(request, bean)
            }
            return
        }
        // Turn-off path, reached for any status other than 0. The SendCmdRequest variant is
        // command "17" with seatHeatingType "0" and no per-seat data, and no preference is saved
        // for turn-off.
        if (!T5_CONTROL && !car.isT5Car()) {
            val request = SendCmdRequest(car.vin, "0", "17", vin, type, cmdSeqNo, button = bean.value, seatHeatingType = "0")
            cmdModel.sendCmd(request, bean)
            return
        }
        // For the T5 turn-off only the third-row seats are looked up. A matching child maps to "0"
        // whatever its status; otherwise the same cross-kind capability check gives "255" or null.
        val leftThirdRowSeat: String?
        val rightThirdRowSeat: String?
        if (TextUtils.equals(bean.value, "2")) {
            leftThirdRowSeat = bean.child?.find { chairControlLeftThreeRowAir.contains(it.cmdName) }
                ?.let { "0" }
                ?: if (VehicleRepository.isSupportCapability(chairControlLeftThreeRowHeat)) "255" else null
            rightThirdRowSeat =
                bean.child?.find { chairControlRightThreeRowAir.contains(it.cmdName) }
                    ?.let { "0" }
                    ?: if (VehicleRepository.isSupportCapability(chairControlRightThreeRowHeat)) "255" else null
        } else {
            leftThirdRowSeat = bean.child?.find { chairControlLeftThreeRowHeat.contains(it.cmdName) }?.let { "0" } ?: if (VehicleRepository.isSupportCapability(
                    chairControlLeftThreeRowAir
                )) "255" else null
            rightThirdRowSeat =
                bean.child?.find { chairControlRightThreeRowHeat.contains(it.cmdName) }
                    ?.let { "0" }
                    ?: if (VehicleRepository.isSupportCapability(chairControlRightThreeRowAir)) "255" else null
        }

        // Turn-off Seat body: mode bean.value, "2", duration "0", "0" for the four front and back
        // seats, then the two third-row values derived above.
        val map = mapOf(
            "0x0A" to CmdBody(
                null, null, null, null, null,
                Seat(
                bean.value,
                "2",
                "0",
                "0",
                "0",
                "0",
                "0",
                leftThirdRowSeat,
                rightThirdRowSeat
            ),
                null, null, null
            )
        )
        // Unlike the other T5 requests built here, the third argument is an empty string rather
        // than "0".
        val request = SendT5CmdDto(car.vin, cmdSeqNo, "", map, vin, type)
        cmdModel.sendT5Cmd(request, bean)
    }

    //车内清洁
    fun cmdCabinCleaning(model: VehicleModel, cmdModel: VehicleCmdModel, bean: RemoteConvertBean, car: VehicleCarInfoEntity, type: Int = 3, vin: String?) {
        // Sends "1" under "0x11" for any status. There is no T5 guard and no preference save.
        val map = mapOf("0x11" to CmdBody("1"))
        val request = SendT5CmdDto(car.vin, cmdSeqNo, "0", map, vin, type)
        cmdModel.sendT5Cmd(request, bean)
    }

    //空气净化器
    fun cmdAirPurifier(model: VehicleModel, cmdModel: VehicleCmdModel, bean: RemoteConvertBean, car: VehicleCarInfoEntity, type: Int, vin: String?) {
        // Defaults to DefaultValue.DEFAULT_AIR_CLEANER_TIME.default. On start, the value times 60
        // is saved as airPurifierTime.
        val airCleanerTime = try {
            (bean.value?.toInt() ?: DefaultValue.DEFAULT_AIR_CLEANER_TIME.default)
        } catch (e: Exception) {
            DefaultValue.DEFAULT_AIR_CLEANER_TIME.default
        }
        if (bean.status == 0) {
            model.modifyPreferenceSetting(PreferenceSettingRequest(car.vin, airPurifierTime = (airCleanerTime * 60).toString()))
        }
        // Start sends "1" with the unmultiplied duration; stop sends "2" with null. There is no T5
        // guard.
        val map = mapOf(
            "0x0C" to CmdBody(if (bean.status == 0) "1" else "2",
                if (bean.status == 0) airCleanerTime.toString() else null)
        )
        val request = SendT5CmdDto(car.vin, cmdSeqNo, "0", map, vin, type)
        cmdModel.sendT5Cmd(request, bean)
    }

    // GPS 授权
    fun cmdGpsAuthorization(model: VehicleModel, cmdModel: VehicleCmdModel, bean: RemoteConvertBean, car: VehicleCarInfoEntity, type: Int, vin: String?) {
        // Status 0 sends "1" and any other status "0" under "0xCF". There is no guard and no
        // preference save.
        val map = mapOf("0xCF" to CmdBody(if (bean.status == 0) "1" else "0"))
        val request = SendT5CmdDto(car.vin, cmdSeqNo, "0", map, vin, type)
        cmdModel.sendT5Cmd(request, bean)
    }

    // 消除警告
    fun cmdRemoveWarning(model: VehicleModel, cmdModel: VehicleCmdModel, bean: RemoteConvertBean, car: VehicleCarInfoEntity, type: Int, vin: String?) {
        // Always sends "2" under "0x16"; bean.status and bean.value are not read.
        val map = mapOf("0x16" to CmdBody("2"))
        val request = SendT5CmdDto(car.vin, cmdSeqNo, "0", map, vin, type)
        cmdModel.sendT5Cmd(request, bean)
    }

    //空闲充电
    fun cmdIdleCharging(model: VehicleModel, cmdModel: VehicleCmdModel, bean: RemoteConvertBean, car: VehicleCarInfoEntity, type: Int, vin: String?) {
        // bean.value is passed straight through as idleCharging. Unlike the other builders, the
        // VIN comes from bean.vin via toString() rather than car.vin, and type is always 1
        // whatever was passed in. There is no T5 guard.
        val map = mapOf("0x12" to CmdBody(idleCharging = bean.value))
        val request = SendT5CmdDto(bean.vin.toString(), cmdSeqNo, "0", map, vin, 1)
        cmdModel.sendT5Cmd(request, bean)
    }

    //方向盘
    fun cmdSteeringWheel(model: VehicleModel, cmdModel: VehicleCmdModel, bean: RemoteConvertBean, car: VehicleCarInfoEntity, type: Int = 3, vin: String? = null) {
        // Defaults to DefaultValue.STEERING_WHEEL_TIME.default. On start, the value times 60 is
        // saved as steeringWheelHeatingTime.
        val steeringWheelTime = try {
            (bean.value?.toInt() ?: DefaultValue.STEERING_WHEEL_TIME.default)
        } catch (e: Exception) {
            DefaultValue.STEERING_WHEEL_TIME.default
        }
        if (bean.status == 0) {
            model.modifyPreferenceSetting(PreferenceSettingRequest(car.vin, steeringWheelHeatingTime = (steeringWheelTime * 60).toString()))
        }
        if (!T5_CONTROL && !car.isT5Car()) {
            val requestCommand = if (bean.status == 0) {
                "49"
            } else {
                "50"
            }
            // Command "49" starts and "50" stops. The multiplied duration goes positionally into
            // the ninth argument, not through the named airTime used by the other timed builders.
            val request = SendCmdRequest(car.vin, "0", requestCommand, vin, type, cmdSeqNo, null, null, if (bean.status == 0) (steeringWheelTime * 60).toString() else null)
            cmdModel.sendCmd(request, bean)
        } else {
            val map = if (bean.status == 0) {
                // The T5 body uses key "0x19": "1" with the unmultiplied duration, or "2" with
                // "0".
                mapOf("0x19" to CmdBody("1", steeringWheelTime.toString()))
            } else {
                mapOf("0x19" to CmdBody("2", "0"))
            }
            val request = SendT5CmdDto(car.vin, cmdSeqNo, "0", map, vin, type)
            cmdModel.sendT5Cmd(request, bean)
        }
    }

    //前风窗加热
    fun cmdAcFrontWinHeat(model: VehicleModel, cmdModel: VehicleCmdModel, bean: RemoteConvertBean, car: VehicleCarInfoEntity, type: Int = 3, vin: String? = null) {
        // Defaults to DefaultValue.getWindshieldTime().default. On start, the value times 60 is saved
        // as frontWindshieldFullScreenHeatingTime.
        val acFrontWinHeatTime = try {
            (bean.value?.toInt() ?: DefaultValue.getWindshieldTime().default)
        } catch (e: Exception) {
            DefaultValue.getWindshieldTime().default
        }
        if (bean.status == 0) {
            model.modifyPreferenceSetting(PreferenceSettingRequest(car.vin, frontWindshieldFullScreenHeatingTime = (acFrontWinHeatTime * 60).toString()))
        }
        if (!T5_CONTROL && !car.isT5Car()) {
            // Command "46" starts and "47" stops, with airTime on start only. On the T5 path the
            // key is "0x2A", with "1" and the duration or "2" and "0".
            val requestCommand = if (bean.status == 0) {
                "46"
            } else {
                "47"
            }
            val request = SendCmdRequest(car.vin, "0", requestCommand, vin, type, cmdSeqNo, airTime = if (bean.status == 0) (acFrontWinHeatTime * 60).toString() else null)
            cmdModel.sendCmd(request, bean)
        } else {
            val map = if (bean.status == 0) {
                mapOf("0x2A" to CmdBody("1", acFrontWinHeatTime.toString()))
            } else {
                mapOf("0x2A" to CmdBody("2", "0"))
            }
            val request = SendT5CmdDto(car.vin, cmdSeqNo, "0", map, vin, type)
            cmdModel.sendT5Cmd(request, bean)
        }
    }

    //UVC消毒灯
    fun cmdUVCDisinfectionLight(model: VehicleModel, cmdModel: VehicleCmdModel, bean: RemoteConvertBean, car: VehicleCarInfoEntity, type: Int = 3, vin: String?) {
        // Built only on the T5 path: status 0 sends "1" under "0x25" and any other status "2".
        // Nothing is saved.
        if (!T5_CONTROL && !car.isT5Car()) {
            return
        }
        val map = if (bean.status == 0) {
            mapOf("0x25" to CmdBody("1"))
        } else {
            mapOf("0x25" to CmdBody("2"))
        }
        val request = SendT5CmdDto(car.vin, cmdSeqNo, "0", map, vin, type)
        cmdModel.sendT5Cmd(request, bean)
    }

    //空气UVC除菌
    fun cmdUVSanitizer(model: VehicleModel, cmdModel: VehicleCmdModel, bean: RemoteConvertBean, car: VehicleCarInfoEntity, type: Int = 3, vin: String?) {
        // Same shape as cmdUVCDisinfectionLight, under key "0x1F".
        if (!T5_CONTROL && !car.isT5Car()) {
            return
        }
        val map = if (bean.status == 0) {
            mapOf("0x1F" to CmdBody("1"))
        } else {
            mapOf("0x1F" to CmdBody("2"))
        }
        val request = SendT5CmdDto(car.vin, cmdSeqNo, "0", map, vin, type)
        cmdModel.sendT5Cmd(request, bean)
    }

    //舒适一键
    fun cmdOneComfort(model: VehicleModel, cmdModel: VehicleCmdModel, bean: RemoteConvertBean, car: VehicleCarInfoEntity, type: Int, vin: String?) {
        // Combines several functions into one T5 request. Each recognised child must carry a
        // ready-made CmdBody in its extra. A missing child, or one whose extra is not a CmdBody,
        // is skipped without error. Each body goes under the key its single-function builder uses,
        // and the matching preference fields are copied from it.
        if (!T5_CONTROL && !car.isT5Car()) {
            return
        }
        val body = mutableMapOf<String,CmdBody>()
        // settings starts with auxiliarySetting = bean.value. Each block below fills in more
        // fields, and the whole request is saved once after all blocks have run.
        val settings = PreferenceSettingRequest(car.vin, auxiliarySetting = bean.value)
        bean.child?.find { it.cmdName == "1-1-9" }?.apply {
            (extra as? CmdBody)?.let {
                body["0x04"] = it
                // operationTime is converted and multiplied by 60. If airConditioner or
                // operationTime is null, the whole chain is null and toString() stores the text
                // "null".
                settings.airConditionerTime = (it.airConditioner?.operationTime?.toIntWithDefault()?.times(60)).toString()
                settings.airConditionerTemperature = it.airConditioner?.temperature
            }
        }
        bean.child?.find { it.cmdName == "1-1-10" }?.apply {
            (extra as? CmdBody)?.let {
                body["0x0A"] = it
                // Copies the seat mode and all six seat levels from the child's Seat unchanged.
                // The duration is multiplied by 60, just as in the other blocks.
                settings.seatHeatingControlTime = (it.seat?.operationTime?.toIntWithDefault()?.times(60)).toString()
                settings.seatHeatingType = it.seat?.operationMode
                settings.leftFrontSeat = it.seat?.leftFront
                settings.rightFrontSeat = it.seat?.rightFront
                settings.leftBackSeat = it.seat?.leftBack
                settings.rightBackSeat = it.seat?.rightBack
                settings.leftThirdRowSeat = it.seat?.leftThirdRow
                settings.rightThirdRowSeat = it.seat?.rightThirdRow
            }
        }
        bean.child?.find { it.cmdName == "1-1-21" }?.apply {
            (extra as? CmdBody)?.let {
                body["0x19"] = it
                settings.steeringWheelHeatingTime = (it.operationTime?.toIntWithDefault()?.times(60)).toString()
            }
        }
        bean.child?.find { it.cmdName == "1-1-22" }?.apply {
            (extra as? CmdBody)?.let {
                body["0x2A"] = it
                settings.frontWindshieldFullScreenHeatingTime = (it.operationTime?.toIntWithDefault()?.times(60)).toString()
            }
        }
        bean.child?.find { it.cmdName == "1-1-9-1-6" }?.apply {
            (extra as? CmdBody)?.let {
                // Front and rear defrost share key "0x0B"; the rear block runs second and, when
                // both children are present, sends the rear body with the front flag set as well.
                body["0x0B"] = it
                settings.frontDefrostTime = (it.defrost?.operationTime?.toIntWithDefault()?.times(60)).toString()
            }
        }
        bean.child?.find { it.cmdName == "1-1-5" }?.apply {
            (extra as? CmdBody)?.let {
                body["0x0B"] = body["0x0B"]?.defrost?.let { front -> it.copy(defrost = it.defrost?.copy(defrostFront = front.defrostFront)) } ?: it
                settings.rearDefrostTime = (it.defrost?.operationTime?.toIntWithDefault()?.times(60)).toString()
            }
        }
        // Preferences are saved on every comfort request; bean.status is never read in this
        // method, unlike the single builders, which save on status 0 only.
        model.modifyPreferenceSetting(settings)
        // bean.value is also passed as SendT5CmdDto's seventh argument, a slot no other builder
        // here fills.
        val request = SendT5CmdDto(car.vin, cmdSeqNo, "0", body, vin, type, bean.value)
        cmdModel.sendT5Cmd(request, bean)
    }

    //开始充电控制
    fun cmdStartChargingControl(
        model: VehicleModel,
        cmdModel: VehicleCmdModel,
        bean: RemoteConvertBean,
        car: VehicleCarInfoEntity,
        type: Int = 3,
        vin: String?
    ) {
        // Built only on the T5 path: "1" under "0x01". cmdStopChargingControl shares the key and
        // sends "2".
        if (!T5_CONTROL && !car.isT5Car()) {
            return
        }
        val map = mapOf("0x01" to CmdBody("1"))
        val request = SendT5CmdDto(car.vin, cmdSeqNo, "0", map, vin, type)
        cmdModel.sendT5Cmd(request, bean)
    }


    //停止充电控制
    fun cmdStopChargingControl(
        model: VehicleModel,
        cmdModel: VehicleCmdModel,
        bean: RemoteConvertBean,
        car: VehicleCarInfoEntity,
        type: Int = 3,
        vin: String?
    ) {
        // Mirror of cmdStartChargingControl with switch "2"; status and value are ignored.
        if (!T5_CONTROL && !car.isT5Car()) {
            return
        }
        val map = mapOf("0x01" to CmdBody("2"))
        val request = SendT5CmdDto(car.vin, cmdSeqNo, "0", map, vin, type)
        cmdModel.sendT5Cmd(request, bean)
    }

    //冰箱
    fun cmdRefrigerator(model: VehicleModel, cmdModel: VehicleCmdModel, bean: RemoteConvertBean, car: VehicleCarInfoEntity, type: Int = 3, vin: String?) {
        // The as? cast can only check that extra is a Map, because generic types are erased at
        // runtime. A null or non-map extra becomes an empty map, and every Refrigerator field
        // below is then null.
        val frigeData: Map<String, String> = bean.extra as? Map<String, String> ?: emptyMap()
        // Here status 1 is the start case, the opposite of most builders above, where 0 starts.
        // The preference save and the full body happen only for status 1.
        if (bean.status == 1) {
            saveFrigeratorPreferenceSetting(model, car, frigeData)
        }
        val map = if (bean.status == 1) {
            mapOf(
                "0x38" to CmdBody(
                    refrigerator = Refrigerator(
                    frigeData["switchOrder"],
                    frigeData["operationMode"],
                    frigeData["operationTime"],
                    frigeData["temperature"]
                )
                )
            )
        } else {
            // Any other status sends only switch "2", with the remaining Refrigerator fields left
            // at their defaults.
            mapOf("0x38" to CmdBody(refrigerator = Refrigerator("2")))
        }
        val request = SendT5CmdDto(car.vin, cmdSeqNo, "0", map, vin, type)
        cmdModel.sendT5Cmd(request, bean)
    }

    /**
     * Saves the refrigerator mode and time, and routes the temperature to a different preference
     * field for each operationMode from "1" to "8". A missing operationMode, or one outside that
     * range, saves nothing. temperature and operationTime are stored exactly as received, without
     * the times-60 step the other builders apply.
     */
    fun saveFrigeratorPreferenceSetting(model: VehicleModel, car: VehicleCarInfoEntity, frigeData: Map<String, String>) {
        frigeData["operationMode"]?.apply {
            when (this) {
                "1" -> {
                    model.modifyPreferenceSetting(
                        PreferenceSettingRequest(car.vin,
                            refrigeratorOperationMode = this,
                            refrigeratorMultiTemperatureDrawerTemperature = frigeData["temperature"],
                            refrigeratorOperationTime = frigeData["operationTime"])
                    )
                }
                "2" -> {
                    model.modifyPreferenceSetting(
                        PreferenceSettingRequest(car.vin,
                            refrigeratorOperationMode = this,
                            foodZoneTemperature = frigeData["temperature"],
                            refrigeratorOperationTime = frigeData["operationTime"])
                    )
                }
                "3" -> {
                    model.modifyPreferenceSetting(
                        PreferenceSettingRequest(car.vin,
                            refrigeratorOperationMode = this,
                            freshLayerTemperature = frigeData["temperature"],
                            refrigeratorOperationTime = frigeData["operationTime"])
                    )
                }
                "4" -> {
                    model.modifyPreferenceSetting(
                        PreferenceSettingRequest(car.vin,
                            refrigeratorOperationMode = this,
                            chilledDrawerTemperature = frigeData["temperature"],
                            refrigeratorOperationTime = frigeData["operationTime"])
                    )
                }
                "5" -> {
                    model.modifyPreferenceSetting(
                        PreferenceSettingRequest(car.vin,
                            refrigeratorOperationMode = this,
                            frozenDrawerTemperature = frigeData["temperature"],
                            refrigeratorOperationTime = frigeData["operationTime"])
                    )
                }
                "6" -> {
                    model.modifyPreferenceSetting(
                        PreferenceSettingRequest(car.vin,
                            refrigeratorOperationMode = this,
                            freezerTemperature = frigeData["temperature"],
                            refrigeratorOperationTime = frigeData["operationTime"])
                    )
                }
                "7" -> {
                    model.modifyPreferenceSetting(
                        PreferenceSettingRequest(car.vin,
                            refrigeratorOperationMode = this,
                            freezeDrawerTemperature = frigeData["temperature"],
                            refrigeratorOperationTime = frigeData["operationTime"])
                    )
                }
                "8" -> {
                    model.modifyPreferenceSetting(
                        PreferenceSettingRequest(
                            car.vin,
                            refrigeratorOperationMode = this,
                            meatZoneTemperature = frigeData["temperature"],
                            refrigeratorOperationTime = frigeData["operationTime"]
                        )
                    )
                }
            }
        }
    }


    //遮阳帘
    fun sunShade(model: VehicleModel, cmdModel: VehicleCmdModel, bean: RemoteConvertBean, car: VehicleCarInfoEntity, type: Int = 3, vin: String?) {
        // extra is read as a map with "front" and "rear" entries. A null or non-map extra gives an
        // empty map, so both positions are sent as null.
        val fields = bean.extra as? MutableMap<String, String> ?: emptyMap()
        // Status 1 gives order "1" and anything else "2". This is the inverse of cmdSunShade,
        // where status 0 gives "1".
        val orderType = if (bean.status == 1) "1" else "2"
        val map = mutableMapOf<String, CmdBody>()
        val frontSunblind = fields["front"]
        val backSunblind = fields["rear"]
        val sshadeBody = Sunshade(orderType, frontSunblind, backSunblind)
        // Uses key "0x3A" with a Sunshade body, not the "0x08" Window body that cmdSunShade sends.
        map["0x3A"] = CmdBody(sunshade = sshadeBody)

        val request = SendT5CmdDto(car.vin, cmdSeqNo, "0", map, vin, type)
        cmdModel.sendT5Cmd(request, bean)
    }

    /**空气悬架*/
    fun cmdAirSuspension(model: VehicleModel, cmdModel: VehicleCmdModel, bean: RemoteConvertBean, car: VehicleCarInfoEntity, type: Int, vin: String?) {
        // Built only on the T5 path. bean.value goes unchanged into AirSuspension under "0x3C";
        // status is not read and nothing is saved.
        if (!T5_CONTROL && !car.isT5Car()) {
            return
        }
        val map = mapOf("0x3C" to CmdBody(airSuspension = AirSuspension(bean.value)))
        val request = SendT5CmdDto(car.vin, cmdSeqNo, "0", map, vin, type)
        cmdModel.sendT5Cmd(request, bean)
    }

    /**SOC上限设置*/
    fun cmdScoSetLimitAirSuspension(model: VehicleModel, cmdModel: VehicleCmdModel, bean: RemoteConvertBean, car: VehicleCarInfoEntity, type: Int, vin: String?) {
        // Built only on the T5 path. bean.value goes unchanged into SocSetLimit under "0x2D", with
        // no parsing or range check here.
        if (!T5_CONTROL && !car.isT5Car()) {
            return
        }
        val map = mapOf("0x2D" to CmdBody(soc = SocSetLimit(bean.value)))
        val request = SendT5CmdDto(car.vin, cmdSeqNo, "0", map, vin, type)
        cmdModel.sendT5Cmd(request, bean)
    }

}
