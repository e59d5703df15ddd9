/*
 * Maps one vehicle record between a JSON payload, a Room table and serialized forms such as those
 * passed between Android components. Gson reads and writes each property under its @SerializedName
 * key, and Room stores it in the column named by @ColumnInfo. The nested converter packs the one
 * non-primitive property, authInfo, into a single text column, so Room calls it on every read and
 * write of that column. Every property except vin is nullable and defaults to null, so a key
 * absent from the JSON leaves its column null.
 */
package com.bravobex.vehiclecore.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Entity(tableName = "vehicle", primaryKeys = ["vin"])
@Serializable
@TypeConverters(VehicleCarInfoEntity.AuthInfoConverters::class)
class VehicleCarInfoEntity : java.io.Serializable {

    // Stores AuthInfo in a single column as JSON
    class AuthInfoConverters {
        /**
         * Room calls this when reading the authInfo column. Gson returns null for a null string,
         * and also for the text "null" that the writer below produces for a null AuthInfo, so a
         * null value round-trips as null.
         */
        @TypeConverter
        fun storeStringToInfo(value: String?): AuthInfo? {
            // A new Gson instance is built on each call, so the converter holds no state between
            // rows.
            return Gson().fromJson(value, AuthInfo::class.java)
        }

        /**
         * Room calls this when writing. Gson turns a null AuthInfo into the text "null" rather
         * than SQL NULL, so the column is never NULL after a write through this converter.
         */
        @TypeConverter
        fun storeInfoToString(value: AuthInfo?): String? {
            return Gson().toJson(value)
        }
    }

    /**
     * vin is lateinit and is the primary key, so it must be assigned before the object is inserted
     * or read; reading it unset throws UninitializedPropertyAccessException. If a JSON payload has
     * no vin key, Gson leaves it unset.
     */
    @SerializedName("vin")
    @ColumnInfo(name = "vin")
    lateinit var vin: String

    /**
     * Held as a Long, unlike the date fields below, which are kept as raw strings and are never
     * parsed here.
     */
    @SerializedName("updateTime")
    @ColumnInfo(name = "updateTime")
    var updateTime: Long? = null

    @SerializedName("modelId")
    @ColumnInfo(name = "modelId")
    var modelId: String? = null

    @SerializedName("agreementVersion")
    @ColumnInfo(name = "agreementVersion")
    var agreementVersion: String? = null

    @SerializedName("airConditionModel")
    @ColumnInfo(name = "airConditionModel")
    var airConditionModel: Int? = null

    @SerializedName("belongPlatform")
    @ColumnInfo(name = "belongPlatform")
    var belongPlatform: String? = null

    @SerializedName("bluetoothAbility")
    @ColumnInfo(name = "bluetoothAbility")
    var bluetoothAbility: Boolean? = null

    @SerializedName("brandCode")
    @ColumnInfo(name = "brandCode")
    var brandCode: String? = null

    @SerializedName("brandName")
    @ColumnInfo(name = "brandName")
    var brandName: String? = null

    @SerializedName("powerType")
    @ColumnInfo(name = "powerType")
    var powerType: String? = null

    @SerializedName("buyDate")
    @ColumnInfo(name = "buyDate")
    var buyDate: String? = null

    @SerializedName("canSignalType")
    @ColumnInfo(name = "canSignalType")
    var canSignalType: String? = null

    @SerializedName("color")
    @ColumnInfo(name = "color")
    var color: String? = null

    @SerializedName("config")
    @ColumnInfo(name = "config")
    var config: String? = null

    @SerializedName("defaultVehicle")
    @ColumnInfo(name = "defaultVehicle")
    var defaultVehicle: Boolean? = null

    /**
     * The JSON key is lower case "ecall…" while the property and column use "eCall…"; both
     * spellings must be kept as they are, because renaming the column changes the table schema and
     * needs a Room migration.
     */
    @SerializedName("ecallServiceEndDate")
    @ColumnInfo(name = "eCallServiceEndDate")
    var eCallServiceEndDate: String? = null

    @SerializedName("ecallServiceRemainDays")
    @ColumnInfo(name = "eCallServiceRemainDays")
    var eCallServiceRemainDays: Int? = null

    @SerializedName("ecallServiceStartDate")
    @ColumnInfo(name = "eCallServiceStartDate")
    var eCallServiceStartDate: String? = null

    @SerializedName("ecallServiceStatus")
    @ColumnInfo(name = "eCallServiceStatus")
    var eCallServiceStatus: String? = null

    @SerializedName("engineNo")
    @ColumnInfo(name = "engineNo")
    var engineNo: String? = null

    @SerializedName("engineType")
    @ColumnInfo(name = "engineType")
    var engineType: String? = null

    @SerializedName("etype")
    @ColumnInfo(name = "etype")
    var etype: Int? = null

    /**
     * hasIdNo is a Long while the other has… flags are Int, so code that compares them must use
     * the matching type.
     */
    @SerializedName("hasIdNo")
    @ColumnInfo(name = "hasIdNo")
    var hasIdNo: Long? = null

    @SerializedName("hasScyPwd")
    @ColumnInfo(name = "hasScyPwd")
    var hasScyPwd: Int? = null

    @SerializedName("hasSsWin")
    @ColumnInfo(name = "hasSsWin")
    var hasSsWin: Int? = null

    @SerializedName("hasWinControl")
    @ColumnInfo(name = "hasWinControl")
    var hasWinControl: Int? = null

    @SerializedName("customizedCarUrl")
    @ColumnInfo(name = "customizedCarUrl")
    var customizedCarUrl: String? = null

    @SerializedName("imageUrl")
    @ColumnInfo(name = "imageUrl")
    var imageUrl: String? = null

    @SerializedName("imsi")
    @ColumnInfo(name = "imsi")
    var imsi: String? = null

    @SerializedName("isEcallforever")
    @ColumnInfo(name = "isEcallforever")
    var isEcallforever: String? = null


    @SerializedName("lastUpdate")
    @ColumnInfo(name = "lastUpdate")
    var lastUpdate: String? = null

    /**
     * lat and lon are nullable Doubles, so a vehicle with no reported position keeps both as null
     * rather than 0.0, which would be a real coordinate.
     */
    @SerializedName("lat")
    @ColumnInfo(name = "lat")
    var lat: Double? = null

    @SerializedName("licenseNumber")
    @ColumnInfo(name = "licenseNumber")
    var licenseNumber: String? = null

    @SerializedName("lon")
    @ColumnInfo(name = "lon")
    var lon: Double? = null

    @SerializedName("modelName")
    @ColumnInfo(name = "modelName")
    var modelName: String? = null

    @SerializedName("ownerModel")
    @ColumnInfo(name = "ownerModel")
    var ownerModel: String? = null

    @SerializedName("ownership")
    @ColumnInfo(name = "ownership")
    var ownership: Int? = null

    @SerializedName("realNameAuth")
    @ColumnInfo(name = "realNameAuth")
    var realNameAuth: String? = null

    @SerializedName("serviceType")
    @ColumnInfo(name = "serviceType")
    var serviceType: String? = null

    @SerializedName("shareCount")
    @ColumnInfo(name = "shareCount")
    var shareCount: Int? = null

    @SerializedName("shareId")
    @ColumnInfo(name = "shareId")
    var shareId: String? = null

    @SerializedName("simIccid")
    @ColumnInfo(name = "simIccid")
    var simIccid: String? = null

    @SerializedName("styleName")
    @ColumnInfo(name = "styleName")
    var styleName: String? = null

    @SerializedName("tServiceStatus")
    @ColumnInfo(name = "tServiceStatus")
    var tServiceStatus: String? = null

    @SerializedName("tankCapacity")
    @ColumnInfo(name = "tankCapacity")
    var tankCapacity: Double? = null

    @SerializedName("type")
    @ColumnInfo(name = "type")
    var type: Int? = null

    /**
     * The JSON key vtypeName differs in case from the column vTypeName; the separate vtype
     * property below is a different value.
     */
    @SerializedName("vtypeName")
    @ColumnInfo(name = "vTypeName")
    var vTypeName: String? = null

    @SerializedName("vehicleNick")
    @ColumnInfo(name = "vehicleNick")
    var vehicleNick: String? = null

    @SerializedName("vtype")
    @ColumnInfo(name = "vtype")
    var vtype: String? = null

    @SerializedName("dealerName")
    @ColumnInfo(name = "dealerName")
    var dealerName: String? = null

    /**
     * Reads and writes the JSON key showedVin but stores it in the column newVin, so the JSON name
     * and the column name can't be swapped for each other in queries or payloads.
     */
    @SerializedName("showedVin")
    @ColumnInfo(name = "newVin")
    var newVin: String? = null

    @SerializedName("telematicsType")
    @ColumnInfo(name = "telematicsType")
    var telematicsType: String? = null

    @SerializedName("colorUrl")
    @ColumnInfo(name = "colorUrl")
    var colorUrl: String? = null

    @SerializedName("minImageUrl")
    @ColumnInfo(name = "minImageUrl")
    var minImageUrl: String? = null

    @SerializedName("rudder")
    @ColumnInfo(name = "rudder")
    var rudder: String? = null

    @SerializedName("vehicleId")
    @ColumnInfo(name = "vehicleId")
    var vehicleId: String? = null

    @SerializedName("vehicleCenterId")
    @ColumnInfo(name = "vehicleCenterId")
    var vehicleCenterId: String? = null

    @SerializedName("signAgreementState")
    @ColumnInfo(name = "signAgreementState")
    var signAgreementState: String? = null

    @SerializedName("currentVersion")
    @ColumnInfo(name = "currentVersion")
    var currentVersion: String? = null

    @SerializedName("nextVersion")
    @ColumnInfo(name = "nextVersion")
    var nextVersion: String? = null

    @SerializedName("signRule")
    @ColumnInfo(name = "signRule")
    var signRule: Int? = null

    @SerializedName("userAgreementVersion")
    @ColumnInfo(name = "userAgreementVersion")
    var userAgreementVersion: String? = null

    @SerializedName("modelCode")
    @ColumnInfo(name = "modelCode")
    var modelCode: String? = null

    @SerializedName("simVerifyState")
    @ColumnInfo(name = "simVerifyState")
    var simVerifyState: String? = null

    @SerializedName("salesMarket")
    @ColumnInfo(name = "salesMarket")
    var salesMarket: String? = null

    @SerializedName("startTime")
    @ColumnInfo(name = "startTime")
    var startTime: String? = null

    @SerializedName("endTime")
    @ColumnInfo(name = "endTime")
    var endTime: String? = null


    /**
     * The only property that needs the nested converter; Room stores it as one JSON text column
     * instead of splitting it into its own columns.
     */
    @SerializedName("authInfo")
    @ColumnInfo(name = "authInfo")
    var authInfo: AuthInfo? = null

    @SerializedName("vCode")
    @ColumnInfo(name = "vCode")
    var vCode: String? = null

    @SerializedName("tServiceStartDate")
    @ColumnInfo(name = "tServiceStartDate")
    var tServiceStartDate: String? = null

    @SerializedName("tServiceEndDate")
    @ColumnInfo(name = "tServiceEndDate")
    var tServiceEndDate: String? = null

    @SerializedName("appShowSeriesName")
    @ColumnInfo(name = "appShowSeriesName")
    var appShowSeriesName: String? = null

    @SerializedName("staticImageUrl")
    @ColumnInfo(name = "staticImageUrl")
    var staticImageUrl: String? = null

    @SerializedName("dynamicImageUrl")
    @ColumnInfo(name = "dynamicImageUrl")
    var dynamicImageUrl: String? = null

    @SerializedName("backgroundImageUrl")
    @ColumnInfo(name = "backgroundImageUrl")
    var backgroundImageUrl: String? = null

    @SerializedName("fontColor")
    @ColumnInfo(name = "fontColor")
    var fontColor: String? = null

    @SerializedName("vehicleName")
    @ColumnInfo(name = "vehicleName")
    var vehicleName: String? = null

    @SerializedName("vehicleNumber")
    @ColumnInfo(name = "vehicleNumber")
    var vehicleNumber: String? = null

    /**
     * Kept as a String, so it can only be compared with the companion constants by string
     * equality.
     */
    @SerializedName("sort")
    @ColumnInfo(name = "sort")
    var sort: String? = null

    /**
     * A nullable Boolean, so null (key absent) has to be handled apart from false by any code that
     * reads it.
     */
    @SerializedName("isVirtualVehicle")
    @ColumnInfo(name = "isVirtualVehicle")
    var isVirtualVehicle: Boolean? = null

    @SerializedName("darkModeBgImgUrl")
    @ColumnInfo(name = "darkModeBgImgUrl")
    var darkModeBgImgUrl: String? = null

    @SerializedName("darkModeBgFontColor")
    @ColumnInfo(name = "darkModeBgFontColor")
    var darkModeBgFontColor: String? = null

    /**
     * The three constants are Strings, not Ints, so they match String fields such as sort only by
     * string equality; the number 0 would not equal "0".
     */
    companion object {
        /**
         * Keep these three values distinct from each other, since a caller can only tell the
         * choices apart by which string a value equals.
         */
        const val CAR_DISPLAY_NAME_SORT_LICENSE_PLATE_NO = "2"
        /**
         * Compared as text, so a value such as "00" or " 0" does not equal this constant.
         */
        const val CAR_DISPLAY_NAME_SORT_MODEL = "0"
        /**
         * Has no relation to the order of columns in the table; it is only a value for callers to
         * compare against.
         */
        const val CAR_DISPLAY_NAME_SORT_VEHICLE_NICKNAME = "1"
    }

}
