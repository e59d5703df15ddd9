/*
 * Holds a status entry's title, info text, optional icon and selection flag.
 */
package com.bravobex.vehicle.bean

data class VeCarStatusInfoBean(
    var title: String,
    var info: String,
    var tipIcon: Int? = null,
    var isSelected: Boolean = false
)
