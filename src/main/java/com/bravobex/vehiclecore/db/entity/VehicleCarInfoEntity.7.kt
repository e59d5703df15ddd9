/*
 * Describes one vehicle record that Gson reads from JSON, Room stores as a row in the "vehicle"
 * table keyed by vin, and Java or kotlinx serialization can carry. Every constructor property is
 * nullable with a null default, so a partial JSON object or row still builds an instance. The
 * nested converter lets Room keep the structured authInfo in one text column by round-tripping it
 * through Gson JSON. The hand-written equals compares a long list of properties one at a time and
 * returns false at the first difference.
 */
package com.bravobex.vehiclecore.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
@Entity(tableName = "vehicle", primaryKeys = ["vin"])
@TypeConverters(VehicleCarInfoEntity.AuthInfoConverters::class)
data class VehicleCarInfoEntity(

    @SerializedName("airConditionModel")
    @ColumnInfo(name = "airConditionModel")
    var airConditionModel: Int? = null,
    @SerializedName("belongPlatform")
    @ColumnInfo(name = "belongPlatform")
    var belongPlatform: String? = null,
    @SerializedName("bluetoothAbility")
    @ColumnInfo(name = "bluetoothAbility")
    var bluetoothAbility: Boolean? = null,
    @SerializedName("tServiceStatus")
    @ColumnInfo(name = "tServiceStatus")
    var tServiceStatus: String? = null,
    @SerializedName("tankCapacity")
    @ColumnInfo(name = "tankCapacity")
    var tankCapacity: Double? = null,
    @SerializedName("type")
    @ColumnInfo(name = "type")
    var type: Int? = null,
    @SerializedName("vtypeName")
    @ColumnInfo(name = "vTypeName")
    var vTypeName: String? = null,
    @SerializedName("vehicleNick")
    @ColumnInfo(name = "vehicleNick")
    var vehicleNick: String? = null,
    @SerializedName("vtype")
    @ColumnInfo(name = "vtype")
    var vtype: String? = null,
    @SerializedName("dealerName")
    @ColumnInfo(name = "dealerName")
    var dealerName: String? = null,
    @SerializedName("showedVin")
    @ColumnInfo(name = "newVin")
    var newVin: String? = null,
    @SerializedName("telematicsType")
    @ColumnInfo(name = "telematicsType")
    var telematicsType: String? = null,
    @SerializedName("colorUrl")
    @ColumnInfo(name = "colorUrl")
    var colorUrl: String? = null,
    @SerializedName("minImageUrl")
    @ColumnInfo(name = "minImageUrl")
    var minImageUrl: String? = null,
    @SerializedName("rudder")
    @ColumnInfo(name = "rudder")
    var rudder: String? = null,
    @SerializedName("vehicleId")
    @ColumnInfo(name = "vehicleId")
    var vehicleId: String? = null,
    @SerializedName("vehicleCenterId")
    @ColumnInfo(name = "vehicleCenterId")
    var vehicleCenterId: String? = null,
    @SerializedName("signAgreementState")
    @ColumnInfo(name = "signAgreementState")
    var signAgreementState: String? = null,
    @SerializedName("currentVersion")
    @ColumnInfo(name = "currentVersion")
    var currentVersion: String? = null,
    @SerializedName("nextVersion")
    @ColumnInfo(name = "nextVersion")
    var nextVersion: String? = null,
    @SerializedName("signRule")
    @ColumnInfo(name = "signRule")
    var signRule: Int? = null,
    @SerializedName("userAgreementVersion")
    @ColumnInfo(name = "userAgreementVersion")
    var userAgreementVersion: String? = null,
    @SerializedName("modelCode")
    @ColumnInfo(name = "modelCode")
    var modelCode: String? = null,
    @SerializedName("simVerifyState")
    @ColumnInfo(name = "simVerifyState")
    var simVerifyState: String? = null,
    @SerializedName("salesMarket")
    @ColumnInfo(name = "salesMarket")
    var salesMarket: String? = null,
    @SerializedName("startTime")
    @ColumnInfo(name = "startTime")
    var startTime: String? = null,
    @SerializedName("endTime")
    @ColumnInfo(name = "endTime")
    var endTime: String? = null,
    @SerializedName("authInfo")
    @ColumnInfo(name = "authInfo")
    var authInfo: AuthInfo? = null,
    @SerializedName("vCode")
    @ColumnInfo(name = "vCode")
    var vCode: String? = null,
    @SerializedName("tServiceStartDate")
    @ColumnInfo(name = "tServiceStartDate")
    var tServiceStartDate: String? = null,
    @SerializedName("tServiceEndDate")
    @ColumnInfo(name = "tServiceEndDate")
    var tServiceEndDate: String? = null,
    @SerializedName("appShowSeriesName")
    @ColumnInfo(name = "appShowSeriesName")
    var appShowSeriesName: String? = null,
    @SerializedName("staticImageUrl")
    @ColumnInfo(name = "staticImageUrl")
    var staticImageUrl: String? = null,
    @SerializedName("dynamicImageUrl")
    @ColumnInfo(name = "dynamicImageUrl")
    var dynamicImageUrl: String? = null
) : java.io.Serializable {

    // The class-level @TypeConverters registers these functions for every field of this entity,
    // and Room uses them for authInfo. The two methods must stay inverses so that a saved row
    // reads back with the same authInfo.
    class AuthInfoConverters {
        /**
         * Room calls this when it reads the authInfo column. Gson returns null both for a null
         * string and for the stored text "null", so either case gives a null authInfo.
         */
        @TypeConverter
        fun storeStringToInfo(json: String?): AuthInfo? {
            // Each call builds a new Gson with default settings, so the JSON keys are matched
            // against AuthInfo's own field names or its @SerializedName tags.
            return Gson().fromJson(json, AuthInfo::class.java);
        }

        /**
         * Room calls this when it writes a row. For a null info, Gson produces the four-character
         * text "null" instead of SQL NULL, and storeStringToInfo turns that text back into null.
         */
        @TypeConverter
        fun storeInfoToString(info: AuthInfo?): String? {
            return Gson().toJson(info)
        }
    }

    // Equality is decided by explicit checks instead of the generated data-class comparison. Any
    // property added to the class also needs a line here, or two records that differ only in that
    // property will compare equal. The order of the checks changes only how soon a mismatch
    // returns, never the result.
    override fun equals(other: Any?): Boolean {
        // When both sides are the same reference, all the comparisons below are skipped.
        if (this === other) return true
        // Rejects null and every other type, and smart-casts other so its properties can be read
        // directly below.
        if (other !is VehicleCarInfoEntity) return false

        // vin, the Room primary key, is checked first, so records for different vehicles fail
        // before the remaining comparisons.
        if (vin != other.vin) return false
        if (updateTime != other.updateTime) return false
        if (modelId != other.modelId) return false
        if (agreementVersion != other.agreementVersion) return false
        if (airConditionModel != other.airConditionModel) return false
        if (belongPlatform != other.belongPlatform) return false
        if (bluetoothAbility != other.bluetoothAbility) return false
        if (brandCode != other.brandCode) return false
        if (brandName != other.brandName) return false
        if (powerType != other.powerType) return false
        if (buyDate != other.buyDate) return false
        if (canSignalType != other.canSignalType) return false
        if (color != other.color) return false
        if (config != other.config) return false
        if (defaultVehicle != other.defaultVehicle) return false
        if (eCallServiceEndDate != other.eCallServiceEndDate) return false
        if (eCallServiceRemainDays != other.eCallServiceRemainDays) return false
        if (eCallServiceStartDate != other.eCallServiceStartDate) return false
        if (eCallServiceStatus != other.eCallServiceStatus) return false
        if (engineNo != other.engineNo) return false
        if (engineType != other.engineType) return false
        if (etype != other.etype) return false
        if (hasIdNo != other.hasIdNo) return false
        if (hasScyPwd != other.hasScyPwd) return false
        if (hasSsWin != other.hasSsWin) return false
        if (hasWinControl != other.hasWinControl) return false
        if (customizedCarUrl != other.customizedCarUrl) return false
        if (imageUrl != other.imageUrl) return false
        if (imsi != other.imsi) return false
        if (isEcallforever != other.isEcallforever) return false
        if (lastUpdate != other.lastUpdate) return false
        // Doubles are compared as objects (equals semantics), not by IEEE rules
        if ((lat as Any?) != other.lat) return false
        if (licenseNumber != other.licenseNumber) return false
        // lon uses the same boxed comparison as lat.
        if ((lon as Any?) != other.lon) return false
        if (modelName != other.modelName) return false
        if (ownerModel != other.ownerModel) return false
        if (ownership != other.ownership) return false
        if (realNameAuth != other.realNameAuth) return false
        if (serviceType != other.serviceType) return false
        if (shareCount != other.shareCount) return false
        if (shareId != other.shareId) return false
        if (simIccid != other.simIccid) return false
        if (styleName != other.styleName) return false
        if (tServiceStatus != other.tServiceStatus) return false
        // Under the boxed equals, NaN compared with NaN counts as equal, and 0.0 compared with
        // -0.0 counts as different, which is the reverse of the IEEE comparison.
        if ((tankCapacity as Any?) != other.tankCapacity) return false
        if (type != other.type) return false
        if (vTypeName != other.vTypeName) return false
        if (vehicleNick != other.vehicleNick) return false
        if (vtype != other.vtype) return false
        if (dealerName != other.dealerName) return false
        if (newVin != other.newVin) return false
        if (telematicsType != other.telematicsType) return false
        if (colorUrl != other.colorUrl) return false
        if (minImageUrl != other.minImageUrl) return false
        if (rudder != other.rudder) return false
        if (vehicleId != other.vehicleId) return false
        if (vehicleCenterId != other.vehicleCenterId) return false
        if (signAgreementState != other.signAgreementState) return false
        if (currentVersion != other.currentVersion) return false
        if (nextVersion != other.nextVersion) return false
        if (signRule != other.signRule) return false
        if (userAgreementVersion != other.userAgreementVersion) return false
        if (modelCode != other.modelCode) return false
        if (simVerifyState != other.simVerifyState) return false
        if (salesMarket != other.salesMarket) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        // authInfo is compared with AuthInfo's own equals. If that type keeps the default identity
        // equality, two records read separately from the database differ here, because each read
        // builds a new object through the converter.
        if (authInfo != other.authInfo) return false
        if (vCode != other.vCode) return false
        if (tServiceStartDate != other.tServiceStartDate) return false
        if (tServiceEndDate != other.tServiceEndDate) return false
        if (appShowSeriesName != other.appShowSeriesName) return false
        if (staticImageUrl != other.staticImageUrl) return false
        if (dynamicImageUrl != other.dynamicImageUrl) return false
        // The checks continue through display properties such as image URLs and font colors, so a
        // change in appearance alone also makes two records unequal.
        if (backgroundImageUrl != other.backgroundImageUrl) return false
        if (fontColor != other.fontColor) return false
        if (vehicleName != other.vehicleName) return false
        if (vehicleNumber != other.vehicleNumber) return false
        if (sort != other.sort) return false
        if (isVirtualVehicle != other.isVirtualVehicle) return false
        if (darkModeBgImgUrl != other.darkModeBgImgUrl) return false
        if (darkModeBgFontColor != other.darkModeBgFontColor) return false

        // This line is reached only when every listed property matched, and two nullable
        // properties that are both null count as matching.
        return true
    }

}
