/*
 * Stores and reads extra map data on platform Address and Location objects through their extras
 * Bundle, so a place can carry an id, title, type, favorite state and split address parts
 * alongside its coordinates. Every writer reuses the existing Bundle or creates one and assigns it
 * back, so writers can be chained in any order without dropping earlier keys. Readers fall back to
 * a default (empty string, -1, false or null) when extras or the key is absent.
 */
package com.bravobex.base.map.geocoder

import android.location.Address
import android.location.Location
import android.os.Bundle

/**
 * Keys shared by the put and get functions below; a value is only found by the reader that uses
 * the same constant it was written under.
 */
val BUNDLE_ADDRESS_LANGUAGE = "address_language"
val BUNDLE_PLACE_ID = "PLACE_ID"
val BUNDLE_TITLE = "TITLE"
val BUNDLE_ADDRESS = "ADDRESS"
val BUNDLE_POI_TYPE = "POI_TYPE"
val BUNDLE_FAVORITE = "FAVORITE"
val BUNDLE_FAVORITE_ID = "FAVORITE_ID"
val BUNDLE_ADDRESS_PROVINCE = "address_province"
val BUNDLE_ADDRESS_CITY = "address_city"
val BUNDLE_ADDRESS_STREET = "address_street"
val BUNDLE_ADDRESS_DISTRICT = "address_district"

val BUNDLE_OUTSIDE_WITH_FENCE = "OUTSIDE_WITH_FENCE"

val BUNDLE_TYPE = "vehicle_use_type"
val BUNDLE_VIN = "vehicle_vin"

fun Address.putExtrasInfo(
    language: String? = null,
    placeId: String? = null,
    title: String? = null,
    address: String? = null,
    poiType: String? = null,
    favorite: Boolean? = null,
    id: Int? = null
) = apply {
    val bundle = extras ?: Bundle()
    language?.let { bundle.putString(BUNDLE_ADDRESS_LANGUAGE, language) }
    // Unlike language, favorite and id, these four are always written, so passing null replaces an
    // earlier value and the matching getter then returns its default.
    bundle.putString(BUNDLE_PLACE_ID, placeId)
    bundle.putString(BUNDLE_TITLE, title)
    bundle.putString(BUNDLE_ADDRESS, address)
    bundle.putString(BUNDLE_POI_TYPE, poiType)
    favorite?.let { bundle.putBoolean(BUNDLE_FAVORITE, favorite) }
    id?.let { bundle.putInt(BUNDLE_FAVORITE_ID, id) }
    extras = bundle
}

fun Address.putCollection(favorite: Boolean, id: Int? = null) = apply {
    val bundle = extras ?: Bundle()
    bundle.putBoolean(BUNDLE_FAVORITE, favorite)
    id?.let { bundle.putInt(BUNDLE_FAVORITE_ID, id) }
    extras = bundle
}

/**
 * Omitted parts are written as empty strings, overwriting earlier values rather than keeping them.
 */
fun Address.putAddressInfo(province: String = "", city: String = "", district: String = "", street: String = "") =
    apply {
        val bundle = extras ?: Bundle()
        bundle.putString(BUNDLE_ADDRESS_PROVINCE, province)
        bundle.putString(BUNDLE_ADDRESS_CITY, city)
        bundle.putString(BUNDLE_ADDRESS_DISTRICT, district)
        bundle.putString(BUNDLE_ADDRESS_STREET, street)
        extras = bundle
    }

fun Location.putOutsideWithFence(outsideWithFence: Boolean) = apply {
    val bundle = extras ?: Bundle()
    bundle.putBoolean(BUNDLE_OUTSIDE_WITH_FENCE, outsideWithFence)
    extras = bundle
}

val Address.placeId
    get() = extras?.getString(BUNDLE_PLACE_ID, "") ?: ""

/**
 * Returns -1 when no favorite id was stored, for example after putExtrasInfo with id = null.
 */
val Address.id
    get() = extras?.getInt(BUNDLE_FAVORITE_ID, -1) ?: -1

val Address.title
    get() = extras?.getString(BUNDLE_TITLE, "") ?: ""

val Address.poiType
    get() = extras?.getString(BUNDLE_POI_TYPE, "") ?: ""

fun Address.getAddressText(defaultValue: String = ""): String =
    extras?.getString(BUNDLE_ADDRESS, defaultValue) ?: defaultValue

fun Address.getAddressProvince(defaultValue: String = ""): String =
    extras?.getString(BUNDLE_ADDRESS_PROVINCE, defaultValue) ?: defaultValue

fun Address.getAddressCity(defaultValue: String = ""): String =
    extras?.getString(BUNDLE_ADDRESS_CITY, defaultValue) ?: defaultValue

fun Address.getAddressStreet(defaultValue: String = ""): String =
    extras?.getString(BUNDLE_ADDRESS_STREET, defaultValue) ?: defaultValue

fun Address.getAddressDistrict(defaultValue: String = ""): String =
    extras?.getString(BUNDLE_ADDRESS_DISTRICT, defaultValue) ?: defaultValue

fun Address.getAddressLanguage(defaultValue: String = ""): String =
    extras?.getString(BUNDLE_ADDRESS_LANGUAGE, defaultValue) ?: defaultValue


/**
 * Tri-state: containsKey separates an explicit false from a flag that was never set, which yields
 * null.
 */
val Address.isFavorite: Boolean?
    get() {
        extras?.let {
            if (it.containsKey(BUNDLE_FAVORITE)) {
                return it.getBoolean(BUNDLE_FAVORITE)
            }
        }
        return null
    }

val Address.favoriteId: String?
    get() = extras?.takeIf { it.containsKey(BUNDLE_FAVORITE_ID) }?.getInt(BUNDLE_FAVORITE_ID)?.toString()

val Location.outsideWithFence
    get() = extras?.getBoolean(BUNDLE_OUTSIDE_WITH_FENCE, false) ?: false

/**
 * Without an argument the type is stored as "user"; getUseType returns null when nothing or null
 * was stored.
 */
fun Location.putUseType(vin: String? = "user") = apply {
    val bundle = extras ?: Bundle()
    bundle.putString(BUNDLE_TYPE, vin)
    extras = bundle
}

fun Location.putVehicleVin(vin: String?) = apply {
    val bundle = extras ?: Bundle()
    bundle.putString(BUNDLE_VIN, vin)
    extras = bundle
}

fun Location.getVehicleVin() = extras?.getString(BUNDLE_VIN)

fun Location.getUseType() = extras?.getString(BUNDLE_TYPE)
