/*
 * Parcelable identity label made of an ID, display name and icon URL.
 */
package com.bravobex.recommend.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SysIdentityTag(
    var id: String? = null,
    var labelName: String? = null,
    var iconUrl: String? = null
) : Parcelable
