/*
 * Describes a content channel and maps its numeric category string to the route of the fragment
 * that shows it. The category is read through toIntWithDefault with a default of 0.
 */
package com.bravobex.recommend.bean

import androidx.annotation.Keep
import com.bravobex.base.extension.toIntWithDefault

@Keep
data class ChannelBean(
    var brandId: String? = null,//品牌id
    var category: String? = null,//分类（1:推荐 2:特色 3:发现 4:关注）
    var code: String? = null,//频道编码
    var country: String? = null,//国家
    var id: Int? = null,
    var level: Int? = null,
    var name: String? = null,//频道名
    var sort: Int? = null,//排序
    var type: Int? = null
) {
    /**
     * The route is recomputed on each read, so it follows later changes to category. For example
     * "2" gives the special column route, while "9" or an unparsable value falls back to the
     * recommend route.
     */
    val routeUrl: String
        get() = when (category.toIntWithDefault(0)) {
            1 -> "/community/recommend_fragment"
            2 -> "/community/special_column_fragment"
            3 -> "/community/discovery_fragment"
            4 -> "/community/attention_fragment"
            else -> "/community/recommend_fragment"
        }

    /**
     * This parses category the same way routeUrl does, so it is true exactly when routeUrl is the
     * attention route.
     */
    fun isAttentionFragment(): Boolean {
        return category.toIntWithDefault(0) == 4
    }
}
