package com.bravobex.account.bean

import com.bravobex.account.R

/**
 * @description 列表item类型Bean集合
 */
data class ListItemTypeBean(
    var type: String = "",
    var typeColor: Int = R.color.color_text_base,
    var bgColor: Int = R.color.transparent
)
