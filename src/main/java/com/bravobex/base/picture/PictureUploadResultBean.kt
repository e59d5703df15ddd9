/*
 * Single upload result entry holding one nullable url string.
 */
package com.bravobex.base.picture

data class PictureUploadResultBean(
        var url: String? = null,
)
