/*
 * Nullable tag fields; transform() passes id, labelName and iconUrl in that order to CommunityTag.
 */
package com.bravobex.base.bean

import androidx.annotation.Keep

@Keep
data class TagVOBean(
    var id: String? = null,
    var labelName: String? = null,
    var iconUrl: String? = null
) {
    fun transform(): CommunityTag {
        return CommunityTag(id, labelName, iconUrl)
    }
}
