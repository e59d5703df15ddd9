/*
 * Holds two nullable lists of ContentConfig entries: images and buttons.
 */
package com.bravobex.base.bean

data class ContentConfigResponse(
    var imageList: List<ContentConfig>?,
    var buttonList: List<ContentConfig>?
)
