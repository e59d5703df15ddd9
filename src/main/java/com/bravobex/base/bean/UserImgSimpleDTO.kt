/*
 * Holds a user's image, nickname and status as required non-null strings.
 */
package com.bravobex.base.bean

data class UserImgSimpleDTO(
    var img: String,
    var nick: String,
    var status: String
)
