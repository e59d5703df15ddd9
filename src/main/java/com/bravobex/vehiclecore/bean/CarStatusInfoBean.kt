/*
 * Holds one vehicle status snapshot as read from JSON and turns it into a stored
 * VehicleStatusEntity for a VIN. transCarStatus is the main path. It drops the snapshot when it is
 * older than the last successful remote command, then picks either the stored row or a fresh
 * entity and copies the basic fields. It blanks those fields when serviceStatus is "0", then walks
 * the coded items into entity fields, swapping left and right front fields for right-hand drive.
 * Finally it derives seatState and totalRange and saves. checkValue and checkValueZero normalise
 * item values, and mockData supplies canned responses from assets in debug or virtual-vehicle
 * modes.
 */
package com.bravobex.vehiclecore.bean

import com.bravobex.base.extension.appConfig
import com.bravobex.base.extension.featureConfig
import com.bravobex.base.extension.toIntWithDefault
import com.bravobex.base.net.bean.BaseBean
import com.bravobex.base.utils.FileUtils
import com.bravobex.base.utils.JsonUtil
import com.bravobex.base.utils.blankj.LogUtils
import com.bravobex.base.utils.blankj.Utils
import com.bravobex.vehiclecore.db.VehicleDataBase
import com.bravobex.vehiclecore.db.entity.VehicleStatusEntity
import com.bravobex.vehiclecore.repository.VehicleCmdRepository
import com.bravobex.vehiclecore.repository.VehicleRepository
import com.google.gson.reflect.TypeToken
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
class CarStatusInfoBean : java.io.Serializable {


    /**
     * Compared against VehicleCmdRepository.lastRemoteCmdLoopSuccessTimestamp in transCarStatus to
     * drop stale snapshots; a value of 0 is never copied into the entity.
     */
    var acquisitionTime: Long? = null
    var command: String? = null
    var deviceId: String? = null
    var deviceType: Int? = null
    @Contextual
    var globalStatusList: Any? = null
    var id: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var tankCapacity: Double? = null
    var updateTime: Long? = null
    var uploadTime: Long? = null
    /** 油量 */
    var oilQty: Int? = null
    /**
     * Only the exact string "0" is treated as expired by iovHasExpired; null or any other value
     * counts as active.
     */
    var serviceStatus: String? = null
    var heatType: String? = null //燃油加热方式
    var hyEngSts: String? = null //发动机状态
    var chargingMode: String? = null
    /**
     * Shared by checkValue and transCarStatus, so one serviceStatus of "0" both blanks every item
     * value and nulls the basic entity fields.
     */
    fun iovHasExpired():Boolean {
        return serviceStatus == "0"
    }
    /**
     * transCarStatus rewrites each item's value in place through checkValue, so after a call the
     * bean's items hold the normalised values, not the raw ones.
     */
    var items = ArrayList<CarStatusItem>()

     /**
      * Order matters: dash placeholders become "" first, null or empty come back unchanged (null
      * stays null), and only then does expired service blank a real reading. Example: "--" gives
      * "" in any state; "25" gives "25" when serviceStatus is "1" and "" when it is "0".
      */
     fun checkValue(value: String?): String? {
         if (value == "-" || value == "--" || value == "- -") {
             return ""
         }
         if (value.isNullOrEmpty()) {
             return value
         }
         if (iovHasExpired()) {
             return ""
         }
         return value
     }

    /**
     * Never returns null: null, "", "-", "--" and "- -" all become "0", anything else is returned
     * as is. In transCarStatus the input has already passed checkValue, so a dash or expired value
     * arrives as "" and ends as "0".
     */
    fun checkValueZero(value: String?): String {
        if (value.isNullOrEmpty()) {
            return "0"
        }
        if (value == "-" || value == "--"|| value == "- -") {
            return "0"
        }
        return value
    }

    companion object {

        /**
         * Returns null when neither debug mock nor virtual-vehicle mode is on. Debug mock is
         * checked first, so it wins when both apply. A parse failure falls back to parsing "{}",
         * which yields a BaseBean with default fields instead of null. Asset read errors reach the
         * outer catch, are logged, and give null.
         */
        fun mockData(): BaseBean<CarStatusInfoBean>? {
            try {
                // Both feature flags are strings, and only the exact value "1" enables the branch.
                if (appConfig.isDebug && featureConfig.debugMockEnable == "1") {
                    val json = FileUtils.readFileFromAssets(
                        Utils.getApp(),
                        "mock/getLastStatus.json"
                    )
                    return try {
                        // The anonymous TypeToken subclass keeps the generic argument, so Gson
                        // builds CarStatusInfoBean objects inside BaseBean instead of generic
                        // maps.
                        JsonUtil.getGson().fromJson<BaseBean<CarStatusInfoBean>>(json, object : TypeToken<BaseBean<CarStatusInfoBean>>() {}.type)
                    } catch (e: Throwable) {
                        LogUtils.e(e)
                        JsonUtil.getGson().fromJson<BaseBean<CarStatusInfoBean>>("{}", object : TypeToken<BaseBean<CarStatusInfoBean>>() {}.type)
                    }
                } else if (VehicleRepository.isVirtualVehicleMode && featureConfig.virtualVehicleControl == "1" ) {
                    val json = FileUtils.readFileFromAssets(
                        Utils.getApp(),
                        "virtual_vehicle/getLastStatus.json"
                    )
                    return try {
                        JsonUtil.getGson().fromJson<BaseBean<CarStatusInfoBean>>(json, object : TypeToken<BaseBean<CarStatusInfoBean>>() {}.type)
                    } catch (e: Throwable) {
                        LogUtils.e(e)
                        JsonUtil.getGson().fromJson<BaseBean<CarStatusInfoBean>>("{}", object : TypeToken<BaseBean<CarStatusInfoBean>>() {}.type)
                    }
                }
            } catch (e: Exception) {
                LogUtils.e(e)
            }

            return null
        }
    }

    /**
     * Persists this snapshot for vin through VehicleStatusEntity.saveOrUpdate. needWipeData true
     * updates the row already stored for that VIN, so fields this snapshot lacks keep their stored
     * values, except the room temperature, which is cleared; false starts from an empty entity.
     * The method also mutates this bean's items.
     */
    fun transCarStatus(
        vin: String,
        needWipeData: Boolean
    ) {
        // A strictly older snapshot returns before anything is read or written. Example: timestamp
        // 1000 and acquisitionTime 999 is skipped, while 1000 is processed. A null acquisitionTime
        // is never skipped.
        VehicleCmdRepository.lastRemoteCmdLoopSuccessTimestamp?.let { lt->//acquisitionTime 早于上次远控成功时间则忽略本次更新
            if (acquisitionTime != null) {
                if(acquisitionTime!! < lt){
                    LogUtils.w("忽略本次车况更新，lastRemoteCmdLoopSuccessTimestamp:$lt, acquisitionTime:$acquisitionTime")
                    return
                }else{
                    LogUtils.w("车况更新，lastRemoteCmdLoopSuccessTimestamp:$lt, acquisitionTime:$acquisitionTime")
                }
            }
        }
        // The Elvis applies to the whole if-expression, so a false needWipeData or a VIN with no
        // stored row both lead to a new VehicleStatusEntity.
        val statusDO = if (needWipeData) {
            VehicleDataBase.getInstance().vehicleStatusDao
                .queryByVin(vin)
        } else {
            null
        } ?: VehicleStatusEntity()
        val defaultVehicle = VehicleRepository.defaultVehicle
        // Drive side comes from the repository's default vehicle, not from vin; when there is no
        // default vehicle, left-hand drive is assumed.
        val isRightHandDrive = defaultVehicle?.driverIsRight() ?: false
        statusDO.updateTime = System.currentTimeMillis()
        statusDO.vin = vin
        //基本信息内容
        statusDO.deviceId = deviceId.orEmpty()
        // Nullable bean fields are copied only when non-null, so a partial response does not erase
        // values kept on a reused row.
        serviceStatus?.let {
            statusDO.serviceStatus = it
        }
        // A zero time is not copied, so a reused row keeps its earlier time. A null time is
        // written through and clears it.
        if (acquisitionTime == null || acquisitionTime != 0L) {
            statusDO.acquisitionTime = acquisitionTime
        }
        longitude?.let {
            statusDO.lon = it
        }
        latitude?.let {
            statusDO.lat = it
        }
        oilQty?.let {
            statusDO.oilQty = it
        }
        chargingMode?.let {
            statusDO.chargingMode = it
        }
        hyEngSts?.let{
            statusDO.hyEngSts = it
        }
        //如果iov过期需要全部置空
        if (iovHasExpired()) {
            statusDO.acquisitionTime = null
            statusDO.lon = null
            statusDO.lat = null
            statusDO.oilQty = null
            statusDO.chargingMode = null
            // Unlike the other fields, a stored engine state survives expiry as "0", and it
            // becomes null only if nothing was stored.
            statusDO.hyEngSts = if(statusDO.hyEngSts.isNullOrEmpty()) null else "0"
        }
        //先置空，不然会一直存在数据库的上一次值
        statusDO.electricRange = null
        statusDO.oilRange = null
        //设备参数
        var items = this.items
        for (item in items) {
            // Every value is normalised before dispatch, so all fields below receive "" instead of
            // dashes, and "" for everything when service is expired.
            item.value = checkValue(item.value)

            // Codes are exact string matches and the first matching branch wins. Codes not listed
            // are ignored, and a code repeated in items overwrites the earlier value.
            if (item.code == "2201001") {
                statusDO.roomTemp = item.value
            } else if (item.code == "2103010") {
                statusDO.mileage = item.value
                if (!item.unit.isNullOrEmpty()) {
                    statusDO.mileageUnit = item.unit
                }
            } else if (item.code == "2210010") {
                // For right-hand drive the paired front codes are mirrored. Example: code 2210010
                // with value "1" sets rightFrontWinLrnSts on a right-hand-drive car and
                // leftFrontWinLrnSts otherwise. The same swap is used for window position, doors
                // and front seat heat and vent.
                if (isRightHandDrive) {
                    statusDO.rightFrontWinLrnSts = item.value
                } else {
                    statusDO.leftFrontWinLrnSts = item.value
                }
            } else if (item.code == "2210011") {
                if (isRightHandDrive) {
                    statusDO.leftFrontWinLrnSts = item.value
                } else {
                    statusDO.rightFrontWinLrnSts = item.value
                }
            } else if (item.code == "2210012") {
                statusDO.rlWinLrnSts = item.value
            } else if (item.code == "2210013") {
                statusDO.rrWinLrnSts = item.value
            } else if (item.code == "2210001") {
                if (isRightHandDrive) {
                    statusDO.rightFrontWinPosnSts = item.value
                } else {
                    statusDO.leftFrontWinPosnSts = item.value
                }
            } else if (item.code == "2210002") {
                if (isRightHandDrive) {
                    statusDO.leftFrontWinPosnSts = item.value
                } else {
                    statusDO.rightFrontWinPosnSts = item.value
                }
            } else if (item.code == "2210003") {
                statusDO.rlWinPosnSts = item.value
            } else if (item.code == "2210004") {
                statusDO.rrWinPosnSts = item.value
            } else if (item.code == "2210005") {
                statusDO.srPosnSts = item.value
            } else if (item.code == "2208001") {
                statusDO.drvDoorLockSts = item.value
            } else if (item.code == "2206002") {
                if (isRightHandDrive) {
                    statusDO.rightFrontDoorSts = item.value
                } else {
                    statusDO.leftFrontDoorSts = item.value
                }
            } else if (item.code == "2206004") {
                if (isRightHandDrive) {
                    statusDO.leftFrontDoorSts = item.value
                } else {
                    statusDO.rightFrontDoorSts = item.value
                }
            } else if (item.code == "2206003") {
                statusDO.rlDoorSts = item.value
            } else if (item.code == "2206005") {
                statusDO.rrDoorSts = item.value
            } else if (item.code == "2202001") {
                statusDO.cdngoff = item.value
            } else if (item.code == "2016001") {
                // Only the value "2" maps to engSts "1"; every other value, including "" and null,
                // maps to "0".
                if (item.value == "2")
                    statusDO.engSts = "1";
                else
                    statusDO.engSts = "0"
            } else if ("2204009" == item.code) {
                statusDO.leftTurnSignal = item.value
            } else if ("2204010" == item.code) {
                statusDO.rightTurnSignal = item.value
            } else if ("2204007" == item.code) {
                statusDO.dippedHeadlight = item.value
            } else if ("2204008" == item.code) {
                statusDO.highBeam = item.value
            } else if ("2204006" == item.code) {
                statusDO.rearFogLamp = item.value
            } else if ("2204016" == item.code) {
                statusDO.frontFogLamp = item.value
            } else if ("2102003" == item.code) {
                statusDO.rlTirePressureState = item.value
            } else if ("2102001" == item.code) {
                statusDO.flTirePressureState = item.value
            } else if ("2102002" == item.code) {
                statusDO.frTirePressureState = item.value
            } else if ("2102004" == item.code) {
                statusDO.rrTirePressureState = item.value
            } else if ("2017002" == item.code) {
                // A unit replaces the stored unit only when it is non-empty, so a reused row keeps
                // its last known unit.
                statusDO.fuelAmount = item.value
                if (!item.unit.isNullOrEmpty()) {
                    statusDO.fuelAmountUnit = item.unit
                }
            } else if ("2101005" == item.code) {
                // The four tire temperature codes share one tireTempUnit, so the last of them with
                // a non-empty unit sets it; tire pressure units below work the same way.
                statusDO.drvTireTemp = item.value
                if (!item.unit.isNullOrEmpty()) {
                    statusDO.tireTempUnit = item.unit
                }
            } else if ("2101007" == item.code) {
                statusDO.rlTireTemp = item.value
                if (!item.unit.isNullOrEmpty()) {
                    statusDO.tireTempUnit = item.unit
                }
            } else if ("2101006" == item.code) {
                statusDO.passTireTemp = item.value
                if (!item.unit.isNullOrEmpty()) {
                    statusDO.tireTempUnit = item.unit
                }
            } else if ("2101008" == item.code) {
                statusDO.rrTireTemp = item.value
                if (!item.unit.isNullOrEmpty()) {
                    statusDO.tireTempUnit = item.unit
                }
            } else if ("2101001" == item.code) {
                statusDO.flTirePressure = item.value
                if (!item.unit.isNullOrEmpty()) {
                    statusDO.tirePressureUnit = item.unit
                }
            } else if ("2101003" == item.code) {
                statusDO.rlTirePressure = item.value
                if (!item.unit.isNullOrEmpty()) {
                    statusDO.tirePressureUnit = item.unit
                }
            } else if ("2101002" == item.code) {
                statusDO.frTirePressure = item.value
                if (!item.unit.isNullOrEmpty()) {
                    statusDO.tirePressureUnit = item.unit
                }
            } else if ("2101004" == item.code) {
                statusDO.rrTirePressure = item.value
                if (!item.unit.isNullOrEmpty()) {
                    statusDO.tirePressureUnit = item.unit
                }
            } else if ("2212001" == item.code) {
                statusDO.hoodsts = item.value
            } else if ("2222001" == item.code) {
                statusDO.frontDefrostState = item.value
            } else if ("2220001" == item.code) {
                // Seat heat and vent values pass through checkValueZero as well, so a missing or
                // blanked reading is stored as "0" rather than "".
                var seatLevel = checkValueZero(item.value)
                if (isRightHandDrive) {
                    statusDO.rightFrontSeatHeatSts = seatLevel
                } else {
                    statusDO.leftFrontSeatHeatSts = seatLevel
                }
            } else if ("2220002" == item.code) {
                var seatLevel = checkValueZero(item.value)
                if (isRightHandDrive) {
                    statusDO.leftFrontSeatHeatSts = seatLevel
                } else {
                    statusDO.rightFrontSeatHeatSts = seatLevel
                }
            } else if ("2220003" == item.code) {
                var seatLevel = checkValueZero(item.value)
                if (isRightHandDrive) {
                    statusDO.rightFrontSeatVentSts = seatLevel
                } else {
                    statusDO.leftFrontSeatVentSts = seatLevel
                }
            } else if ("2220004" == item.code) {
                var seatLevel = checkValueZero(item.value)
                if (isRightHandDrive) {
                    statusDO.leftFrontSeatVentSts = seatLevel
                } else {
                    statusDO.rightFrontSeatVentSts = seatLevel
                }
            } else if ("2424001" == item.code) {
                statusDO.rlSeatHeatSts = checkValueZero(item.value)
            } else if ("2424002" == item.code) {
                statusDO.rrSeatHeatSts = checkValueZero(item.value)
            } else if ("2220018" == item.code) {
                statusDO.rlSeatVentSts = checkValueZero(item.value)
            } else if ("2220021" == item.code) {
                statusDO.rrSeatVentSts = checkValueZero(item.value)
            } else if ("2444111" == item.code) {
                statusDO.threeRowLeftSeatHeatSts = checkValueZero(item.value)
            } else if ("2444115" == item.code) {
                statusDO.threeRowRightSeatHeatSts = checkValueZero(item.value)
            } else if ("2444114" == item.code) {
                statusDO.threeRowLeftSeatVentSts = checkValueZero(item.value)
            } else if ("2444118" == item.code) {
                statusDO.threeRowRightSeatVentSts = checkValueZero(item.value)
            } else if ("2013005" == item.code) {
                statusDO.soc = item.value
                if (!item.unit.isNullOrEmpty()) {
                    statusDO.socUnit = item.unit
                }
            } else if ("2206001" == item.code) {
                statusDO.trunkSts = item.value
            } else if ("2202002" == item.code) {
                statusDO.acFrtBlwSpd = item.value
            } else if ("2002032" == item.code) {
                statusDO.powerStCode = item.value
            } else if ("2202003" == item.code) {
                statusDO.acDrvSetTemp = item.value
            } else if ("2202004" == item.code) {
                statusDO.acFrntPassSetTemp = item.value
            } else if ("2202005" == item.code) {
                statusDO.acAutoMode = item.value
            } else if ("2204001" == item.code) {
                statusDO.posLmpOutputSts = item.value
            } else if("2204002" ==item.code){
                statusDO.lhPosLmpFailSts  = item.value
            } else if("2204003" ==item.code){
                statusDO.rhPosLmpFailSts  = item.value
            } else if("2204004" ==item.code){
                statusDO.licPlateLmpFailSts  = item.value
            } else if("2204005" ==item.code){
                statusDO.drLFailSts  = item.value
            } else if("2204015" ==item.code){
                statusDO.reverseLightFailSts  = item.value
            } else if("2204011" ==item.code){
                statusDO.brakeLmpFailSts  = item.value
            } else if("2204012" ==item.code){
                statusDO.frontFogLmpFailSts  = item.value
            } else if("2204013" ==item.code){
                statusDO.backgroundLightLvl  = item.value
            } else if("2204014" ==item.code){
                statusDO.rearFogLmpFailSts  = item.value
            } else if("2212002" ==item.code){
                statusDO.rLSFailSts  = item.value
            } else if("2208002" ==item.code){
                statusDO.antitheftSts  = item.value
            } else if("2018001" ==item.code){
                statusDO.fuelState  = item.value
            } else if ("2102007" == item.code) {
                statusDO.drvTireTempState = item.value
            } else if ("2102008" == item.code) {
                statusDO.passTireTempState = item.value
            } else if ("2102009" == item.code) {
                statusDO.rlTireTempState = item.value
            } else if ("2102010" == item.code) {
                statusDO.rrTireTempState = item.value
            } else if ("2220005" == item.code) {
                statusDO.seatState = item.value
            } else if ("2017001" == item.code) {
                statusDO.aveFuel = item.value
            } else if ("2017001" == item.code) {
                statusDO.aveFuel = item.value
            } else if ("2017001" == item.code) {
                statusDO.aveFuel = item.value
            }  else if("2202099" == item.code){
                statusDO.airCleanerState = item.value
            }  else if("2210032" == item.code){
                statusDO.rearDefrostState = item.value
            } else if ("2011501" == item.code) {
                // These two ranges were cleared before the loop, so after it they hold only what
                // this snapshot sent, and they feed the totalRange calculation below.
                statusDO.electricRange = item.value
            } else if ("2011007" == item.code) {
                statusDO.oilRange = item.value
            } else if ("2013021" == item.code){
                statusDO.veCarBattery = item.value
            } else if ("2013022" == item.code){
                statusDO.charTime = item.value
            } else if ("2013023" == item.code){
                statusDO.charModel = item.value
            } else if ("2041142" == item.code){
                statusDO.charStatus = item.value
            } else if ("2042082" == item.code){
                statusDO.charControlStatus = item.value
            } else if ("2078020" == item.code){
                statusDO.chairClear = item.value
            } else if ("2202099" == item.code){
                statusDO.airCleanerState = item.value
            } else if ("2310001" == item.code){
                statusDO.gpsAuthorization = item.value
            } else if ("4105008" == item.code){
                statusDO.networkSignalStrength = item.value
            } else if ("2042071" == item.code){
                statusDO.batpackPreheatStatus = item.value
            } else if ("2060016" == item.code){
                statusDO.steerWheelHeatSts = item.value
            } else if ("2202111" == item.code){
                statusDO.acFrntWinHeatEnaSts = item.value
            } else if ("2444026" == item.code){
                statusDO.wshNgLiquidLvlWarn = item.value
            } else if ("2202229" == item.code){
                statusDO.uvcDisinfectionLight = item.value
            } else if ("2206040" == item.code){
                statusDO.tailgate = item.value
            } else if ("2011002" == item.code){
                statusDO.vehSpd = item.value
            } else if ("2012576" == item.code){
                statusDO.gearSts = item.value
            } else if ("2444068" == item.code){
                statusDO.slidingDoorStatus = item.value
            } else if ("2102020" == item.code){
                statusDO.uvSanitizer = item.value
            } else if ("2042238" == item.code){
                statusDO.pluggedIn = item.value
            } else if ("2012687" == item.code){
                statusDO.activeHeat = item.value
            } else if ("2041301" == item.code){
                statusDO.soce = item.value
            } else if ("2012881" == item.code){
                statusDO.awayMode = item.value
            } else if ("2106533" == item.code){
                statusDO.fuelAuxLvl = item.value
            } else if ("2106532" == item.code){
                statusDO.auxOilRange = item.value
            } else if ("2444163" == item.code){
                statusDO.fdcPowerSts = item.value
            } else if ("2444164" == item.code){
                statusDO.fdcWorkingModSts = item.value
            } else if ("2444165" == item.code){
                statusDO.fdcSetTempSts = item.value
            } else if ("2444169" == item.code){
                statusDO.fdcTempKeepTimesSts = item.value
            } else if ("2444200" == item.code){
                statusDO.frontSunshadeState = item.value
            }else if ("2210014" == item.code){
                statusDO.backSunshadeState = item.value
            }else if ("2485002" == item.code){
                statusDO.frontSunshadeInitState = item.value
            }else if ("2485001" == item.code){
                statusDO.backSunshadeInitState = item.value
            }else if ("2478010" == item.code){
                statusDO.airSuspension = item.value
            }else if ("2011774" == item.code){
                statusDO.chargePower = item.value
            }else if ("2042237" == item.code){
                statusDO.battSOCLimResp = item.value
            }else if ("2042280" == item.code){
                statusDO.battSOCLim = item.value
            }else if ("2012880" == item.code){
                statusDO.chrgCurrDisp = item.value
            }else if ("2012879" == item.code){
                statusDO.chrgVoltDisp = item.value
            }
        }
        // seatState is always reassigned here from the entity's seatOpen(), to "1" or "0", so
        // whatever the item loop wrote into seatState is replaced.
        if (statusDO.seatOpen()) {
            statusDO.seatState = "1"
        } else {
            statusDO.seatState = "0"
        }

        //查询最新车辆值
        var vehicleDO = VehicleRepository.defaultVehicle
        // etype 为 2 时把 oilRange 赋值给 electricRange
        if (vehicleDO?.etype == 2 && statusDO.oilRange != null && statusDO.electricRange == null) {
            statusDO.electricRange = statusDO.oilRange
            statusDO.oilRange = null
        }
        // A range that is empty, null or contains "-" (such as "-5") is treated as missing and the
        // other range is used alone, which may itself be null. When both are usable they are
        // converted with toIntWithDefault(0) and summed as a string. Example: "120" and "400" give
        // "520".
        if (statusDO.electricRange.isNullOrEmpty() || statusDO.electricRange?.contains("-")!!) {
            statusDO.totalRange = statusDO.oilRange
        } else if (statusDO.oilRange.isNullOrEmpty() || statusDO.oilRange?.contains("-")!!) {
            statusDO.totalRange = statusDO.electricRange
        } else {
            val electricMile = statusDO.electricRange?.toIntWithDefault(0)
            val oilMile = statusDO.oilRange?.toIntWithDefault(0)
            statusDO.totalRange = "${electricMile?.plus(oilMile!!)}"
        }

        //没有查询到室内温度时需要置空
        if (needWipeData) {
            val roomTemp = this.items.find {
                it.code == "2201001"
            }
            if (roomTemp == null) {
                statusDO.roomTemp = null
            }
        }

        // This is the only write in the method and is not reached when the stale-snapshot check
        // returns early.
        statusDO.saveOrUpdate()
    }

    /**
     * Gives a readable dump for logs. It leaves out uploadTime, chargingMode and tankCapacity's
     * use elsewhere plays no part here.
     */
    override fun toString(): String {
        return "CarStatusInfoBean(acquisitionTime=$acquisitionTime, command=$command, deviceId=$deviceId, deviceType=$deviceType, globalStatusList=$globalStatusList, id=$id, latitude=$latitude, longitude=$longitude, tankCapacity=$tankCapacity, updateTime=$updateTime, acquisitionTime=$acquisitionTime, oilQty=$oilQty, heatType=$heatType, hyEngSts=$hyEngSts, items=$items, serviceStatus=$serviceStatus)"
    }

}
