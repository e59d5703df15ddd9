/*
 * Describes a recommendation channel with banner and quick-entry lists, whose layout codes are
 * meant to be compared with the string constants in the companion.
 */
package com.bravobex.recommend.bean

import androidx.annotation.Keep

@Keep
data class ChannelRecommendBean(
    val bannerType: String? = null,
    val code: String? = null,
    val id: Int? = null,
    val name: String? = null,
    val pageStyle: String? = null,
    val quickEntryType: String? = null,
    val bannerList: List<BannerItemBean>? = null,
    val quickList: List<QuickEntryItemBean>? = null,
    val activityTitle: String? = null, //讨论话题
    val dynamicTitle: String? = null, //话题
) {
    /**
     * These are plain vals, not const, so each is read through the companion instance at runtime.
     */
    companion object {
        val QUICK_ENTRY_TYPE_LINEAR = "1"
        val QUICK_ENTRY_TYPE_GRID = "2"
        val BANNER_TYPE_11 = "11"
        val BANNER_TYPE_43 = "43"
    }
}
