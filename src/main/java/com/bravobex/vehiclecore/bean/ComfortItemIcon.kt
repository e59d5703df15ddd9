/*
 * Groups drawable resource IDs for a capability's default, disabled, success and failure states.
 */
package com.bravobex.vehiclecore.bean

import androidx.annotation.DrawableRes
import kotlinx.serialization.Serializable

@Serializable
data class ComfortItemIcon(
    @DrawableRes val default: Int,
    @DrawableRes val disable: Int,
    @DrawableRes val success: Int,
    @DrawableRes val fail: Int

) : java.io.Serializable
