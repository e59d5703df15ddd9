/*
 * Defines one stored vehicle record as a Room row in the "vehicle" table. The same object is also
 * the shape used for Gson JSON, kotlinx serialization and Java serialization, so one instance can
 * be read from a response, saved and passed on without being copied into another type. Every
 * column except vin is nullable, so a missing JSON key or a NULL column leaves the property null.
 * hashCode folds the properties into one Int so that records with equal values hash the same.
 */
package com.bravobex.vehiclecore.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * vin alone is the primary key, so the table holds at most one row per VIN. The converters named
 * at class level apply to every property of the entity, not to one field.
 */
@Entity(tableName = "vehicle", primaryKeys = ["vin"])
@TypeConverters(VehicleCarInfoEntity.AuthInfoConverters::class)
@Serializable
class VehicleCarInfoEntity : java.io.Serializable {
    /**
     * vin is lateinit: it can be read only after Gson, Room or a caller has assigned it. Reading
     * it earlier throws UninitializedPropertyAccessException, and hashCode reads it first.
     */
    @SerializedName("vin")
    @ColumnInfo(name = "vin")
    lateinit var vin: String
    @SerializedName("updateTime")
    @ColumnInfo(name = "updateTime")
    var updateTime: Long?=null
    @SerializedName("modelId")
    @ColumnInfo(name = "modelId")
    var modelId: String?=null
    @SerializedName("agreementVersion")
    @ColumnInfo(name = "agreementVersion")
    var agreementVersion: String?=null
    @SerializedName("airConditionModel")
    @ColumnInfo(name = "airConditionModel")
    var airConditionModel: Int?=null
    @SerializedName("belongPlatform")
    @ColumnInfo(name = "belongPlatform")
    var belongPlatform: String?=null
    @SerializedName("bluetoothAbility")
    @ColumnInfo(name = "bluetoothAbility")
    var bluetoothAbility: Boolean?=null
    @SerializedName("brandCode")
    @ColumnInfo(name = "brandCode")
    var brandCode: String?=null
    @SerializedName("brandName")
    @ColumnInfo(name = "brandName")
    var brandName: String?=null
    @SerializedName("powerType")
    @ColumnInfo(name = "powerType")
    var powerType: String?=null
    @SerializedName("buyDate")
    @ColumnInfo(name = "buyDate")
    var buyDate: String?=null
    @SerializedName("canSignalType")
    @ColumnInfo(name = "canSignalType")
    var canSignalType: String?=null
    @SerializedName("color")
    @ColumnInfo(name = "color")
    var color: String?=null
    @SerializedName("config")
    @ColumnInfo(name = "config")
    var config: String?=null
    @SerializedName("defaultVehicle")
    @ColumnInfo(name = "defaultVehicle")
    var defaultVehicle: Boolean?=null
    /**
     * The JSON key is spelled "ecallServiceEndDate" while the column and property use "eCall". The
     * Gson name and the Room name are set separately, so renaming one leaves the other unchanged.
     */
    @SerializedName("ecallServiceEndDate")
    @ColumnInfo(name = "eCallServiceEndDate")
    var eCallServiceEndDate: String?=null
    /**
     * As with the end date, the JSON key here is "ecallServiceRemainDays" but the column is
     * "eCallServiceRemainDays".
     */
    @SerializedName("ecallServiceRemainDays")
    @ColumnInfo(name = "eCallServiceRemainDays")
    var eCallServiceRemainDays:Int?=null
    @SerializedName("ecallServiceStartDate")
    @ColumnInfo(name = "eCallServiceStartDate")
    var eCallServiceStartDate: String?=null
    @SerializedName("ecallServiceStatus")
    @ColumnInfo(name = "eCallServiceStatus")
    var eCallServiceStatus: String?=null
    @SerializedName("engineNo")
    @ColumnInfo(name = "engineNo")
    var engineNo: String?=null
    @SerializedName("engineType")
    @ColumnInfo(name = "engineType")
    var engineType: String?=null
    @SerializedName("etype")
    @ColumnInfo(name = "etype")
    var etype:Int?=null
    /**
     * hasIdNo is a Long while the other has* flags are Int. hashCode therefore hashes it through
     * Long.hashCode instead of adding it directly.
     */
    @SerializedName("hasIdNo")
    @ColumnInfo(name = "hasIdNo")
    var hasIdNo:Long?=null
    @SerializedName("hasScyPwd")
    @ColumnInfo(name = "hasScyPwd")
    var hasScyPwd:Int?=null
    @SerializedName("hasSsWin")
    @ColumnInfo(name = "hasSsWin")
    var hasSsWin:Int?=null
    @SerializedName("hasWinControl")
    @ColumnInfo(name = "hasWinControl")
    var hasWinControl:Int?=null
    @SerializedName("customizedCarUrl")
    @ColumnInfo(name = "customizedCarUrl")
    var customizedCarUrl: String?=null
    @SerializedName("imageUrl")
    @ColumnInfo(name = "imageUrl")
    var imageUrl: String?=null
    @SerializedName("imsi")
    @ColumnInfo(name = "imsi")
    var imsi: String?=null
    /**
     * isEcallforever is stored as text, not Boolean, so any comparison against it is a string
     * comparison.
     */
    @SerializedName("isEcallforever")
    @ColumnInfo(name = "isEcallforever")
    var isEcallforever: String?=null
    @SerializedName("lastUpdate")
    @ColumnInfo(name = "lastUpdate")
    var lastUpdate: String?=null
    /**
     * lat and lon are nullable Doubles. A null coordinate is stored as SQL NULL, not as 0.0.
     */
    @SerializedName("lat")
    @ColumnInfo(name = "lat")
    var lat:Double?=null
    @SerializedName("licenseNumber")
    @ColumnInfo(name = "licenseNumber")
    var licenseNumber: String?=null
    @SerializedName("lon")
    @ColumnInfo(name = "lon")
    var lon:Double?=null
    @SerializedName("modelName")
    @ColumnInfo(name = "modelName")
    var modelName: String?=null
    @SerializedName("ownerModel")
    @ColumnInfo(name = "ownerModel")
    var ownerModel: String?=null
    @SerializedName("ownership")
    @ColumnInfo(name = "ownership")
    var ownership:Int?=null

    /**
     * Builds the hash by repeating result = 31 * result + fieldHash, with a null property
     * contributing 0. For example, with vin hash h and only updateTime = 5L set, the first two
     * steps give 31*h + 5. The order of the lines changes the value, so every property must appear
     * once. All properties are mutable, so changing one after the object has been put in a HashSet
     * or used as a HashMap key moves it to a different bucket.
     */
    override fun hashCode(): Int {
        // The chain starts from vin because it is the one property that is never null. If vin was
        // never assigned, this line throws before any other property is read.
        var result = vin.hashCode()
        result = 31 * result + (updateTime?.hashCode() ?: 0)
        result = 31 * result + (modelId?.hashCode() ?: 0)
        result = 31 * result + (agreementVersion?.hashCode() ?: 0)
        // Int properties are added as their value, since Int.hashCode returns the value itself.
        // For example, airConditionModel = 2 contributes 2, and null contributes 0, the same as 0
        // would.
        result = 31 * result + (airConditionModel ?: 0)
        result = 31 * result + (belongPlatform?.hashCode() ?: 0)
        result = 31 * result + (bluetoothAbility?.hashCode() ?: 0)
        result = 31 * result + (brandCode?.hashCode() ?: 0)
        result = 31 * result + (brandName?.hashCode() ?: 0)
        result = 31 * result + (powerType?.hashCode() ?: 0)
        result = 31 * result + (buyDate?.hashCode() ?: 0)
        result = 31 * result + (canSignalType?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (config?.hashCode() ?: 0)
        result = 31 * result + (defaultVehicle?.hashCode() ?: 0)
        result = 31 * result + (eCallServiceEndDate?.hashCode() ?: 0)
        result = 31 * result + (eCallServiceRemainDays ?: 0)
        result = 31 * result + (eCallServiceStartDate?.hashCode() ?: 0)
        result = 31 * result + (eCallServiceStatus?.hashCode() ?: 0)
        result = 31 * result + (engineNo?.hashCode() ?: 0)
        result = 31 * result + (engineType?.hashCode() ?: 0)
        result = 31 * result + (etype ?: 0)
        // For a Long, hashCode XORs the high and low 32 bits. A value of 1L shl 32 therefore
        // hashes to 1, the same as 1L.
        result = 31 * result + (hasIdNo?.hashCode() ?: 0)
        result = 31 * result + (hasScyPwd ?: 0)
        result = 31 * result + (hasSsWin ?: 0)
        result = 31 * result + (hasWinControl ?: 0)
        result = 31 * result + (customizedCarUrl?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (imsi?.hashCode() ?: 0)
        result = 31 * result + (isEcallforever?.hashCode() ?: 0)
        result = 31 * result + (lastUpdate?.hashCode() ?: 0)
        // Double.hashCode works on the bit pattern, so 0.0 and -0.0 hash differently even though
        // they compare equal as numbers.
        result = 31 * result + (lat?.hashCode() ?: 0)
        result = 31 * result + (licenseNumber?.hashCode() ?: 0)
        result = 31 * result + (lon?.hashCode() ?: 0)
        result = 31 * result + (modelName?.hashCode() ?: 0)
        result = 31 * result + (ownerModel?.hashCode() ?: 0)
        result = 31 * result + (ownership ?: 0)
        // From here the chain continues in the same way. Each nullable property gives its own
        // hashCode or 0, so adding a property means adding one line in the same position pattern.
        result = 31 * result + (realNameAuth?.hashCode() ?: 0)
        result = 31 * result + (serviceType?.hashCode() ?: 0)
        result = 31 * result + (shareCount ?: 0)
        result = 31 * result + (shareId?.hashCode() ?: 0)
        result = 31 * result + (simIccid?.hashCode() ?: 0)
        result = 31 * result + (styleName?.hashCode() ?: 0)
        result = 31 * result + (tServiceStatus?.hashCode() ?: 0)
        result = 31 * result + (tankCapacity?.hashCode() ?: 0)
        // type, shareCount and signRule are added directly like the other Int properties above.
        result = 31 * result + (type ?: 0)
        result = 31 * result + (vTypeName?.hashCode() ?: 0)
        result = 31 * result + (vehicleNick?.hashCode() ?: 0)
        result = 31 * result + (vtype?.hashCode() ?: 0)
        result = 31 * result + (dealerName?.hashCode() ?: 0)
        result = 31 * result + (newVin?.hashCode() ?: 0)
        result = 31 * result + (telematicsType?.hashCode() ?: 0)
        result = 31 * result + (colorUrl?.hashCode() ?: 0)
        result = 31 * result + (minImageUrl?.hashCode() ?: 0)
        result = 31 * result + (rudder?.hashCode() ?: 0)
        result = 31 * result + (vehicleId?.hashCode() ?: 0)
        result = 31 * result + (vehicleCenterId?.hashCode() ?: 0)
        result = 31 * result + (signAgreementState?.hashCode() ?: 0)
        result = 31 * result + (currentVersion?.hashCode() ?: 0)
        result = 31 * result + (nextVersion?.hashCode() ?: 0)
        result = 31 * result + (signRule ?: 0)
        result = 31 * result + (userAgreementVersion?.hashCode() ?: 0)
        result = 31 * result + (modelCode?.hashCode() ?: 0)
        result = 31 * result + (simVerifyState?.hashCode() ?: 0)
        result = 31 * result + (salesMarket?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        // authInfo contributes whatever hashCode its own type defines, so the result depends on
        // that type's implementation.
        result = 31 * result + (authInfo?.hashCode() ?: 0)
        result = 31 * result + (vCode?.hashCode() ?: 0)
        result = 31 * result + (tServiceStartDate?.hashCode() ?: 0)
        result = 31 * result + (tServiceEndDate?.hashCode() ?: 0)
        result = 31 * result + (appShowSeriesName?.hashCode() ?: 0)
        result = 31 * result + (staticImageUrl?.hashCode() ?: 0)
        result = 31 * result + (dynamicImageUrl?.hashCode() ?: 0)
        result = 31 * result + (backgroundImageUrl?.hashCode() ?: 0)
        result = 31 * result + (fontColor?.hashCode() ?: 0)
        result = 31 * result + (vehicleName?.hashCode() ?: 0)
        result = 31 * result + (vehicleNumber?.hashCode() ?: 0)
        result = 31 * result + (sort?.hashCode() ?: 0)
        result = 31 * result + (isVirtualVehicle?.hashCode() ?: 0)
        result = 31 * result + (darkModeBgImgUrl?.hashCode() ?: 0)
        result = 31 * result + (darkModeBgFontColor?.hashCode() ?: 0)
        // Multiplying by 31 many times overflows Int and wraps around without an error, so
        // negative results are normal.
        return result
    }
}
