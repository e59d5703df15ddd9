/*
 * Country and region code entry marked @Keep so code shrinking leaves it intact; its hand-written
 * equals and hashCode replace the generated ones, so sets and maps match entries on three fields
 * only.
 */
package com.bravobex.base.bean

import androidx.annotation.Keep

@Keep
data class AreaCodeBean(
    var countryCode: String?,
    var countryName: String?,
    var regionCode: String?,
    var abbreviation: String?
) {
    // Equality and hash deliberately ignore abbreviation.
    override fun equals(other: Any?): Boolean {
        return if (other is AreaCodeBean) {
            countryCode == other.countryCode && countryName == other.countryName && regionCode == other.regionCode
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Hash starts at 17 and multiplies by 31 per field, with null counting as 0, so all-null
        // fields give 17*31*31*31 = 506447; equal objects share those fields and thus their hash.
        var result = 17
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        result = 31 * result + (countryName?.hashCode() ?: 0)
        result = 31 * result + (regionCode?.hashCode() ?: 0)
        return result
    }
}
