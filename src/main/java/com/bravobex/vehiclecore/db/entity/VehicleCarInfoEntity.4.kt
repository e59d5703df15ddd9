/*
 * Models one vehicle both as a row of the Room table "vehicle", keyed by vin, and as the object
 * Gson reads from and writes to JSON. Each constructor argument is copied once into a mutable
 * property whose JSON key and column name are set by annotations, so a parsed object can be stored
 * and read back with the same fields. Properties declared in the class body take their values from
 * their initializers, and the remaining arguments are assigned in the init block. Kotlin runs both
 * in declaration order during construction. authInfo is an object rather than a column type, so it
 * goes through the converters named at class level.
 */
package com.bravobex.vehiclecore.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Marked for kotlinx.serialization, while the java.io.Serializable supertype lets an instance pass
 * through plain Java object serialization as well.
 */
@Serializable
@Entity(primaryKeys = ["vin"], tableName = "vehicle")
@TypeConverters(VehicleCarInfoEntity.AuthInfoConverters::class)
class VehicleCarInfoEntity(
    vin: String = "",
    updateTime: Long? = null,
    modelId: String? = null,
    agreementVersion: String? = null,
    airConditionModel: Int? = null,
    belongPlatform: String? = null,
    bluetoothAbility: Boolean? = null,
    brandCode: String? = null,
    brandName: String? = null,
    powerType: String? = null,
    buyDate: String? = null,
    canSignalType: String? = null,
    color: String? = null,
    config: String? = null,
    defaultVehicle: Boolean? = null,
    eCallServiceEndDate: String? = null,
    eCallServiceRemainDays: Int? = null,
    eCallServiceStartDate: String? = null,
    eCallServiceStatus: String? = null,
    engineNo: String? = null,
    engineType: String? = null,
    etype: Int? = null,
    hasIdNo: Long? = null,
    hasScyPwd: Int? = null,
    hasSsWin: Int? = null,
    hasWinControl: Int? = null,
    customizedCarUrl: String? = null,
    imageUrl: String? = null,
    imsi: String? = null,
    isEcallforever: String? = null,
    lastUpdate: String? = null,
    lat: Double? = null,
    licenseNumber: String? = null,
    lon: Double? = null,
    modelName: String? = null,
    ownerModel: String? = null,
    ownership: Int? = null,
    realNameAuth: String? = null,
    serviceType: String? = null,
    shareCount: Int? = null,
    shareId: String? = null,
    simIccid: String? = null,
    styleName: String? = null,
    tServiceStatus: String? = null,
    tankCapacity: Double? = null,
    type: Int? = null,
    vTypeName: String? = null,
    vehicleNick: String? = null,
    vtype: String? = null,
    dealerName: String? = null,
    newVin: String? = null,
    telematicsType: String? = null,
    colorUrl: String? = null,
    minImageUrl: String? = null,
    rudder: String? = null,
    vehicleId: String? = null,
    vehicleCenterId: String? = null,
    signAgreementState: String? = null,
    currentVersion: String? = null,
    nextVersion: String? = null,
    signRule: Int? = null,
    userAgreementVersion: String? = null,
    modelCode: String? = null,
    simVerifyState: String? = null,
    salesMarket: String? = null,
    startTime: String? = null,
    endTime: String? = null,
    authInfo: AuthInfo? = null,
    vCode: String? = null,
    tServiceStartDate: String? = null,
    tServiceEndDate: String? = null,
    appShowSeriesName: String? = null,
    staticImageUrl: String? = null,
    dynamicImageUrl: String? = null,
    backgroundImageUrl: String? = null,
    fontColor: String? = null,
    vehicleName: String? = null,
    vehicleNumber: String? = null,
    sort: String? = null,
    isVirtualVehicle: Boolean? = null,
    darkModeBgImgUrl: String? = null,
    darkModeBgFontColor: String? = null
) : java.io.Serializable {
    // The type is inferred as non-null String from the parameter, which Room requires of a primary
    // key. The empty default keeps construction without arguments valid, but every object built
    // that way shares one key until vin is assigned.
    @SerializedName("vin")
    @ColumnInfo(name = "vin")
    var vin = vin

    // Nullable like the fields after it: when a key is missing from the JSON, Gson leaves the
    // constructor default, so the value stays null rather than becoming zero or empty.
    @SerializedName("updateTime")
    @ColumnInfo(name = "updateTime")
    var updateTime: Long? = updateTime

    @SerializedName("modelId")
    @ColumnInfo(name = "modelId")
    var modelId: String? = modelId

    @SerializedName("agreementVersion")
    @ColumnInfo(name = "agreementVersion")
    var agreementVersion: String? = agreementVersion

    @SerializedName("airConditionModel")
    @ColumnInfo(name = "airConditionModel")
    var airConditionModel: Int? = airConditionModel

    @SerializedName("belongPlatform")
    @ColumnInfo(name = "belongPlatform")
    var belongPlatform: String? = belongPlatform

    @SerializedName("bluetoothAbility")
    @ColumnInfo(name = "bluetoothAbility")
    var bluetoothAbility: Boolean? = bluetoothAbility

    @SerializedName("brandCode")
    @ColumnInfo(name = "brandCode")
    var brandCode: String? = brandCode

    @SerializedName("brandName")
    @ColumnInfo(name = "brandName")
    var brandName: String? = brandName

    @SerializedName("powerType")
    @ColumnInfo(name = "powerType")
    var powerType: String? = powerType

    @SerializedName("buyDate")
    @ColumnInfo(name = "buyDate")
    var buyDate: String? = buyDate

    @SerializedName("canSignalType")
    @ColumnInfo(name = "canSignalType")
    var canSignalType: String? = canSignalType

    @SerializedName("color")
    @ColumnInfo(name = "color")
    var color: String? = color

    @SerializedName("config")
    @ColumnInfo(name = "config")
    var config: String? = config

    @SerializedName("defaultVehicle")
    @ColumnInfo(name = "defaultVehicle")
    var defaultVehicle: Boolean? = defaultVehicle

    // The JSON key starts with a lowercase "ecall" while the column keeps "eCall". Renaming either
    // annotation on its own changes parsing or the stored schema, not both. The same split holds
    // for the next three fields.
    @SerializedName("ecallServiceEndDate")
    @ColumnInfo(name = "eCallServiceEndDate")
    var eCallServiceEndDate: String? = eCallServiceEndDate

    @SerializedName("ecallServiceRemainDays")
    @ColumnInfo(name = "eCallServiceRemainDays")
    var eCallServiceRemainDays: Int? = eCallServiceRemainDays

    @SerializedName("ecallServiceStartDate")
    @ColumnInfo(name = "eCallServiceStartDate")
    var eCallServiceStartDate: String? = eCallServiceStartDate

    @SerializedName("ecallServiceStatus")
    @ColumnInfo(name = "eCallServiceStatus")
    var eCallServiceStatus: String? = eCallServiceStatus

    @SerializedName("engineNo")
    @ColumnInfo(name = "engineNo")
    var engineNo: String? = engineNo

    @SerializedName("engineType")
    @ColumnInfo(name = "engineType")
    var engineType: String? = engineType

    @SerializedName("etype")
    @ColumnInfo(name = "etype")
    var etype: Int? = etype

    // Unlike the neighbouring has fields, this one is a Long, so a JSON number beyond the Int
    // range still parses into it.
    @SerializedName("hasIdNo")
    @ColumnInfo(name = "hasIdNo")
    var hasIdNo: Long? = hasIdNo

    @SerializedName("hasScyPwd")
    @ColumnInfo(name = "hasScyPwd")
    var hasScyPwd: Int? = hasScyPwd

    @SerializedName("hasSsWin")
    @ColumnInfo(name = "hasSsWin")
    var hasSsWin: Int? = hasSsWin

    @SerializedName("hasWinControl")
    @ColumnInfo(name = "hasWinControl")
    var hasWinControl: Int? = hasWinControl

    @SerializedName("customizedCarUrl")
    @ColumnInfo(name = "customizedCarUrl")
    var customizedCarUrl: String? = customizedCarUrl

    @SerializedName("imageUrl")
    @ColumnInfo(name = "imageUrl")
    var imageUrl: String? = imageUrl

    @SerializedName("imsi")
    @ColumnInfo(name = "imsi")
    var imsi: String? = imsi

    // Held as text, not Boolean, so the value is stored and compared exactly as the JSON gives it.
    @SerializedName("isEcallforever")
    @ColumnInfo(name = "isEcallforever")
    var isEcallforever: String? = isEcallforever

    @SerializedName("lastUpdate")
    @ColumnInfo(name = "lastUpdate")
    var lastUpdate: String? = lastUpdate

    // lat and lon are separate nullable columns, so one can be null without the other. A position
    // is usable only when both are non-null.
    @SerializedName("lat")
    @ColumnInfo(name = "lat")
    var lat: Double? = lat

    @SerializedName("licenseNumber")
    @ColumnInfo(name = "licenseNumber")
    var licenseNumber: String? = licenseNumber

    @SerializedName("lon")
    @ColumnInfo(name = "lon")
    var lon: Double? = lon

    @SerializedName("modelName")
    @ColumnInfo(name = "modelName")
    var modelName: String? = modelName

    @SerializedName("ownerModel")
    @ColumnInfo(name = "ownerModel")
    var ownerModel: String? = ownerModel

    @SerializedName("ownership")
    @ColumnInfo(name = "ownership")
    var ownership: Int? = ownership

    // Runs after the property initializers above, because Kotlin executes initializers and init
    // blocks in the order they appear. Each line copies one remaining constructor argument into
    // the property of the same name.
    init {
        this.realNameAuth = realNameAuth
        this.serviceType = serviceType
        this.shareCount = shareCount
        this.shareId = shareId
        this.simIccid = simIccid
        this.styleName = styleName
        this.tServiceStatus = tServiceStatus
        this.tankCapacity = tankCapacity
        this.type = type
        this.vTypeName = vTypeName
        this.vehicleNick = vehicleNick
        this.vtype = vtype
        this.dealerName = dealerName
        this.newVin = newVin
        this.telematicsType = telematicsType
        this.colorUrl = colorUrl
        this.minImageUrl = minImageUrl
        this.rudder = rudder
        this.vehicleId = vehicleId
        this.vehicleCenterId = vehicleCenterId
        this.signAgreementState = signAgreementState
        this.currentVersion = currentVersion
        this.nextVersion = nextVersion
        this.signRule = signRule
        this.userAgreementVersion = userAgreementVersion
        this.modelCode = modelCode
        this.simVerifyState = simVerifyState
        this.salesMarket = salesMarket
        this.startTime = startTime
        this.endTime = endTime
        // Stores the AuthInfo reference that was passed in, not a copy, so changes made through
        // the caller's object are visible here too.
        this.authInfo = authInfo
        this.vCode = vCode
        this.tServiceStartDate = tServiceStartDate
        this.tServiceEndDate = tServiceEndDate
        this.appShowSeriesName = appShowSeriesName
        this.staticImageUrl = staticImageUrl
        this.dynamicImageUrl = dynamicImageUrl
        this.backgroundImageUrl = backgroundImageUrl
        this.fontColor = fontColor
        this.vehicleName = vehicleName
        this.vehicleNumber = vehicleNumber
        this.sort = sort
        // A nullable Boolean has three states: true, false, and null when no value was given.
        // Checks must handle null on its own rather than reading it as false.
        this.isVirtualVehicle = isVirtualVehicle
        this.darkModeBgImgUrl = darkModeBgImgUrl
        this.darkModeBgFontColor = darkModeBgFontColor
    }
}
