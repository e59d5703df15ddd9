/*
 * Holds a tag's label and its color and background resources, defaulting to secondary text on the
 * default background.
 */
package com.bravobex.recommend.adapter

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.bravobex.recommend.R

data class TagInfoBean(
    var labelName: String? = null, //名称
    @ColorRes var textColor: Int = R.color.color_text_secondary, //文字颜色
    @DrawableRes var backgroundDrawableId: Int = R.drawable.re_bg_default_tag_r4 //背景
)
