/*
 * Describes one vehicle record that Gson reads from JSON, Room stores as a row of the vehicle
 * table, and kotlinx.serialization or Java serialization can also serialize. Each field carries
 * both a Gson key and a Room column name. For most fields the two names match, but the eCall
 * fields use a lowercase JSON key and a camel-case column. Rows are keyed by vin alone, so the
 * table holds one row per vin. Every other field is nullable, so a missing JSON key or column
 * value leaves null rather than a default.
 */
package com.bravobex.vehiclecore.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization does not read Gson's SerializedName annotations and keys on property names
 * instead, so under it the eCall fields are written as eCallService... rather than
 * ecallService....
 */
@Serializable
@Entity(
    tableName = "vehicle",
    primaryKeys = ["vin"]
)
/**
 * Room looks up column type conversions for this entity in the nested AuthInfoConverters class.
 */
@TypeConverters(VehicleCarInfoEntity.AuthInfoConverters::class)
class VehicleCarInfoEntity : java.io.Serializable {
    /**
     * This is the only non-null field because it is the sole primary key column, which Room
     * requires to be non-null.
     */
    @SerializedName("vin")
    @ColumnInfo(name = "vin")
    private var vin: String = ""
    /**
     * This is kept as a Long, while lastUpdate further down is a String. They are separate
     * columns, and neither is derived from the other in this class.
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
    @SerializedName("defaultVehicle")
    @ColumnInfo(name = "defaultVehicle")
    private var defaultVehicle: Boolean? = null
    /**
     * The JSON key here is ecallServiceEndDate but the column is eCallServiceEndDate. The next
     * three fields split their names the same way, so renaming one side changes only that side's
     * mapping.
     */
    @SerializedName("ecallServiceEndDate")
    @ColumnInfo(name = "eCallServiceEndDate")
    private var eCallServiceEndDate: String? = null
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
     * This is typed Long while the neighbouring has... fields are Int, so its column and JSON
     * value hold a 64-bit integer.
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
     * lat and lon are separate nullable Doubles and can be null independently of each other, so
     * code reading a position must check both.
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
    /**
     * No range is enforced here, so any Int that arrives in JSON is stored unchanged.
     */
    @SerializedName("ownership")
    @ColumnInfo(name = "ownership")
    private var ownership: Int? = null
}
