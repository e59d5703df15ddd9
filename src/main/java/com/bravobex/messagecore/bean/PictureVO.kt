/*
 * Serializable mutable holder for a media item's id, URL, type and cover, plus three type
 * constants.
 */
package com.bravobex.messagecore.bean

import java.io.Serializable

class PictureVO : Serializable {
    var id: String? = null
    var imgUrl: String? = null
    /**
     * Any string or null is accepted here; nothing checks it against the constants.
     */
    var imgType: String? = null
    var imgCover: String? = null

    companion object {
        const val IMG_TYPE_IMAGE = "IMAGE"
        const val IMG_TYPE_VIDEO = "VIDEO"
        const val IMG_TYPE_AUDIO = "AUDIO"
    }
}
