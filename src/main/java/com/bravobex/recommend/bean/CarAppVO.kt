/*
 * Holds a car model's brand, series and names, and turns them into a TagInfoBean whose background
 * and text colour depend on the brand. The call reads the current values of the mutable fields, so
 * it should come after they are filled. Every field is nullable and defaults to null.
 */
package com.bravobex.recommend.bean

import android.os.Parcelable
import com.bravobex.recommend.R
import com.bravobex.recommend.adapter.TagInfoBean
import kotlinx.parcelize.Parcelize

/**
 * Description: 车型标签展示信息，可按品牌转换为带样式的标签。
 */
@Parcelize
data class CarAppVO(
        var id: String? = null,
        var brandName: String? = null,//品牌
        var seriesName: String? = null,//车系
        var modelName: String? = null,//车型简写名
        var modelMarketingName: String? = null//车型营销名
) : Parcelable {

    /**
     * Each call builds a new TagInfoBean, so callers can change its styling without affecting
     * other results.
     */
    fun transformTagInfoBean(): TagInfoBean {
        // The marketing name is passed when it is set; otherwise the short model name is used, and
        // null goes through when both are null.
        val tagInfo = TagInfoBean(modelMarketingName ?: modelName)
        // The brand match is exact and case-sensitive, so "ora", a null brand or an unknown brand
        // all get the default style.
        when (brandName) {
            "ORA" -> {
                tagInfo.backgroundDrawableId = R.drawable.re_bg_ora_tag_r4
                tagInfo.textColor = R.color.color_ora_green_7
            }
            "WEY" -> {
                tagInfo.backgroundDrawableId = R.drawable.re_bg_wey_tag_r4
                tagInfo.textColor = R.color.color_wey_blue_7
            }
            "TANK" -> {
                tagInfo.backgroundDrawableId = R.drawable.re_bg_tank_tag_r4
                tagInfo.textColor = R.color.color_tank_orange_7
            }
            "HAVAL" -> {
                tagInfo.backgroundDrawableId = R.drawable.re_bg_haval_tag_r4
                tagInfo.textColor = R.color.color_haval_green_7
            }
            else -> {
                tagInfo.backgroundDrawableId = R.drawable.re_bg_default_tag_r4
                tagInfo.textColor = R.color.color_text_captionStrong
            }
        }
        return tagInfo
    }
}
