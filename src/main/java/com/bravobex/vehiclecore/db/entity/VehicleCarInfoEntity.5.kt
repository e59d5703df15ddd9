/*
 * Holds one vehicle's record as a single Room row in the vehicle table, keyed by vin, and the same
 * object is filled from JSON by Gson through the SerializedName keys. Every field shown is
 * nullable and defaults to null, so a record built from partial JSON leaves the rest unset.
 * AuthInfo is not a plain column type, so the nested converter turns it to and from JSON text on
 * each write and read. The boolean helpers at the end turn the stored codes into ownership,
 * service, agreement and SIM answers, so callers can use them instead of comparing raw values.
 */
package com.bravobex.vehiclecore.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.bravobex.vehiclecore.constant.SimVerifyState
import com.bravobex.vehiclecore.constant.TServiceAgreementState
import kotlinx.serialization.Serializable

/**
 * Three serialization routes meet here: Room columns come from ColumnInfo and Gson keys from
 * SerializedName, while kotlinx.serialization and java.io.Serializable use the property names.
 * Renaming a property therefore changes the kotlinx and Java forms but not the column or the Gson
 * key.
 */
@Serializable
@Entity(primaryKeys = ["vin"], tableName = "vehicle")
@TypeConverters(VehicleCarInfoEntity.AuthInfoConverters::class)
class VehicleCarInfoEntity : java.io.Serializable {

    /**
     * Column name and JSON key differ in case (column eCallServiceStartDate, JSON
     * ecallServiceStartDate), so a Gson payload must use the lower-case c spelling while SQL must
     * use the upper-case one.
     */
    @ColumnInfo(name = "eCallServiceStartDate")
    @SerializedName(value = "ecallServiceStartDate")
    var eCallServiceStartDate: String? = null

    /**
     * Same split spelling as the start date: the JSON key is ecallServiceStatus, the column is
     * eCallServiceStatus.
     */
    @ColumnInfo(name = "eCallServiceStatus")
    @SerializedName(value = "ecallServiceStatus")
    var eCallServiceStatus: String? = null

    @ColumnInfo(name = "engineNo")
    @SerializedName(value = "engineNo")
    var engineNo: String? = null

    @ColumnInfo(name = "engineType")
    @SerializedName(value = "engineType")
    var engineType: String? = null

    /**
     * Stored as an integer, unlike vtype, which is kept as text.
     */
    @ColumnInfo(name = "etype")
    @SerializedName(value = "etype")
    var etype: Int? = null

    /**
     * Typed as Long, unlike the neighbouring has flags, which are Int, so comparisons need Long
     * literals.
     */
    @ColumnInfo(name = "hasIdNo")
    @SerializedName(value = "hasIdNo")
    var hasIdNo: Long? = null

    @ColumnInfo(name = "hasScyPwd")
    @SerializedName(value = "hasScyPwd")
    var hasScyPwd: Int? = null

    @ColumnInfo(name = "hasSsWin")
    @SerializedName(value = "hasSsWin")
    var hasSsWin: Int? = null

    @ColumnInfo(name = "hasWinControl")
    @SerializedName(value = "hasWinControl")
    var hasWinControl: Int? = null

    @ColumnInfo(name = "customizedCarUrl")
    @SerializedName(value = "customizedCarUrl")
    var customizedCarUrl: String? = null

    @ColumnInfo(name = "imageUrl")
    @SerializedName(value = "imageUrl")
    var imageUrl: String? = null

    @ColumnInfo(name = "imsi")
    @SerializedName(value = "imsi")
    var imsi: String? = null

    @ColumnInfo(name = "isEcallforever")
    @SerializedName(value = "isEcallforever")
    var isEcallforever: String? = null

    @ColumnInfo(name = "lastUpdate")
    @SerializedName(value = "lastUpdate")
    var lastUpdate: String? = null

    /**
     * Latitude and the lon field are kept separately and each may be null, so a position needs
     * both to be set.
     */
    @ColumnInfo(name = "lat")
    @SerializedName(value = "lat")
    var lat: Double? = null

    @ColumnInfo(name = "licenseNumber")
    @SerializedName(value = "licenseNumber")
    var licenseNumber: String? = null

    @ColumnInfo(name = "lon")
    @SerializedName(value = "lon")
    var lon: Double? = null

    @ColumnInfo(name = "modelName")
    @SerializedName(value = "modelName")
    var modelName: String? = null

    @ColumnInfo(name = "ownerModel")
    @SerializedName(value = "ownerModel")
    var ownerModel: String? = null

    /**
     * Read through isOwner and isShare: 0 means owner, 1 means share, and null or any other value
     * makes both return false.
     */
    @ColumnInfo(name = "ownership")
    @SerializedName(value = "ownership")
    var ownership: Int? = null

    @ColumnInfo(name = "realNameAuth")
    @SerializedName(value = "realNameAuth")
    var realNameAuth: String? = null

    @ColumnInfo(name = "serviceType")
    @SerializedName(value = "serviceType")
    var serviceType: String? = null

    @ColumnInfo(name = "shareCount")
    @SerializedName(value = "shareCount")
    var shareCount: Int? = null

    @ColumnInfo(name = "shareId")
    @SerializedName(value = "shareId")
    var shareId: String? = null

    @ColumnInfo(name = "simIccid")
    @SerializedName(value = "simIccid")
    var simIccid: String? = null

    @ColumnInfo(name = "styleName")
    @SerializedName(value = "styleName")
    var styleName: String? = null

    /**
     * Kept as text; isTServiceOpen compares it with the string "2", so a value must be exactly
     * those characters to count.
     */
    @ColumnInfo(name = "tServiceStatus")
    @SerializedName(value = "tServiceStatus")
    var tServiceStatus: String? = null

    @ColumnInfo(name = "tankCapacity")
    @SerializedName(value = "tankCapacity")
    var tankCapacity: Double? = null

    @ColumnInfo(name = "type")
    @SerializedName(value = "type")
    var type: Int? = null

    /**
     * Column vTypeName but JSON key vtypeName. It is separate from vtype, which has its own column
     * and key.
     */
    @ColumnInfo(name = "vTypeName")
    @SerializedName(value = "vtypeName")
    var vTypeName: String? = null

    @ColumnInfo(name = "vehicleNick")
    @SerializedName(value = "vehicleNick")
    var vehicleNick: String? = null

    @ColumnInfo(name = "vtype")
    @SerializedName(value = "vtype")
    var vtype: String? = null

    @ColumnInfo(name = "dealerName")
    @SerializedName(value = "dealerName")
    var dealerName: String? = null

    /**
     * Stored as newVin but read from the JSON key showedVin, so the server field and the database
     * column carry different names. It is a plain column, separate from the vin primary key.
     */
    @ColumnInfo(name = "newVin")
    @SerializedName(value = "showedVin")
    var newVin: String? = null

    @ColumnInfo(name = "telematicsType")
    @SerializedName(value = "telematicsType")
    var telematicsType: String? = null

    // Room converters that store AuthInfo as a JSON string.
    class AuthInfoConverters {
        /**
         * Gson returns null for a null string, so a null column value reads back as a null
         * AuthInfo.
         */
        @TypeConverter
        fun storeStringToInfo(s: String?): AuthInfo? = Gson().fromJson(s, AuthInfo::class.java)

        /**
         * A null AuthInfo is written as the JSON text null rather than an SQL NULL, and
         * storeStringToInfo reads that text back as null.
         */
        @TypeConverter
        fun storeInfoToString(info: AuthInfo?): String? = Gson().toJson(info)
    }

    fun getColorUrl(): String? = colorUrl

    fun setColorUrl(colorUrl: String?) {
        this.colorUrl = colorUrl
    }

    fun getMinImageUrl(): String? = minImageUrl

    fun setMinImageUrl(minImageUrl: String?) {
        this.minImageUrl = minImageUrl
    }

    fun getRudder(): String? = rudder

    fun setRudder(rudder: String?) {
        this.rudder = rudder
    }

    fun getVehicleId(): String? = vehicleId

    fun setVehicleId(vehicleId: String?) {
        this.vehicleId = vehicleId
    }

    fun getVehicleCenterId(): String? = vehicleCenterId

    fun setVehicleCenterId(vehicleCenterId: String?) {
        this.vehicleCenterId = vehicleCenterId
    }

    /**
     * Read by the agreement helpers, where a null state is treated as not yet signed.
     */
    fun getSignAgreementState(): String? = signAgreementState

    fun setSignAgreementState(signAgreementState: String?) {
        this.signAgreementState = signAgreementState
    }

    fun getCurrentVersion(): String? = currentVersion

    fun setCurrentVersion(currentVersion: String?) {
        this.currentVersion = currentVersion
    }

    fun getNextVersion(): String? = nextVersion

    fun setNextVersion(nextVersion: String?) {
        this.nextVersion = nextVersion
    }

    /**
     * Consulted by the forced and not-forced agreement checks, where only the values 1 and 2 have
     * an effect.
     */
    fun getSignRule(): Int? = signRule

    fun setSignRule(signRule: Int?) {
        this.signRule = signRule
    }

    fun getUserAgreementVersion(): String? = userAgreementVersion

    fun setUserAgreementVersion(userAgreementVersion: String?) {
        this.userAgreementVersion = userAgreementVersion
    }

    fun getModelCode(): String? = modelCode

    fun setModelCode(modelCode: String?) {
        this.modelCode = modelCode
    }

    /**
     * Compared against the SimVerifyState constants by isSimVerify and isSimVerifyFail, so a
     * stored value must equal one of those constants to count.
     */
    fun getSimVerifyState(): String? = simVerifyState

    fun setSimVerifyState(simVerifyState: String?) {
        this.simVerifyState = simVerifyState
    }

    fun getSalesMarket(): String? = salesMarket

    fun setSalesMarket(salesMarket: String?) {
        this.salesMarket = salesMarket
    }

    fun getStartTime(): String? = startTime

    fun setStartTime(startTime: String?) {
        this.startTime = startTime
    }

    fun getEndTime(): String? = endTime

    fun setEndTime(endTime: String?) {
        this.endTime = endTime
    }

    fun getAuthInfo(): AuthInfo? = authInfo

    /**
     * The object set here is turned to JSON by AuthInfoConverters only when the entity is saved.
     * Changes made to it afterwards reach the database only after another save.
     */
    fun setAuthInfo(authInfo: AuthInfo?) {
        this.authInfo = authInfo
    }

    fun getVCode(): String? = vCode

    fun setVCode(vCode: String?) {
        this.vCode = vCode
    }

    fun getTServiceStartDate(): String? = tServiceStartDate

    fun setTServiceStartDate(tServiceStartDate: String?) {
        this.tServiceStartDate = tServiceStartDate
    }

    fun getTServiceEndDate(): String? = tServiceEndDate

    fun setTServiceEndDate(tServiceEndDate: String?) {
        this.tServiceEndDate = tServiceEndDate
    }

    fun getAppShowSeriesName(): String? = appShowSeriesName

    fun setAppShowSeriesName(appShowSeriesName: String?) {
        this.appShowSeriesName = appShowSeriesName
    }

    fun getStaticImageUrl(): String? = staticImageUrl

    fun setStaticImageUrl(staticImageUrl: String?) {
        this.staticImageUrl = staticImageUrl
    }

    fun getDynamicImageUrl(): String? = dynamicImageUrl

    fun setDynamicImageUrl(dynamicImageUrl: String?) {
        this.dynamicImageUrl = dynamicImageUrl
    }

    fun getBackgroundImageUrl(): String? = backgroundImageUrl

    fun setBackgroundImageUrl(backgroundImageUrl: String?) {
        this.backgroundImageUrl = backgroundImageUrl
    }

    fun getFontColor(): String? = fontColor

    fun setFontColor(fontColor: String?) {
        this.fontColor = fontColor
    }

    fun getVehicleName(): String? = vehicleName

    fun setVehicleName(vehicleName: String?) {
        this.vehicleName = vehicleName
    }

    fun getVehicleNumber(): String? = vehicleNumber

    fun setVehicleNumber(vehicleNumber: String?) {
        this.vehicleNumber = vehicleNumber
    }

    fun getSort(): String? = sort

    fun setSort(sort: String?) {
        this.sort = sort
    }

    /**
     * Returns the nullable flag as is, so callers must handle null apart from false.
     */
    fun isVirtualVehicle(): Boolean? = isVirtualVehicle

    fun setVirtualVehicle(isVirtualVehicle: Boolean?) {
        this.isVirtualVehicle = isVirtualVehicle
    }

    fun getDarkModeBgImgUrl(): String? = darkModeBgImgUrl

    fun setDarkModeBgImgUrl(darkModeBgImgUrl: String?) {
        this.darkModeBgImgUrl = darkModeBgImgUrl
    }

    fun getDarkModeBgFontColor(): String? = darkModeBgFontColor

    fun setDarkModeBgFontColor(darkModeBgFontColor: String?) {
        this.darkModeBgFontColor = darkModeBgFontColor
    }

    /**
     * Only an explicit true counts; a null defaultVehicle is treated as not default.
     */
    fun isDefault() = this.defaultVehicle == true

    fun isOwner() = this.ownership == 0

    fun isShare() = this.ownership == 1

    fun isTServiceOpen() = this.tServiceStatus == "2"

    /**
     * A null state is treated the same as TO_BE_SIGNED, so a vehicle with no agreement data is
     * reported as unsigned, while isSignAgreement and isToUpdateAgreement both return false for
     * it.
     */
    fun isUnSignAgreement() = this.signAgreementState == null || this.signAgreementState == TServiceAgreementState.TO_BE_SIGNED

    fun isSignAgreement() = this.signAgreementState == TServiceAgreementState.SIGNED

    fun isToUpdateAgreement() = this.signAgreementState == TServiceAgreementState.TO_BE_UPDATED

    /**
     * Needs both TO_BE_UPDATED and signRule 1. For example, TO_BE_UPDATED with a null signRule
     * gives false here and in isNotForceToUpdateAgreement, while isToUpdateAgreement is still
     * true.
     */
    fun isForceToUpdateAgreement() = this.signAgreementState == TServiceAgreementState.TO_BE_UPDATED && this.signRule != null && this.signRule == 1

    /**
     * Mirror of the forced check with signRule 2. With TO_BE_UPDATED and a rule of 3, the state
     * counts as neither forced nor not forced.
     */
    fun isNotForceToUpdateAgreement() = this.signAgreementState == TServiceAgreementState.TO_BE_UPDATED && this.signRule != null && this.signRule == 2

    /**
     * COMMIT counts alongside SUCCESS, so this returns true as soon as the state is COMMIT, not
     * only on SUCCESS.
     */
    fun isSimVerify() = this.simVerifyState == SimVerifyState.COMMIT || this.simVerifyState == SimVerifyState.SUCCESS

    /**
     * Only FAILED returns true here. A null or any other state makes both this and isSimVerify
     * false, so callers need a third branch for that case.
     */
    fun isSimVerifyFail() = this.simVerifyState == SimVerifyState.FAILED

}
