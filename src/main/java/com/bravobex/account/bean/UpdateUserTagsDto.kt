/*
 * Carries optional interests and occupation text, both null unless set; not Serializable.
 */
package com.bravobex.account.bean

data class UpdateUserTagsDto(
    var interests: String? = null,
    var occupation: String? = null
)
