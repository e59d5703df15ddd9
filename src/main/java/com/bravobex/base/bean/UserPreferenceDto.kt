/*
 * Serializable list of preference entries, each pairing an item name with a string value.
 */
package com.bravobex.base.bean

import java.io.Serializable

data class UserPreferenceDto(
    var settingsList: List<PreferenceBean>
) : Serializable {
    /**
     * The nested type must also be Serializable for the outer list to serialize.
     */
    data class PreferenceBean(
        var item: String,
        var value: String
    ) : Serializable
}
