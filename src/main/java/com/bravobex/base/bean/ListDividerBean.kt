/*
 * Describes a list divider's colour, height and side margins, all zero by default; a null
 * staggeredIsFullSpan means no span choice was given.
 */
package com.bravobex.base.bean

import androidx.annotation.ColorInt

data class ListDividerBean(
    @ColorInt
    var color: Int = 0,
    var height: Int = 0,  // 分割线高度
    var startMargin: Int = 0, //  分割线开始边距
    var endMargin: Int = 0,   // 分割线结束边距
    var staggeredIsFullSpan: Boolean? = null //  瀑布流布局模式下是否占满整行
)
