/*
 * One picture of a page's preview request: its type, its address and its cover.
 */
package com.bravobex.base.ui.web.bean

import java.io.Serializable

class ImageList(
    var imgType: String? = null,
    var imageUrl: String? = null,
    var imgCover: String? = null
) : Serializable
