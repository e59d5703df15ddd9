/*
 * Parcelable account, request and vehicle ids; @Keep stops code shrinking from removing or
 * renaming it.
 */
package com.bravobex.base.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ChangeAccountBean(
    val accountId: String?,
    val requestId: String?,
    val vehicleId: String?
) : Parcelable
