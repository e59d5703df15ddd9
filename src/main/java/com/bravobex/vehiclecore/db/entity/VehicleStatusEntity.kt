/*
 * One row of the vehicle_status table: the last known state of a vehicle, keyed by vin. Every
 * column is nullable except vin, so a value the vehicle did not report stays null. Raw values are
 * kept as the vehicle sends them ("1" on, "0" off for most switches); the check functions below
 * turn them into open/closed and exception answers for the screens and the exception list.
 */
package com.bravobex.vehiclecore.db.entity

import android.location.Location
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.bravobex.base.map.geocoder.putVehicleVin
import com.bravobex.vehiclecore.constant.GearSts
import com.bravobex.vehiclecore.db.VehicleDataBase
import com.bravobex.vehiclecore.repository.VehicleRepository
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
@Entity(tableName = "vehicle_status", primaryKeys = ["vin"])
class VehicleStatusEntity : java.io.Serializable {

    /**
     * This is the non-null key column. location copies it into the Location it builds, so a
     * position can be traced back to its row.
     */
    @SerializedName("vin")
    @ColumnInfo(name = "vin")
    var vin: String = ""

    @SerializedName("updateTime")
    @ColumnInfo(name = "updateTime")
    var updateTime: Long? = null

    @SerializedName("deviceId")
    @ColumnInfo(name = "deviceId")
    var deviceId: String? = null

    @SerializedName("oilQty")
    @ColumnInfo(name = "oilQty")
    var oilQty: Int? = null

    @SerializedName("chargingMode")
    @ColumnInfo(name = "chargingMode")
    var chargingMode: String? = null

    @SerializedName("acquisitionTime")
    @ColumnInfo(name = "acquisitionTime")
    var acquisitionTime: Long? = null

    @SerializedName("mileage")
    @ColumnInfo(name = "mileage")
    var mileage: String? = null

    @SerializedName("fuelAmount")
    @ColumnInfo(name = "fuelAmount")
    var fuelAmount: String? = null

    @SerializedName("fuelState")
    @ColumnInfo(name = "fuelState")
    var fuelState: String? = null

    @SerializedName("fuelAmountUnit")
    @ColumnInfo(name = "fuelAmountUnit")
    var fuelAmountUnit: String? = null

    @SerializedName("mileageUnit")
    @ColumnInfo(name = "mileageUnit")
    var mileageUnit: String? = null

    @SerializedName("socUnit")
    @ColumnInfo(name = "socUnit")
    var socUnit: String? = null

    @SerializedName("tirePressureUnit")
    @ColumnInfo(name = "tirePressureUnit")
    var tirePressureUnit: String? = null

    @SerializedName("tireTempUnit")
    @ColumnInfo(name = "tireTempUnit")
    var tireTempUnit: String? = null

    @SerializedName("flTirePressure")
    @ColumnInfo(name = "flTirePressure")
    var flTirePressure: String? = null

    /**
     * Only tireLeftFrontException reads this. Any non-empty value other than "0" counts as
     * abnormal, and the pressure reading in flTirePressure is never compared with a limit here.
     */
    @SerializedName("flTirePressureState")
    @ColumnInfo(name = "flTirePressureState")
    var flTirePressureState: String? = null

    @SerializedName("frTirePressure")
    @ColumnInfo(name = "frTirePressure")
    var frTirePressure: String? = null

    @SerializedName("frTirePressureState")
    @ColumnInfo(name = "frTirePressureState")
    var frTirePressureState: String? = null

    @SerializedName("rlTirePressure")
    @ColumnInfo(name = "rlTirePressure")
    var rlTirePressure: String? = null

    @SerializedName("rlTirePressureState")
    @ColumnInfo(name = "rlTirePressureState")
    var rlTirePressureState: String? = null

    @SerializedName("rrTirePressure")
    @ColumnInfo(name = "rrTirePressure")
    var rrTirePressure: String? = null

    @SerializedName("rrTirePressureState")
    @ColumnInfo(name = "rrTirePressureState")
    var rrTirePressureState: String? = null

    /**
     * The door checks treat only "1" as open. rlDoorSts and rrDoorSts feed leftBackDoorOpen and
     * rightBackDoorOpen.
     */
    @SerializedName("leftFrontDoorSts")
    @ColumnInfo(name = "leftFrontDoorSts")
    var leftFrontDoorSts: String? = null

    @SerializedName("rightFrontDoorSts")
    @ColumnInfo(name = "rightFrontDoorSts")
    var rightFrontDoorSts: String? = null

    @SerializedName("rlDoorSts")
    @ColumnInfo(name = "rlDoorSts")
    var rlDoorSts: String? = null

    @SerializedName("rrDoorSts")
    @ColumnInfo(name = "rrDoorSts")
    var rrDoorSts: String? = null

    @SerializedName("trunkSts")
    @ColumnInfo(name = "trunkSts")
    var trunkSts: String? = null

    @SerializedName("userId")
    @ColumnInfo(name = "userId")
    var userId: String? = null

    @SerializedName("frontFogLamp")
    @ColumnInfo(name = "frontFogLamp")
    var frontFogLamp: String? = null

    @SerializedName("rearFogLamp")
    @ColumnInfo(name = "rearFogLamp")
    var rearFogLamp: String? = null

    @SerializedName("dippedHeadlight")
    @ColumnInfo(name = "dippedHeadlight")
    var dippedHeadlight: String? = null

    @SerializedName("highBeam")
    @ColumnInfo(name = "highBeam")
    var highBeam: String? = null

    @SerializedName("leftTurnSignal")
    @ColumnInfo(name = "leftTurnSignal")
    var leftTurnSignal: String? = null

    @SerializedName("rightTurnSignal")
    @ColumnInfo(name = "rightTurnSignal")
    var rightTurnSignal: String? = null

    /**
     * acOpen reads this column and treats "1" as on and any other value, null included, as off.
     */
    @SerializedName("cdngoff")
    @ColumnInfo(name = "cdngoff")
    var cdngoff: String? = null

    /**
     * This is one of twelve seat heat and vent columns. seatOpen, seatHeatMode and seatAirMode
     * treat any non-empty value other than "0" as on, so levels such as "2" or "3" count the same
     * as "1".
     */
    @SerializedName("leftFrontSeatHeatSts")
    @ColumnInfo(name = "leftFrontSeatHeatSts")
    var leftFrontSeatHeatSts: String? = null

    @SerializedName("rightFrontSeatHeatSts")
    @ColumnInfo(name = "rightFrontSeatHeatSts")
    var rightFrontSeatHeatSts: String? = null

    @SerializedName("rlSeatHeatSts")
    @ColumnInfo(name = "rlSeatHeatSts")
    var rlSeatHeatSts: String? = null

    @SerializedName("rrSeatHeatSts")
    @ColumnInfo(name = "rrSeatHeatSts")
    var rrSeatHeatSts: String? = null

    @SerializedName("threeRowLeftSeatHeatSts")
    @ColumnInfo(name = "threeRowLeftSeatHeatSts")
    var threeRowLeftSeatHeatSts: String? = null

    @SerializedName("threeRowRightSeatHeatSts")
    @ColumnInfo(name = "threeRowRightSeatHeatSts")
    var threeRowRightSeatHeatSts: String? = null

    @SerializedName("leftFrontSeatVentSts")
    @ColumnInfo(name = "leftFrontSeatVentSts")
    var leftFrontSeatVentSts: String? = null

    @SerializedName("rightFrontSeatVentSts")
    @ColumnInfo(name = "rightFrontSeatVentSts")
    var rightFrontSeatVentSts: String? = null

    @SerializedName("rlSeatVentSts")
    @ColumnInfo(name = "rlSeatVentSts")
    var rlSeatVentSts: String? = null

    @SerializedName("rrSeatVentSts")
    @ColumnInfo(name = "rrSeatVentSts")
    var rrSeatVentSts: String? = null

    @SerializedName("threeRowLeftSeatVentSts")
    @ColumnInfo(name = "threeRowLeftSeatVentSts")
    var threeRowLeftSeatVentSts: String? = null

    @SerializedName("threeRowRightSeatVentSts")
    @ColumnInfo(name = "threeRowRightSeatVentSts")
    var threeRowRightSeatVentSts: String? = null

    @SerializedName("airCleanerState")
    @ColumnInfo(name = "airCleanerState")
    var airCleanerState: String? = null

    @SerializedName("rearDefrostState")
    @ColumnInfo(name = "rearDefrostState")
    var rearDefrostState: String? = null

    /**
     * Only windowOpen reads the four position columns. A null or empty value is treated like "1",
     * so an unreported window does not count as open.
     */
    @SerializedName("leftFrontWinPosnSts")
    @ColumnInfo(name = "leftFrontWinPosnSts")
    var leftFrontWinPosnSts: String? = null

    @SerializedName("rightFrontWinPosnSts")
    @ColumnInfo(name = "rightFrontWinPosnSts")
    var rightFrontWinPosnSts: String? = null

    @SerializedName("rlWinPosnSts")
    @ColumnInfo(name = "rlWinPosnSts")
    var rlWinPosnSts: String? = null

    @SerializedName("rrWinPosnSts")
    @ColumnInfo(name = "rrWinPosnSts")
    var rrWinPosnSts: String? = null

    /**
     * Unlike most switches here, the sunroof reads "3" as closed. A "0" in this column therefore
     * makes srPosnOpen return true.
     */
    @SerializedName("srPosnSts")
    @ColumnInfo(name = "srPosnSts")
    var srPosnSts: String? = null

    @SerializedName("vehTotDistanceSts")
    @ColumnInfo(name = "vehTotDistanceSts")
    var vehTotDistanceSts: String? = null

    @SerializedName("remainFuelSts")
    @ColumnInfo(name = "remainFuelSts")
    var remainFuelSts: String? = null

    @SerializedName("drvTireTemp")
    @ColumnInfo(name = "drvTireTemp")
    var drvTireTemp: String? = null

    /**
     * drvTireTempState feeds tireTempLeftFrontException and passTireTempState feeds the right
     * front check, so drv and pass map to the two front wheels.
     */
    @SerializedName("drvTireTempState")
    @ColumnInfo(name = "drvTireTempState")
    var drvTireTempState: String? = null

    @SerializedName("rlTireTemp")
    @ColumnInfo(name = "rlTireTemp")
    var rlTireTemp: String? = null

    @SerializedName("rlTireTempState")
    @ColumnInfo(name = "rlTireTempState")
    var rlTireTempState: String? = null

    @SerializedName("passTireTemp")
    @ColumnInfo(name = "passTireTemp")
    var passTireTemp: String? = null

    @SerializedName("passTireTempState")
    @ColumnInfo(name = "passTireTempState")
    var passTireTempState: String? = null

    @SerializedName("rrTireTemp")
    @ColumnInfo(name = "rrTireTemp")
    var rrTireTemp: String? = null

    @SerializedName("rrTireTempState")
    @ColumnInfo(name = "rrTireTempState")
    var rrTireTempState: String? = null

    @SerializedName("aveFuel")
    @ColumnInfo(name = "aveFuel")
    var aveFuel: String? = null

    @SerializedName("aveBatt")
    @ColumnInfo(name = "aveBatt")
    var aveBatt: String? = null

    /**
     * location needs both coordinates to be non-null. hasLocation also rejects the exact pair 0.0,
     * 0.0.
     */
    @SerializedName("lon")
    @ColumnInfo(name = "lon")
    var lon: Double? = null

    @SerializedName("lat")
    @ColumnInfo(name = "lat")
    var lat: Double? = null

    /**
     * drvDoorLockOpen returns true only for "1". null and every other value read as not open.
     */
    @SerializedName("drvDoorLockSts")
    @ColumnInfo(name = "drvDoorLockSts")
    var drvDoorLockSts: String? = null

    @SerializedName("sunShadeStatus")
    @ColumnInfo(name = "sunShadeStatus")
    var sunShadeStatus: String? = null

    /**
     * enagineHookNotClosed reads this column, and outsideState includes it, so a change here alone
     * makes compareData return false.
     */
    @SerializedName("hoodsts")
    @ColumnInfo(name = "hoodsts")
    var hoodsts: String? = null

    @SerializedName("electricRange")
    @ColumnInfo(name = "electricRange")
    var electricRange: String? = null

    @SerializedName("oilRange")
    @ColumnInfo(name = "oilRange")
    var oilRange: String? = null

    @SerializedName("totalRange")
    @ColumnInfo(name = "totalRange")
    var totalRange: String? = null

    /**
     * engOpen reads this column, and carOpen and hasCarOpen read it whenever carOpenFieldName
     * returns its name.
     */
    @SerializedName("engSts")
    @ColumnInfo(name = "engSts")
    var engSts: String? = null

    /**
     * In the learning columns, "0" (the CLOSE constant) marks a window as not learned, so here
     * that value means a fault rather than a closed window. null counts as learned.
     */
    @SerializedName("leftFrontWinLrnSts")
    @ColumnInfo(name = "leftFrontWinLrnSts")
    var leftFrontWinLrnSts: String? = null

    @SerializedName("rightFrontWinLrnSts")
    @ColumnInfo(name = "rightFrontWinLrnSts")
    var rightFrontWinLrnSts: String? = null

    @SerializedName("rlWinLrnSts")
    @ColumnInfo(name = "rlWinLrnSts")
    var rlWinLrnSts: String? = null

    @SerializedName("rrWinLrnSts")
    @ColumnInfo(name = "rrWinLrnSts")
    var rrWinLrnSts: String? = null

    @SerializedName("soc")
    @ColumnInfo(name = "soc")
    var soc: String? = null

    @SerializedName("isBeanPlatform")
    @ColumnInfo(name = "isBeanPlatform")
    var isBeanPlatform: Boolean? = null

    @SerializedName("weatherTemp")
    @ColumnInfo(name = "weatherTemp")
    var weatherTemp: String? = null

    @SerializedName("roomTemp")
    @ColumnInfo(name = "roomTemp")
    var roomTemp: String? = null

    @SerializedName("frontDefrostState")
    @ColumnInfo(name = "frontDefrostState")
    var frontDefrostState: String? = null

    @SerializedName("seatState")
    @ColumnInfo(name = "seatState")
    var seatState: String? = null

    /**
     * carOpen and hasCarOpen use this column whenever carOpenFieldName does not return the engSts
     * name.
     */
    @SerializedName("powerStCode")
    @ColumnInfo(name = "powerStCode")
    var powerStCode: String? = null

    /**
     * powerOpen reads this column independently of carOpen and of the etype-based choice.
     */
    @SerializedName("hyEngSts")
    @ColumnInfo(name = "hyEngSts")
    var hyEngSts: String? = null

    @SerializedName("acFrtBlwSpd")
    @ColumnInfo(name = "acFrtBlwSpd")
    var acFrtBlwSpd: String? = null

    @SerializedName("acDrvSetTemp")
    @ColumnInfo(name = "acDrvSetTemp")
    var acDrvSetTemp: String? = null

    @SerializedName("acFrntPassSetTemp")
    @ColumnInfo(name = "acFrntPassSetTemp")
    var acFrntPassSetTemp: String? = null

    @SerializedName("acAutoMode")
    @ColumnInfo(name = "acAutoMode")
    var acAutoMode: String? = null

    @SerializedName("posLmpOutputSts")
    @ColumnInfo(name = "posLmpOutputSts")
    var posLmpOutputSts: String? = null

    @SerializedName("lhPosLmpFailSts")
    @ColumnInfo(name = "lhPosLmpFailSts")
    var lhPosLmpFailSts: String? = null

    @SerializedName("rhPosLmpFailSts")
    @ColumnInfo(name = "rhPosLmpFailSts")
    var rhPosLmpFailSts: String? = null

    @SerializedName("licPlateLmpFailSts")
    @ColumnInfo(name = "licPlateLmpFailSts")
    var licPlateLmpFailSts: String? = null

    @SerializedName("drLFailSts")
    @ColumnInfo(name = "drLFailSts")
    var drLFailSts: String? = null

    @SerializedName("brakeLmpFailSts")
    @ColumnInfo(name = "brakeLmpFailSts")
    var brakeLmpFailSts: String? = null

    @SerializedName("frontFogLmpFailSts")
    @ColumnInfo(name = "frontFogLmpFailSts")
    var frontFogLmpFailSts: String? = null

    @SerializedName("backgroundLightLvl")
    @ColumnInfo(name = "backgroundLightLvl")
    var backgroundLightLvl: String? = null

    @SerializedName("rearFogLmpFailSts")
    @ColumnInfo(name = "rearFogLmpFailSts")
    var rearFogLmpFailSts: String? = null

    @SerializedName("reverseLightFailSts")
    @ColumnInfo(name = "reverseLightFailSts")
    var reverseLightFailSts: String? = null

    @SerializedName("rLSFailSts")
    @ColumnInfo(name = "rLSFailSts")
    var rLSFailSts: String? = null

    @SerializedName("antitheftSts")
    @ColumnInfo(name = "antitheftSts")
    var antitheftSts: String? = null

    @SerializedName("veCarBattery")
    @ColumnInfo(name = "veCarBattery")
    var veCarBattery: String? = null

    @SerializedName("charTime")
    @ColumnInfo(name = "charTime")
    var charTime: String? = null

    @SerializedName("charModel")
    @ColumnInfo(name = "charModel")
    var charModel: String? = null

    @SerializedName("charStatus")
    @ColumnInfo(name = "charStatus")
    var charStatus: String? = null

    /**
     * isChargingConnect matches "1" and isChargingGunException matches "2". Any other value, null
     * included, answers false to both.
     */
    @SerializedName("charControlStatus")
    @ColumnInfo(name = "charControlStatus")
    var charControlStatus: String? = null

    @SerializedName("chairClear")
    @ColumnInfo(name = "chairClear")
    var chairClear: String? = null

    @SerializedName("gpsAuthorization")
    @ColumnInfo(name = "gpsAuthorization")
    var gpsAuthorization: String? = null

    @SerializedName("networkSignalStrength")
    @ColumnInfo(name = "networkSignalStrength")
    var networkSignalStrength: String? = null

    @SerializedName("batpackPreheatStatus")
    @ColumnInfo(name = "batpackPreheatStatus")
    var batpackPreheatStatus: String? = null

    @SerializedName("steerWheelHeatSts")
    @ColumnInfo(name = "steerWheelHeatSts")
    var steerWheelHeatSts: String? = null

    @SerializedName("acFrntWinHeatEnaSts")
    @ColumnInfo(name = "acFrntWinHeatEnaSts")
    var acFrntWinHeatEnaSts: String? = null

    @SerializedName("wshNgLiquidLvlWarn")
    @ColumnInfo(name = "wshNgLiquidLvlWarn")
    var wshNgLiquidLvlWarn: String? = null

    @SerializedName("uvcDisinfectionLight")
    @ColumnInfo(name = "uvcDisinfectionLight")
    var uvcDisinfectionLight: String? = null

    @SerializedName("tailgate")
    @ColumnInfo(name = "tailgate")
    var tailgate: String? = null

    @SerializedName("vehSpd")
    @ColumnInfo(name = "vehSpd")
    var vehSpd: String? = null

    /**
     * isPark and isDriving compare this raw string with the GearSts constants and do no parsing.
     */
    @SerializedName("gearSts")
    @ColumnInfo(name = "gearSts")
    var gearSts: String? = null

    @SerializedName("pluggedIn")
    @ColumnInfo(name = "pluggedIn")
    var pluggedIn: String? = null

    @SerializedName("activeHeat")
    @ColumnInfo(name = "activeHeat")
    var activeHeat: String? = null

    @SerializedName("soce")
    @ColumnInfo(name = "soce")
    var soce: String? = null

    @SerializedName("slidingDoorStatus")
    @ColumnInfo(name = "slidingDoorStatus")
    var slidingDoorStatus: String? = null

    @SerializedName("uvSanitizer")
    @ColumnInfo(name = "uvSanitizer")
    var uvSanitizer: String? = null

    /**
     * Only "2" makes isAwayMode return true. "1" and null both give false.
     */
    @SerializedName("awayMode")
    @ColumnInfo(name = "awayMode")
    var awayMode: String? = null

    @SerializedName("auxOilRange")
    @ColumnInfo(name = "auxOilRange")
    var auxOilRange: String? = null

    @SerializedName("fuelAuxLvl")
    @ColumnInfo(name = "fuelAuxLvl")
    var fuelAuxLvl: String? = null

    @SerializedName("fdcPowerSts")
    @ColumnInfo(name = "fdcPowerSts")
    var fdcPowerSts: String? = null

    @SerializedName("fdcWorkingModSts")
    @ColumnInfo(name = "fdcWorkingModSts")
    var fdcWorkingModSts: String? = null

    @SerializedName("fdcSetTempSts")
    @ColumnInfo(name = "fdcSetTempSts")
    var fdcSetTempSts: String? = null

    @SerializedName("fdcTempKeepTimesSts")
    @ColumnInfo(name = "fdcTempKeepTimesSts")
    var fdcTempKeepTimesSts: String? = null

    @SerializedName("frontSunshadeState")
    @ColumnInfo(name = "frontSunshadeState")
    var frontSunshadeState: String? = null

    @SerializedName("backSunshadeState")
    @ColumnInfo(name = "backSunshadeState")
    var backSunshadeState: String? = null

    @SerializedName("frontSunshadeInitState")
    @ColumnInfo(name = "frontSunshadeInitState")
    var frontSunshadeInitState: String? = null

    @SerializedName("backSunshadeInitState")
    @ColumnInfo(name = "backSunshadeInitState")
    var backSunshadeInitState: String? = null

    /**
     * flashOpen looks only at whether this is null. The stored time is never compared with the
     * current clock in this class, so the flag stays on until something clears the field.
     */
    @SerializedName("flashTimeMillis")
    @ColumnInfo(name = "flashTimeMillis")
    var flashTimeMillis: Long? = null

    @SerializedName("whistleTimeMillis")
    @ColumnInfo(name = "whistleTimeMillis")
    var whistleTimeMillis: Long? = null

    @SerializedName("whistleFlashTimeMillis")
    @ColumnInfo(name = "whistleFlashTimeMillis")
    var whistleFlashTimeMillis: Long? = null

    /**
     * iovHasExpired is true only for exactly "0". null and every other value mean not expired.
     */
    @SerializedName("serviceStatus")
    @ColumnInfo(name = "serviceStatus")
    var serviceStatus: String? = null

    @SerializedName("airSuspension")
    @ColumnInfo(name = "airSuspension")
    var airSuspension: String? = null

    @SerializedName("chargePower")
    @ColumnInfo(name = "chargePower")
    var chargePower: String? = null

    @SerializedName("battSOCLimResp")
    @ColumnInfo(name = "battSOCLimResp")
    var battSOCLimResp: String? = null

    @SerializedName("battSOCLim")
    @ColumnInfo(name = "battSOCLim")
    var battSOCLim: String? = null

    @SerializedName("chrgCurrDisp")
    @ColumnInfo(name = "chrgCurrDisp")
    var chrgCurrDisp: String? = null

    @SerializedName("chrgVoltDisp")
    @ColumnInfo(name = "chrgVoltDisp")
    var chrgVoltDisp: String? = null

    /**
     * The vehicle position, tagged with this vehicle's vin, or null when the status carries no
     * latitude or longitude.
     */
    val location: Location?
        get() {
            // The elvis returns leave the getter early, so a status with only one coordinate
            // yields null rather than a Location that is half filled.
            val latitude = lat ?: return null
            val longitude = lon ?: return null
            // A new Location is built on every access, so changing the returned object never
            // writes back to lat or lon.
            return Location("").also {
                it.latitude = latitude
                it.longitude = longitude
                it.putVehicleVin(vin)
            }
        }

    /**
     * This is stricter than location. With lat = 0.0 and lon = 0.0, location is still non-null but
     * this returns false. With lat = 0.0 and lon = 1.5, it returns true.
     */
    fun hasLocation(): Boolean = lat != null && lon != null && !(lat == 0.0 && lon == 0.0)

    /**
     * Writes this row, replacing any row already stored for the same vin.
     */
    fun saveOrUpdate() {
        // The whole object is passed, null fields included. A status that carries only some values
        // therefore overwrites columns that an earlier save had filled for the same vin.
        VehicleDataBase.getInstance().vehicleStatusDao.insert(this)
    }

    // 车门: "1" open
    fun leftFrontDoorOpen() = leftFrontDoorSts == OPEN
    fun rightFrontDoorOpen() = rightFrontDoorSts == OPEN
    fun leftBackDoorOpen() = rlDoorSts == OPEN
    fun rightBackDoorOpen() = rrDoorSts == OPEN
    /**
     * Stops at the first open door. Only the four side doors count; the trunk, tailgate and hood
     * do not.
     */
    fun anyDoorOpen() = leftFrontDoorOpen() || rightFrontDoorOpen() || leftBackDoorOpen() || rightBackDoorOpen()

    // 车窗位置: "1" closed, any other reported value open (a ventilation command writes "0")
    fun leftFrontWindowOpen() = windowOpen(leftFrontWinPosnSts)
    fun rightFrontWindowOpen() = windowOpen(rightFrontWinPosnSts)
    fun leftBackWindowOpen() = windowOpen(rlWinPosnSts)
    fun rightBackWindowOpen() = windowOpen(rrWinPosnSts)
    fun anyWindowOpen() = leftFrontWindowOpen() || rightFrontWindowOpen() || leftBackWindowOpen() || rightBackWindowOpen()
    /**
     * Examples: "1" gives false, "0" gives true, "2" gives true, and null or "" gives false.
     */
    private fun windowOpen(value: String?) = !value.isNullOrEmpty() && value != "1"

    // 车窗学习: "0" not learned
    fun leftFrontWindowNotLearned() = leftFrontWinLrnSts == CLOSE
    fun rightFrontWindowNotLearned() = rightFrontWinLrnSts == CLOSE
    fun leftBackWindowNotLearned() = rlWinLrnSts == CLOSE
    fun rightBackWindowNotLearned() = rrWinLrnSts == CLOSE
    /**
     * True when at least one of the four windows reports "0". Windows that report nothing do not
     * count.
     */
    fun anyWindowUnStudy() = leftFrontWindowNotLearned() || rightFrontWindowNotLearned() || leftBackWindowNotLearned() || rightBackWindowNotLearned()

    // 天窗: "3" closed; 遮阳帘: "0" closed
    fun srPosnOpen() = !srPosnSts.isNullOrEmpty() && srPosnSts != "3"
    /**
     * Any non-empty value other than "0" counts as open, so the half-open "2" from the companion
     * arrays also returns true.
     */
    fun sunShadeOpen() = !sunShadeStatus.isNullOrEmpty() && sunShadeStatus != CLOSE

    fun drvDoorLockOpen() = drvDoorLockSts == OPEN
    fun trunkOpen() = trunkSts == OPEN
    fun tailgateOpen() = tailgate == OPEN
    fun enagineHookNotClosed() = hoodsts == OPEN
    fun engOpen() = engSts == OPEN
    fun powerOpen() = hyEngSts == OPEN
    /**
     * The branch matches on the property name that carOpenFieldName returns. For a default vehicle
     * with etype 2 it reads powerStCode, and otherwise it reads engSts. In both cases only "1"
     * means started.
     */
    fun carOpen() = when (carOpenFieldName()) {
        ::engSts.name -> engSts == OPEN
        else -> powerStCode == OPEN
    }
    fun acOpen() = cdngoff == OPEN
    fun airCleanerOpen() = airCleanerState == OPEN
    fun frontDefrostOpen() = frontDefrostState == OPEN
    fun rearDefrostOpen() = rearDefrostState == OPEN
    fun uvcDisinfectionLightOpen() = uvcDisinfectionLight == OPEN
    fun steerWheelHeatOpen() = steerWheelHeatSts == OPEN
    fun acFrntWinHeatEnaOpen() = acFrntWinHeatEnaSts == OPEN
    fun chairClearOpen() = chairClear == OPEN
    fun gpsEnable() = gpsAuthorization == OPEN
    fun pluggedInIsOpen() = pluggedIn == OPEN
    fun uvSanitizerOpen() = uvSanitizer == OPEN
    fun activeHeatIsOpen() = activeHeat == OPEN
    fun refrigeratorOpen() = fdcPowerSts == OPEN
    /** A held sliding door appointment reports its doors: "2" left, "3" right, "4" both (as the door screen reads them). */
    fun slidingDoorTaskIsOpen() = slidingDoorStatus in listOf("2", "3", "4")
    fun isAwayMode() = awayMode == "2"
    fun wshNgLiquidLvlWarn() = wshNgLiquidLvlWarn == OPEN

    // 寻车: each flag holds the time of the command and is cleared when its keep time ends
    fun flashOpen() = flashTimeMillis != null
    fun whistleOpen() = whistleTimeMillis != null
    fun whistleFlashOpen() = whistleFlashTimeMillis != null

    /**
     * True when any seat has a heating or ventilation level other than "0".
     */
    fun seatOpen() = listOf(
        leftFrontSeatHeatSts, rightFrontSeatHeatSts, rlSeatHeatSts, rrSeatHeatSts,
        threeRowLeftSeatHeatSts, threeRowRightSeatHeatSts,
        leftFrontSeatVentSts, rightFrontSeatVentSts, rlSeatVentSts, rrSeatVentSts,
        threeRowLeftSeatVentSts, threeRowRightSeatVentSts
    ).any { !it.isNullOrEmpty() && it != CLOSE }

    /**
     * Applies the same test as seatOpen but only to the six heat columns. seatOpen equals
     * seatHeatMode() || seatAirMode().
     */
    fun seatHeatMode() = listOf(leftFrontSeatHeatSts, rightFrontSeatHeatSts, rlSeatHeatSts, rrSeatHeatSts,
        threeRowLeftSeatHeatSts, threeRowRightSeatHeatSts).any { !it.isNullOrEmpty() && it != CLOSE }
    /**
     * The ventilation half of seatOpen: it checks the six vent columns with the same non-empty,
     * not-"0" rule.
     */
    fun seatAirMode() = listOf(leftFrontSeatVentSts, rightFrontSeatVentSts, rlSeatVentSts, rrSeatVentSts,
        threeRowLeftSeatVentSts, threeRowRightSeatVentSts).any { !it.isNullOrEmpty() && it != CLOSE }

    // 胎压/胎温状态: a reported state other than "0" is abnormal
    fun tireLeftFrontException() = abnormal(flTirePressureState)
    fun tireRightFrontException() = abnormal(frTirePressureState)
    fun tireLeftBackException() = abnormal(rlTirePressureState)
    fun tireRightBackException() = abnormal(rrTirePressureState)
    /**
     * True if any one wheel's pressure state is abnormal. Evaluation stops at the first wheel that
     * is.
     */
    fun tirePressureException() = tireLeftFrontException() || tireRightFrontException() || tireLeftBackException() || tireRightBackException()
    fun tireTempLeftFrontException() = abnormal(drvTireTempState)
    fun tireTempRightFrontException() = abnormal(passTireTempState)
    fun tireTempLeftBackException() = abnormal(rlTireTempState)
    fun tireTempRightBackException() = abnormal(rrTireTempState)
    /**
     * The temperature counterpart of tirePressureException. It looks only at the four temperature
     * state columns, not at the readings.
     */
    fun tireTempException() = tireTempLeftFrontException() || tireTempRightFrontException() || tireTempLeftBackException() || tireTempRightBackException()
    /**
     * Applies the windowOpen rule against "0" instead of "1". "2" gives true, while "0", "" and
     * null give false.
     */
    private fun abnormal(state: String?) = !state.isNullOrEmpty() && state != CLOSE

    // 车联网服务: serviceStatus "0" means the vehicle's connected service has expired
    fun iovHasExpired() = serviceStatus == "0"

    /**
     * Whether other draws the same car picture as this status: the same doors, windows, sunroof,
     * trunk, engine hood, tyre warnings and service state. A null other is never the same.
     */
    fun compareData(other: VehicleStatusEntity?): Boolean = other != null && outsideState() == other.outsideState()

    /**
     * Both sides build this list in the same order, so List equality compares the 24 flags
     * position by position. Because the flags are derived, window values "0" and "2" compare
     * equal. Fields left out, such as lights, seats, charging, location or raw tyre readings, can
     * never make compareData return false.
     */
    private fun outsideState() = listOf(
        leftFrontDoorOpen(), rightFrontDoorOpen(), leftBackDoorOpen(), rightBackDoorOpen(),
        leftFrontWindowOpen(), rightFrontWindowOpen(), leftBackWindowOpen(), rightBackWindowOpen(),
        leftFrontWindowNotLearned(), rightFrontWindowNotLearned(), leftBackWindowNotLearned(), rightBackWindowNotLearned(),
        srPosnOpen(), trunkOpen(), enagineHookNotClosed(),
        tireLeftFrontException(), tireRightFrontException(), tireLeftBackException(), tireRightBackException(),
        tireTempLeftFrontException(), tireTempRightFrontException(), tireTempLeftBackException(), tireTempRightBackException(),
        iovHasExpired()
    )

    // 档位
    fun isPark() = gearSts == GearSts.P
    /**
     * Reverse counts as driving along with D. Neutral or a null gear makes both isPark and
     * isDriving false.
     */
    fun isDriving() = gearSts == GearSts.D || gearSts == GearSts.R

    // 充电: charControlStatus is the charger connection, charStatus the charging work state
    fun isChargingConnect() = charControlStatus == "1"
    /**
     * "2" on the connection column marks a charging gun exception, separate from the connected
     * state "1".
     */
    fun isChargingGunException() = charControlStatus == "2"
    fun isChargingStatus() = charStatus == "1"
    /**
     * charStatus "2" marks appointment charging, so isChargingStatus and isAppointmentChargingMode
     * are never both true.
     */
    fun isAppointmentChargingMode() = charStatus == "2"

    /**
     * Holds the shared constants and the helpers that read VehicleRepository rather than an
     * instance.
     */
    companion object {
        /**
         * Nearly every switch check compares against this value.
         */
        private const val OPEN = "1"
        /**
         * Besides closed, this value also serves as "normal" for tyre states and as "not learned"
         * for the window learning columns.
         */
        private const val CLOSE = "0"

        // Sunshade curtain state values of the front and rear curtain: open, half open, closed
        @JvmField val sunshade_front_open = arrayOf(OPEN)
        @JvmField val sunshade_front_half = arrayOf("2")
        @JvmField val sunshade_front_close = arrayOf(CLOSE)
        @JvmField val sunshade_back_open = arrayOf(OPEN)
        @JvmField val sunshade_back_half = arrayOf("2")
        @JvmField val sunshade_back_close = arrayOf(CLOSE)

        /**
         * Name of the column that holds whether the vehicle is started: engSts on fuel vehicles,
         * powerStCode on pure electric ones.
         */
        fun carOpenFieldName(): String =
            if (VehicleRepository.defaultVehicle?.etype == 2) VehicleStatusEntity::powerStCode.name else VehicleStatusEntity::engSts.name

        /**
         * Whether the cached status of the default vehicle reports the started state at all.
         */
        fun hasCarOpen(): Boolean {
            // With no cached status the started state is unknown, so this returns false. It reads
            // the repository's cached entity, not any particular instance.
            val status = VehicleRepository.vehicleStatusEntity ?: return false
            // Tests whether the value is present, not what it is. engSts "0" still returns true,
            // while a null column returns false.
            return if (carOpenFieldName() == VehicleStatusEntity::engSts.name) status.engSts != null else status.powerStCode != null
        }
    }
}
