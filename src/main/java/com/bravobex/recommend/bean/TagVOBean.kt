/*
 * Parcelable tag that can be converted into a CommunityTag.
 */
package com.bravobex.recommend.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagVOBean(
    val iconUrl: String? = null,
    val id: String? = null,
    val labelName: String? = null
) : Parcelable {
    /**
     * Passes the fields in CommunityTag's positional order: id, labelName, iconUrl.
     */
    fun transform() = CommunityTag(id, labelName, iconUrl)
}
