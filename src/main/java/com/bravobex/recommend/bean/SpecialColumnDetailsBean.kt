/*
 * Holds a special column's detail view: light and dark background URLs, title, explanation, type
 * and a list of child column configs. Every field is nullable and defaults to null, so an instance
 * can be created with any subset of values.
 */
package com.bravobex.recommend.bean

import androidx.annotation.Keep

@Keep
data class SpecialColumnDetailsBean(
    var appChildSpecialColumnConfigDTOS: List<AppChildSpecialColumnConfigDTOS>? = null,
    var backgroundImageUrl: String? = null,
    var darkBackgroundImageUrl: String? = null,
    var explanation: String? = null,
    var id: String? = null,
    var title: String? = null,
    var type: String? = null,
    var titleIsShow: String? = null
) {
    // A titleIsShow of "0" means the title is hidden.
    fun isHideTitle(): Boolean {
        // Uses the same "0" rule as SpecialColumnBean; null or any other value gives false.
        return titleIsShow != null && titleIsShow == "0"
    }

    @Keep
    data class AppChildSpecialColumnConfigDTOS(
        var explanation: String? = null,
        var id: String? = null,
        var specialColumnConfigId: String? = null,
        var title: String? = null
    )
}
