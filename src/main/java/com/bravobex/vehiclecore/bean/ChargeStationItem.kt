/*
 * Describes one charging station as received from a service. Gson reads it by the serialized field
 * names, and it is also marked for kotlinx serialization and Java serialization. The companion
 * object holds the integer codes for the station type and payment methods, and the strings for the
 * station status. isBelongGwmStation groups three of the type codes together. equals compares
 * every field except distance, while hashCode uses only stationId.
 */
package com.bravobex.vehiclecore.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every constructor parameter has a default, so an item can be built with no arguments. latitude
 * and longitude start at 0.0 rather than null. isChargingStation has no serialized name and starts
 * as true.
 */
@Serializable
data class ChargeStationItem(
    @SerializedName("distance")
    var distance: String? = null,
    @SerializedName("latitude")
    var latitude: Double? = 0.0,
    @SerializedName("longitude")
    var longitude: Double? = 0.0,
    @SerializedName("stationId")
    var stationId: String? = null,
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("availableAc")
    var availableAc: String? = null,
    @SerializedName("availableDc")
    var availableDc: String? = null,
    @SerializedName("totalAc")
    var totalAc: String? = null,
    @SerializedName("totalDc")
    var totalDc: String? = null,
    @SerializedName("openingHoursResp")
    var openingHoursResp: OpeningHoursItem? = null,
    @SerializedName("chargePriceAc")
    var chargePriceAc: List<PriceType>? = null,
    @SerializedName("extraPriceAc")
    var extraPriceAc: List<PriceType>? = null,
    @SerializedName("extraPriceDc")
    var extraPriceDc: List<PriceType>? = null,
    @SerializedName("chargePriceDc")
    var chargePriceDc: List<PriceType>? = null,
    @SerializedName("gwmOpenHoursResp")
    var gwmOpenHoursResp: List<GWMOpeningHoursItem>? = null,
    @SerializedName("gwmConnectors")
    var gwmConnectors: List<GWMConnector>? = null,
    @SerializedName("egatConnectors")
    var egatConnectors: List<EGATConnector>? = null,
    @SerializedName("paymentMethods")
    var paymentMethods: Array<Int>? = null,
    @SerializedName("destinationDistance")
    var destinationDistance: String? = null,
    @SerializedName("images")
    var images: List<String>? = null,
    @SerializedName("stationStatus")
    var stationStatus: String? = null,
    var isChargingStation: Boolean = true
):java.io.Serializable {
    // Returns true only when type is GWM_STATION (2), PS_STATION (5) or DEST_STATION (6). A null
    // type or any other code, such as EGAT_STATION (3), gives false.
    fun isBelongGwmStation(): Boolean {
        if (type != GWM_STATION && type != PS_STATION && type != DEST_STATION) {
            return false
        }
        return true
    }
    companion object {
        const val TYPE_AC = 1 // 交流电typ
        const val TYPE_DC = 2 // 直流电typ

        /**
         * Station type codes that are matched against the type field.
         */
        const val EA_STATION = 1
        const val GWM_STATION = 2
        const val EGAT_STATION = 3
        const val PEA_STATION = 4
        const val PS_STATION = 5
        const val DEST_STATION = 6
        const val SHARGE_STATION = 7
        const val PTTOR_STATION = 8
        const val EVOLT_STATION = 9

        /**
         * Codes that are expected among the entries of paymentMethods.
         */
        const val PAYMENT_METHODS_GIFT_CARD = 1
        const val PAYMENT_METHODS_CREDIT_CARD = 2

        /**
         * Strings that are compared against stationStatus, so the case must match exactly.
         */
        const val STATION_STATUS_CLOSED = "Closed"
        const val STATION_STATUS_OPEN = "Open"
        const val STATION_STATUS_MAINTENANCE = "Maintenance"

    }

    // distance is left out, so two items that differ only in their distance still compare equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChargeStationItem

        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (stationId != other.stationId) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (address != other.address) return false
        if (phone != other.phone) return false
        if (availableAc != other.availableAc) return false
        if (availableDc != other.availableDc) return false
        if (totalAc != other.totalAc) return false
        if (totalDc != other.totalDc) return false
        if (openingHoursResp != other.openingHoursResp) return false
        if (chargePriceAc != other.chargePriceAc) return false
        if (extraPriceAc != other.extraPriceAc) return false
        if (extraPriceDc != other.extraPriceDc) return false
        if (chargePriceDc != other.chargePriceDc) return false
        if (gwmOpenHoursResp != other.gwmOpenHoursResp) return false
        if (gwmConnectors != other.gwmConnectors) return false
        if (egatConnectors != other.egatConnectors) return false
        // For an Array, != compares references, so the contents are compared with contentEquals
        // instead. Two null arrays count as equal, and one null array against a non-null one does
        // not.
        if (paymentMethods != null) {
            if (other.paymentMethods == null) return false
            if (!paymentMethods.contentEquals(other.paymentMethods)) return false
        } else if (other.paymentMethods != null) return false
        if (destinationDistance != other.destinationDistance) return false
        if (images != other.images) return false
        if (stationStatus != other.stationStatus) return false
        if (isChargingStation != other.isChargingStation) return false

        return true
    }

    // Only stationId is hashed, which agrees with equals because equal items always share a
    // stationId. A null stationId hashes to 0. Items with the same stationId but different other
    // fields share a hash yet stay unequal.
    override fun hashCode(): Int {
        return stationId?.hashCode() ?: 0
    }
}
