/*
 * Parcelable community tag with an id, label name and icon url, all nullable and defaulting to
 * null.
 */
package com.bravobex.base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunityTag(
    var id: String? = null,     // tag id
    var labelName: String? = null, // tag name
    var iconUrl: String? = null, // tag icon url
): Parcelable
