/*
 * Carries one special column's image URLs, ids, title and explanation as nullable fields that
 * default to null, so an instance can be built from any subset of them. Parcelize generates the
 * Parcelable code so instances can pass through a Bundle or Intent.
 */
package com.bravobex.recommend.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SpecialColumnBean(
    var backgroundImageUrl: String? = null,
    var coverImageUrl: String? = null,
    var coverDarkImageUrl: String? = null,
    var id: String? = null,
    var specialColumnConfigExplanation: String? = null,
    var specialColumnConfigId: String? = null,
    var specialColumnConfigTitle: String? = null,
    var titleIsShow: String? = null
) : Parcelable {
    // A titleIsShow of "0" means the title is hidden.
    fun isHideTitle(): Boolean {
        // Any value other than exactly "0", null included, returns false, so the title stays
        // shown.
        return titleIsShow != null && titleIsShow == "0"
    }
}
