/*
 * Maps one vehicle record between three forms: a Room row in the "vehicle" table, a Gson-parsed
 * JSON object, and an object for kotlinx or Java serialization. Each property carries both a Gson
 * key and a Room column name. These match except for the four eCall fields, whose JSON keys start
 * with "ecall" and whose columns start with "eCall". Every field except vin is nullable, so a JSON
 * payload that lacks a key leaves that property null, and Room then stores SQL NULL. The only
 * behaviour is toString, which renders the stored values as one string.
 */
package com.bravobex.vehiclecore.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
@Entity(tableName = "vehicle", primaryKeys = ["vin"])
@TypeConverters(VehicleCarInfoEntity.AuthInfoConverters::class)
class VehicleCarInfoEntity : java.io.Serializable {

    /**
     * vin is the only primary key, so a second row with the same vin conflicts with the stored
     * one. It is non-null because Room requires columns listed in primaryKeys to be non-null.
     */
    @SerializedName("vin")
    @ColumnInfo(name = "vin")
    private var vin: String = ""

    /**
     * updateTime is a Long, while lastUpdate further down is a String. They are separate columns,
     * and nothing in this class keeps them in step.
     */
    @SerializedName("updateTime")
    @ColumnInfo(name = "updateTime")
    private var updateTime: Long? = null

    @SerializedName("modelId")
    @ColumnInfo(name = "modelId")
    private var modelId: String? = null

    @SerializedName("agreementVersion")
    @ColumnInfo(name = "agreementVersion")
    private var agreementVersion: String? = null

    @SerializedName("airConditionModel")
    @ColumnInfo(name = "airConditionModel")
    private var airConditionModel: Int? = null

    @SerializedName("belongPlatform")
    @ColumnInfo(name = "belongPlatform")
    private var belongPlatform: String? = null

    /**
     * Room stores a Boolean as INTEGER 0 or 1 and a null as NULL. A JSON payload without this key
     * therefore stays null, which is distinct from an explicit false.
     */
    @SerializedName("bluetoothAbility")
    @ColumnInfo(name = "bluetoothAbility")
    private var bluetoothAbility: Boolean? = null

    @SerializedName("brandCode")
    @ColumnInfo(name = "brandCode")
    private var brandCode: String? = null

    @SerializedName("brandName")
    @ColumnInfo(name = "brandName")
    private var brandName: String? = null

    @SerializedName("powerType")
    @ColumnInfo(name = "powerType")
    private var powerType: String? = null

    @SerializedName("buyDate")
    @ColumnInfo(name = "buyDate")
    private var buyDate: String? = null

    @SerializedName("canSignalType")
    @ColumnInfo(name = "canSignalType")
    private var canSignalType: String? = null

    @SerializedName("color")
    @ColumnInfo(name = "color")
    private var color: String? = null

    @SerializedName("config")
    @ColumnInfo(name = "config")
    private var config: String? = null

    /**
     * Like bluetoothAbility, this flag has three states (true, false or null). Code reading it has
     * to decide how to treat null.
     */
    @SerializedName("defaultVehicle")
    @ColumnInfo(name = "defaultVehicle")
    private var defaultVehicle: Boolean? = null

    /**
     * The Gson key "ecallServiceEndDate" differs in case from the column "eCallServiceEndDate".
     * Renaming one annotation changes only the JSON side or only the database side. The same split
     * holds for the three eCall fields below.
     */
    @SerializedName("ecallServiceEndDate")
    @ColumnInfo(name = "eCallServiceEndDate")
    private var eCallServiceEndDate: String? = null

    /**
     * The remaining days come from the payload as a number, separate from the start and end date
     * strings. Nothing here recomputes the count from those dates.
     */
    @SerializedName("ecallServiceRemainDays")
    @ColumnInfo(name = "eCallServiceRemainDays")
    private var eCallServiceRemainDays: Int? = null

    @SerializedName("ecallServiceStartDate")
    @ColumnInfo(name = "eCallServiceStartDate")
    private var eCallServiceStartDate: String? = null

    @SerializedName("ecallServiceStatus")
    @ColumnInfo(name = "eCallServiceStatus")
    private var eCallServiceStatus: String? = null

    @SerializedName("engineNo")
    @ColumnInfo(name = "engineNo")
    private var engineNo: String? = null

    @SerializedName("engineType")
    @ColumnInfo(name = "engineType")
    private var engineType: String? = null

    @SerializedName("etype")
    @ColumnInfo(name = "etype")
    private var etype: Int? = null

    /**
     * hasIdNo is a Long, while the other has* flags are Int. Room maps both to INTEGER, but only
     * this field holds JSON numbers beyond the Int range.
     */
    @SerializedName("hasIdNo")
    @ColumnInfo(name = "hasIdNo")
    private var hasIdNo: Long? = null

    @SerializedName("hasScyPwd")
    @ColumnInfo(name = "hasScyPwd")
    private var hasScyPwd: Int? = null

    @SerializedName("hasSsWin")
    @ColumnInfo(name = "hasSsWin")
    private var hasSsWin: Int? = null

    @SerializedName("hasWinControl")
    @ColumnInfo(name = "hasWinControl")
    private var hasWinControl: Int? = null

    @SerializedName("customizedCarUrl")
    @ColumnInfo(name = "customizedCarUrl")
    private var customizedCarUrl: String? = null

    @SerializedName("imageUrl")
    @ColumnInfo(name = "imageUrl")
    private var imageUrl: String? = null

    @SerializedName("imsi")
    @ColumnInfo(name = "imsi")
    private var imsi: String? = null

    @SerializedName("isEcallforever")
    @ColumnInfo(name = "isEcallforever")
    private var isEcallforever: String? = null

    @SerializedName("lastUpdate")
    @ColumnInfo(name = "lastUpdate")
    private var lastUpdate: String? = null

    /**
     * lat and lon are separate nullable REAL columns. One can be set while the other is null, so a
     * reader must check both before using them as a position.
     */
    @SerializedName("lat")
    @ColumnInfo(name = "lat")
    private var lat: Double? = null

    @SerializedName("licenseNumber")
    @ColumnInfo(name = "licenseNumber")
    private var licenseNumber: String? = null

    @SerializedName("lon")
    @ColumnInfo(name = "lon")
    private var lon: Double? = null

    @SerializedName("modelName")
    @ColumnInfo(name = "modelName")
    private var modelName: String? = null

    @SerializedName("ownerModel")
    @ColumnInfo(name = "ownerModel")
    private var ownerModel: String? = null

    @SerializedName("ownership")
    @ColumnInfo(name = "ownership")
    private var ownership: Int? = null

    /**
     * Builds a single string of name=value pairs by concatenating templates, in the order the
     * fields are declared. Null values print as the word null. The result contains identifiers
     * such as vin, imsi, simIccid, licenseNumber, lat and lon verbatim, so any place that prints
     * it exposes those values.
     */
    override fun toString(): String {
        // A property renamed or removed has to be renamed or removed in this template as well, or
        // the class no longer compiles.
        return "VehicleCarInfoEntity(" +
                "vin=$vin, " +
                "updateTime=$updateTime, " +
                "modelId=$modelId, " +
                "agreementVersion=$agreementVersion, " +
                "airConditionModel=$airConditionModel, " +
                "belongPlatform=$belongPlatform, " +
                "bluetoothAbility=$bluetoothAbility, " +
                "brandCode=$brandCode, " +
                "brandName=$brandName, " +
                "powerType=$powerType, " +
                "buyDate=$buyDate, " +
                "canSignalType=$canSignalType, " +
                "color=$color, " +
                "config=$config, " +
                "defaultVehicle=$defaultVehicle, " +
                "eCallServiceEndDate=$eCallServiceEndDate, " +
                "eCallServiceRemainDays=$eCallServiceRemainDays, " +
                "eCallServiceStartDate=$eCallServiceStartDate, " +
                "eCallServiceStatus=$eCallServiceStatus, " +
                "engineNo=$engineNo, " +
                "engineType=$engineType, " +
                "etype=$etype, " +
                "hasIdNo=$hasIdNo, " +
                "hasScyPwd=$hasScyPwd, " +
                "hasSsWin=$hasSsWin, " +
                "hasWinControl=$hasWinControl, " +
                "customizedCarUrl=$customizedCarUrl, " +
                "imageUrl=$imageUrl, " +
                "imsi=$imsi, " +
                "isEcallforever=$isEcallforever, " +
                "lastUpdate=$lastUpdate, " +
                "lat=$lat, " +
                "licenseNumber=$licenseNumber, " +
                "lon=$lon, " +
                "modelName=$modelName, " +
                "ownerModel=$ownerModel, " +
                "ownership=$ownership, " +
                "realNameAuth=$realNameAuth, " +
                "serviceType=$serviceType, " +
                "shareCount=$shareCount, " +
                "shareId=$shareId, " +
                "simIccid=$simIccid, " +
                "styleName=$styleName, " +
                "tServiceStatus=$tServiceStatus, " +
                "tankCapacity=$tankCapacity, " +
                "type=$type, " +
                "vTypeName=$vTypeName, " +
                "vehicleNick=$vehicleNick, " +
                "vtype=$vtype, " +
                "dealerName=$dealerName, " +
                "newVin=$newVin, " +
                "telematicsType=$telematicsType, " +
                "colorUrl=$colorUrl, " +
                "minImageUrl=$minImageUrl, " +
                "rudder=$rudder, " +
                "vehicleId=$vehicleId, " +
                "vehicleCenterId=$vehicleCenterId, " +
                "signAgreementState=$signAgreementState, " +
                "currentVersion=$currentVersion, " +
                "nextVersion=$nextVersion, " +
                "signRule=$signRule, " +
                "userAgreementVersion=$userAgreementVersion, " +
                "modelCode=$modelCode, " +
                "simVerifyState=$simVerifyState, " +
                "salesMarket=$salesMarket, " +
                "startTime=$startTime, " +
                "endTime=$endTime, " +
                "authInfo=$authInfo, " +
                "vCode=$vCode, " +
                "tServiceStartDate=$tServiceStartDate, " +
                "tServiceEndDate=$tServiceEndDate, " +
                "appShowSeriesName=$appShowSeriesName, " +
                "staticImageUrl=$staticImageUrl, " +
                "dynamicImageUrl=$dynamicImageUrl, " +
                "backgroundImageUrl=$backgroundImageUrl, " +
                "fontColor=$fontColor, " +
                "vehicleName=$vehicleName, " +
                "vehicleNumber=$vehicleNumber, " +
                "sort=$sort, " +
                "isVirtualVehicle=$isVirtualVehicle, " +
                "darkModeBgImgUrl=$darkModeBgImgUrl, " +
                "darkModeBgFontColor=$darkModeBgFontColor)"
    }
}
