/*
 * Title text plus nullable start, top, end and bottom values; only top lacks a default.
 */
package com.bravobex.recommend.bean

data class TitleBean(
    var title: String,
    var start: Int? = null,
    var top: Int? = null,
    var end: Int? = null,
    var bottom: Int? = null
)
